/*
 * Shows three pages in a ViewPager2 tied to a TabLayout whose labels come from the main_titles
 * array by page position.
 */
package com.seldelix.new_comic_101.ui.mime.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ani.meonewyzyj.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.seldelix.new_comic_101.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_comic_101.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_comic_101.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

/***
 * The three main pages, switched by the tabs below them. All three stay alive; only the one shown
 * is resumed.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        // The order of insertion sets each page's position, and each position also indexes
        // main_titles, so that array needs at least three titles in this same order.
        adapter.addFragment(OneMainFragment.newInstance());
        adapter.addFragment(TwoMainFragment.newInstance());
        adapter.addFragment(ThreeMainFragment.newInstance());
        ViewPager2 viewPager = findViewById(R.id.pages);
        // With three pages, a limit of two keeps every page built whichever one is shown, so
        // switching tabs does not recreate page views.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(adapter);
        String[] titles = getResources().getStringArray(R.array.main_titles);
        TabLayout tabLayout = findViewById(R.id.page_tabs);
        // The mediator is attached after setAdapter because it needs the pager's adapter to build
        // one tab per page.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }
}
