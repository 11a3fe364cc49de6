/*
 * Binding for fra_main_02 that finds its container, the ic_new text view, the tab row and the
 * pager by id in the constructor; the one click listener it accepts goes to ic_new alone.
 */
package com.seldelix.new_comic_101.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ani.meonewyzyj.R;
import com.google.android.material.tabs.TabLayout;

public class FraMain02Binding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView icNew;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FraMain02Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        icNew = root.findViewById(R.id.ic_new);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    /**
     * A new listener replaces the previous one, and passing null clears ic_new's click handler.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        icNew.setOnClickListener(onClickListener);
    }
}
