/*
 * Builds the binding object for one of three main-page layouts from its layout id and inflated
 * root view, and requires the root's tag to match that layout exactly before any binding is
 * created.
 */
package com.ani.meonewyzyj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_comic_101.databinding.FraMain01Binding;
import com.seldelix.new_comic_101.databinding.FraMain02Binding;
import com.seldelix.new_comic_101.databinding.FraMain03Binding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag is checked before the layout id, so a view with no tag throws even when its
        // layout is not one of the three.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.fra_main_01:
                if ("layout/fra_main_01_0".equals(tag)) {
                    return new FraMain01Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
            case R.layout.fra_main_02:
                // For example, fra_main_02 with tag layout/fra_main_02_0 gives FraMain02Binding,
                // while the same id with tag layout/fra_main_01_0 throws.
                if ("layout/fra_main_02_0".equals(tag)) {
                    return new FraMain02Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
            case R.layout.fra_main_03:
                if ("layout/fra_main_03_0".equals(tag)) {
                    return new FraMain03Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        // An unknown layout id returns null instead of throwing.
        return null;
    }
}
