/*
 * Binding for fra_main_01 that looks up its frame, tab row and pager by id once, in the
 * constructor, and keeps them in final fields.
 */
package com.seldelix.new_comic_101.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ani.meonewyzyj.R;
import com.google.android.material.tabs.TabLayout;

public class FraMain01Binding extends ViewDataBinding {
    public final FrameLayout container5;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FraMain01Binding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, so this binding tracks no variables.
        super(bindingComponent, root, 0);
        // findViewById returns null for an id missing from the inflated view, and the field then
        // stays null.
        container5 = root.findViewById(R.id.container5);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    /** fra_main_01 has no view that takes the listener. */
    public void setOnClickListener(View.OnClickListener onClickListener) {
    }
}
