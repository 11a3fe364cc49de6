/*
 * Binding for the camera layout fra_main_03, holding the camera view, the effect panel's scroll
 * view and row container, the preview image, and three text controls that share one click
 * listener.
 */
package com.seldelix.new_comic_101.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ani.meonewyzyj.R;
import com.otaliastudios.cameraview.CameraView;

public class FraMain03Binding extends ViewDataBinding {
    public final CameraView camera;
    public final TextView filter;
    public final HorizontalScrollView layout;
    public final LinearLayout llEffectContainer;
    public final ImageView pic;
    public final TextView reversal;
    public final TextView take;

    public FraMain03Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        camera = root.findViewById(R.id.camera);
        filter = root.findViewById(R.id.filter);
        layout = root.findViewById(R.id.layout);
        llEffectContainer = root.findViewById(R.id.ll_effect_container);
        pic = root.findViewById(R.id.pic);
        reversal = root.findViewById(R.id.reversal);
        take = root.findViewById(R.id.take);
    }

    /**
     * All three views get the same listener instance, so its onClick must tell filter, reversal
     * and take apart by the view passed in, for example by its id.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        filter.setOnClickListener(onClickListener);
        reversal.setOnClickListener(onClickListener);
        take.setOnClickListener(onClickListener);
    }
}
