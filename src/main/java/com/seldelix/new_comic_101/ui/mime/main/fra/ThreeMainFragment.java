/*
 * Runs a CameraView-based photo screen with a selectable row of filters. initView creates the
 * listener, configures gestures, mode, preview and engine, and builds the filter row; bindEvent
 * then registers the listener, so it relies on initView having run first. The camera opens on each
 * resume only when CAMERA permission is granted, closes on pause and is destroyed with the
 * fragment. Button clicks first go through a permission prompt, then take a picture, flip the lens
 * or show the filter panel. A captured photo is written under PHOTO_PATHS, shown in binding.pic
 * and copied into the system image store.
 */
package com.seldelix.new_comic_101.ui.mime.main.fra;

import android.Manifest;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ani.meonewyzyj.R;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.seldelix.new_comic_101.common.CameraFilters;
import com.seldelix.new_comic_101.databinding.FraMain03Binding;
import com.seldelix.new_comic_101.entitys.FilterEntity;
import com.seldelix.new_comic_101.utils.VTBStringUtils;
import com.seldelix.new_comic_101.utils.VTBTimeUtils;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {


    /**
     * Holds the facing read by the most recent setFacing call, which is the value before that call
     * flipped it.
     */
    private Facing facing;
    private CameraEventListener listener;

    private ArrayList<View> mViews = new ArrayList<>();

    /**
     * Static, so it is evaluated once when the class is first loaded, using whatever
     * VTBApplication.myContext holds at that moment.
     */
    public static final String PHOTO_PATHS = VtbFileUtil.getBaseFilePath(VTBApplication.myContext, "photos");

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }


    /**
     * Only onPictureTaken does real work; the other callbacks just defer to CameraListener.
     */
    class CameraEventListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            super.onCameraClosed();

        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // The file name is the current date string plus ".jpg". toFile writes asynchronously
            // and reports back through onFileReady.
            result.toFile(new File(PHOTO_PATHS, VTBTimeUtils.getNowDate() + ".jpg"), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // A failed save hands no file: nothing to show, sound or copy.
                    if (file == null) {
                        return;
                    }
                    // After a successful save, the code plays a sound, previews the file in
                    // binding.pic, then copies it into MediaStore.
                    VTBStringUtils.playerScanWav(mContext);
                    Glide.with(mContext).load(file.getAbsoluteFile()).into(binding.pic);
                    try {
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(),
                                file.getName(), null);
                    } catch (FileNotFoundException e) {
                        // A failed MediaStore copy is only logged; the file on disk and the
                        // preview are kept.
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
        }
    }


    /**
     * Builds one item view per FilterEntity, in list order. The click handler relies on child
     * index j matching the index into filterEntities, which holds as long as the container is
     * filled only here.
     */
    private void addEffectView() {
        List<FilterEntity> filterEntities = CameraFilters.getFilterEntities();
        // Clearing first lets a repeat call rebuild the row without duplicating items.
        binding.llEffectContainer.removeAllViews();
        for (int i = 0; i < filterEntities.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_video_effect, binding.llEffectContainer, false);
            TextView tv = inflate.findViewById(R.id.tv);
            ImageView iv = inflate.findViewById(R.id.iv);
            FilterEntity filterEntity = filterEntities.get(i);
            iv.setImageResource(filterEntity.getImg());
            tv.setText(filterEntity.getName());
            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            inflate.setOnClickListener(v -> {
                // After a tap, only the tapped entry is checked and any others are unchecked and
                // restyled. The tapped filter is applied even if it was already checked.
                for (int j = 0; j < binding.llEffectContainer.getChildCount(); j++) {
                    View childAt = binding.llEffectContainer.getChildAt(j);
                    TextView tvChild = childAt.findViewById(R.id.tv);
                    FilterEntity entity = filterEntities.get(j);
                    if (j == finalI) {
                        if (!entity.isChecked()) {
                            openEffectAnimation(tvChild,entity, true);
                        }
                        // The filter is rebuilt from the entity's key on every tap, and the panel
                        // is then hidden.
                        Filter effect = CameraFilters.createFilter(entity.getKey());
                        binding.camera.setFilter(effect);
                        binding.layout.setVisibility(View.INVISIBLE);
                    } else {
                        if (entity.isChecked()) {
                            openEffectAnimation(tvChild,entity, false);
                        }
                    }
                }
            });
            binding.llEffectContainer.addView(inflate);
        }
    }

    /**
     * Records the checked state, then always applies the orange gradient. When unchecking, the
     * grey shader replaces it, so unchecked items end up grey.
     */
    private void openEffectAnimation(TextView textView,FilterEntity entity, boolean isEffect) {
        entity.setChecked(isEffect);
        setTextViewStyles(textView);
        if (!isEffect){
            setTextViewStylesWhite(textView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without permission the preview stays closed until a later resume finds it granted.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            binding.camera.open();
        }
        I1I.I丨L().iIlLiL(getLifecycleActivity(), IL1Iii_2.I1I);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause releases the camera while the fragment is not in the foreground;
        // onResume reopens it.
        binding.camera.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy is the final release, so the camera is not reopened after this.
        binding.camera.destroy();
    }


    private void setFacing() {
        facing = binding.camera.getFacing();
        // Toggles the lens: BACK switches to FRONT, and any other facing switches to BACK.
        if (facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
        } else {
            binding.camera.setFacing(Facing.BACK);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    @Override
    public void initView() {
        listener = new CameraEventListener();
        setCamera();
        addEffectView();
    }

    private void setCamera() {
        // Three executors and a pool of three frames are set for CameraView's frame processing.
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // A long press captures through CameraView's gesture mapping and reaches onPictureTaken
        // without going through take() or the permission prompt.
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        //相机状态
        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60.0f);
    }


    @Override
    public void onClickCallback(View v) {

        // 确定询问权限
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "",
                "当前功能需要使用相机权限,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    // The button action runs only if permission is granted. v is the clicked view
                    // captured from onClickCallback, and its id selects the action.
                    @Override public void requestResult(boolean success) {
                        if(success){
                            int id = v.getId();
                            if (id == R.id.take) {
                                take();
                            } else if (id == R.id.reversal) {
                                setFacing();
                            } else if (id == R.id.filter) {
                                binding.layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                },
                Manifest.permission.CAMERA);
    }


    private void setTextViewStyles(TextView textView) {
        int[] colors = {Color.parseColor("#F7BA10"), Color.parseColor("#F86813")};
        //主要设置颜色区间数组
        float[] positions = {0.0f, 0.7f};
        //设置渲染模式，TileMode有CLAMP MIRROR REPEAT三种，此处用CLAMP
        LinearGradient shader = new LinearGradient(0.0f, 0.0f, 0.0f, textView.getPaint().getTextSize() * textView.getText().length(), colors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    private void setTextViewStylesWhite(TextView textView) {
        // Both stops are the same grey, so this reuses the gradient path to paint flat grey.
        int[] colors = {Color.parseColor("#BFBFBF"), Color.parseColor("#BFBFBF")};
        //主要设置颜色区间数组
        float[] positions = {0.0f, 0.7f};
        //设置渲染模式，TileMode有CLAMP MIRROR REPEAT三种，此处用CLAMP
        LinearGradient shader = new LinearGradient(0.0f, 0.0f, 0.0f, textView.getPaint().getTextSize() * textView.getText().length(), colors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }


    /**
     * 拍摄
     */
    private void take() {
        // Capturing happens only in PICTURE mode. When flash is off, a preview snapshot is taken,
        // with flash forced off for that path; otherwise a full takePicture is used.
        if (binding.camera.getMode().equals(Mode.PICTURE)) {
            if (binding.camera.getFlash().equals(Flash.OFF) || mViews.size() > 0) {
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            } else {
                binding.camera.takePicture();
            }
        }
    }


}
