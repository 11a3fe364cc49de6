/*
 * Drives the camera page under Robolectric. One test grants the camera permission and checks the
 * effect panel, the facing toggle and picture saving, including a save after the photo folder has
 * been deleted. The other test refuses the permission and checks that no control changes anything.
 */
package com.seldelix.new_comic_101.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.LinearGradient;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ani.meonewyzyj.R;
import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;
import com.otaliastudios.cameraview.filters.SepiaFilter;
import com.seldelix.new_comic_101.ui.mime.main.MainActivity;
import com.seldelix.new_comic_101.utils.VTBTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ThreeMainFragmentTest.FileImageDecoder.class)
public class ThreeMainFragmentTest {
    private MainActivity activity;
    private View page;
    private CameraView camera;

    /** Robolectric's legacy image decoder reads no file descriptor: this hands it on as a stream. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                                              ImageDecoder.Source source) throws IOException {
            // Wraps the descriptor in a stream and passes it to the stream overload with an
            // 8192-byte working buffer; the length argument is not passed on.
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
        }
    }

    /**
     * The camera page is the third tab, so clicking that tab and idling the looper switch the
     * pager before the page's view is fetched from fragment index 2.
     */
    private void showCameraPage() {
        activity = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) activity.findViewById(R.id.page_tabs)).getTabAt(2).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page = activity.getSupportFragmentManager().getFragments().get(2).requireView();
        camera = page.findViewById(R.id.camera);
    }

    private static int firstColor(View row) throws Exception {
        // Reads LinearGradient's private color array by reflection, because a row label's
        // highlight is a gradient shader and only its first color is compared.
        Field colors = LinearGradient.class.getDeclaredField("mColorLongs");
        colors.setAccessible(true);
        TextView name = row.findViewById(R.id.tv);
        // The label's paint must carry a LinearGradient, or the cast fails the test; Color.toArgb
        // turns the packed long color into an int that can be compared with Color.parseColor.
        return Color.toArgb(((long[]) colors.get(name.getPaint().getShader()))[0]);
    }

    @Test
    public void filtersFacingAndPictures() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Every media source gets an empty MediaInfo, so the shadow media player accepts any sound
        // the page plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        showCameraPage();
        View panel = page.findViewById(R.id.layout);
        LinearLayout rows = page.findViewById(R.id.ll_effect_container);

        page.findViewById(R.id.filter).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(5, rows.getChildCount());
        rows.getChildAt(1).performClick();
        assertTrue(camera.getFilter() instanceof BlackAndWhiteFilter);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // The label gradient of the chosen row starts at #F7BA10, and choosing a row also hides
        // the panel.
        assertEquals(Color.parseColor("#F7BA10"), firstColor(rows.getChildAt(1)));
        page.findViewById(R.id.filter).performClick();
        rows.getChildAt(2).performClick();
        assertTrue(camera.getFilter() instanceof SepiaFilter);
        assertEquals(Color.parseColor("#F7BA10"), firstColor(rows.getChildAt(2)));
        // Choosing row 2 moves the highlight, and row 1 drops back to #BFBFBF, so only one row is
        // marked at a time.
        assertEquals(Color.parseColor("#BFBFBF"), firstColor(rows.getChildAt(1)));

        page.findViewById(R.id.reversal).performClick();
        assertEquals(Facing.FRONT, camera.getFacing());
        page.findViewById(R.id.reversal).performClick();
        assertEquals(Facing.BACK, camera.getFacing());

        // The camera hands a picture to the page's listener as its engine does: a stub of JPEG bytes.
        Constructor<PictureResult.Stub> newStub = PictureResult.Stub.class.getDeclaredConstructor();
        // PictureResult.Stub has a constructor that is not public, so reflection is used to build
        // one.
        newStub.setAccessible(true);
        PictureResult.Stub stub = newStub.newInstance();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed at quality 90 gives real JPEG bytes that can be saved and
        // decoded.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        // Reaches CameraView's private callbacks object and its dispatchOnPictureTaken method, so
        // the stub takes the same dispatch path a captured picture would.
        Field callbacksField = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacksField.setAccessible(true);
        Object callbacks = callbacksField.get(camera);
        Method dispatch = callbacks.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        dispatch.setAccessible(true);
        // before and after bracket the save. Both are fixed-width 14-digit yyyyMMddHHmmss strings,
        // so comparing them as text orders them in time.
        String before = VTBTimeUtils.getNowDate();
        dispatch.invoke(callbacks, stub);
        ImageView pic = page.findViewById(R.id.pic);
        // Rather than checking once, the test polls: up to 200 rounds of idling the looper and
        // sleeping 20 ms, about 4 seconds, stopping as soon as the preview has a drawable.
        for (int i = 0; i < 200 && pic.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(pic.getDrawable());
        String after = VTBTimeUtils.getNowDate();
        assertTrue(ThreeMainFragment.PHOTO_PATHS.endsWith("/files/photos"));
        File[] photos = new File(ThreeMainFragment.PHOTO_PATHS).listFiles();
        assertEquals(1, photos.length);
        String name = photos[0].getName().replace(".jpg", "");
        // The file is named by the save time, so its name must fall between before and after, and
        // the name is also the failure message.
        assertTrue(name, name.compareTo(before) >= 0 && name.compareTo(after) <= 0);
        // The equal length shows that the JPEG bytes were written unchanged rather than encoded
        // again.
        assertEquals(stub.data.length, photos[0].length());

        // With the folder gone, saving fails and the page gets no file: it shows no new picture.
        assertTrue(photos[0].delete() && new File(ThreeMainFragment.PHOTO_PATHS).delete());
        // The file was deleted before its folder because File.delete removes only an empty folder,
        // and clearing the preview means a null drawable later proves no new picture arrived.
        pic.setImageDrawable(null);
        dispatch.invoke(callbacks, stub);
        // Since no event marks that nothing arrived, the test idles a fixed 50 rounds, about one
        // second, before checking.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(pic.getDrawable());
    }

    @Test
    public void refusedCameraDoesNothing() {
        showCameraPage();
        // Without the permission, each control shows a dialog whose positive button leads to a
        // camera permission request, and that request is then answered with a denial.
        for (int id : new int[]{R.id.take, R.id.reversal, R.id.filter}) {
            page.findViewById(id).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
        }
        // After all three refusals, the panel is still hidden and the camera still faces back.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.layout).getVisibility());
        assertEquals(Facing.BACK, camera.getFacing());
    }
}
