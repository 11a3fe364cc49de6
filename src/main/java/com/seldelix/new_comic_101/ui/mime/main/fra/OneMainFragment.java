/*
 * Shows a two-page tabbed pager whose pages are both ComicFragment instances, using custom tab
 * views that restyle themselves on selection. initView calls initTabs, which sets up the adapter,
 * pager and tab listener only on the first run, then rebuilds mTitle and mFragmentList and hands
 * off to setData. setData loads the fragments into the adapter and attaches a fresh
 * TabLayoutMediator that builds each tab view from mTitle by position. Because of that, mTitle and
 * mFragmentList must keep the same size and order.
 */
package com.seldelix.new_comic_101.ui.mime.main.fra;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ani.meonewyzyj.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.seldelix.new_comic_101.databinding.FraMain01Binding;
import com.seldelix.new_comic_101.ui.mime.main.one.ComicFragment;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/***
 * 漫画展示
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    /**
     * Created on the first initTabs call; its null check is what stops the listener and adapter
     * setup from being added again on later calls.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so setData can detach the previous mediator before a new one binds the same TabLayout
     * and ViewPager2.
     */
    private TabLayoutMediator mMediator;
    List<String> mTitle;
    List<Fragment> mFragmentList;

    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 is above the two pages, so both stay alive. With swiping disabled,
            // pages change only through the tabs.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.viewPager.setUserInputEnabled(false);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The custom view comes from onConfigureTab below, so these lookups depend on
                    // item_tab_list containing both tv and img1.
                    View customView = tab.getCustomView();
                    TextView tv = customView.findViewById(R.id.tv);
                    tv.setTextColor(Color.BLACK);
                    TextView img1 = customView.findViewById(R.id.img1);
                    img1.setVisibility(View.VISIBLE);
                    tv.setTextSize(17);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Reverses the selected styling: the marker is hidden and the text drops back
                    // to grey-green at size 14 (17 when selected).
                    View customView = tab.getCustomView();
                    TextView tv = customView.findViewById(R.id.tv);
                    TextView img1 = customView.findViewById(R.id.img1);
                    img1.setVisibility(View.INVISIBLE);
                    tv.setTextColor(Color.parseColor("#62654D"));
                    tv.setTextSize(14);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clearing first means a repeat call to initTabs replaces the pages instead of appending a
        // second set.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        mTitle.add("推荐");
        mTitle.add("猜你喜欢");
        // Each page gets its own instance, because one fragment cannot be hosted by two pages.
        mFragmentList.add(ComicFragment.newInstance());
        mFragmentList.add(ComicFragment.newInstance());

        setData();
    }


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private void setData() {
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        if (mMediator != null) {
            // Without this detach, an older mediator would still be listening and would rebuild
            // the tabs against stale data.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The position indexes mTitle directly: page 0 shows the first title and page 1
                // shows the second.
                String title = mTitle.get(position);
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tab_list, null, false);
                TextView tv = inflate.findViewById(R.id.tv);
                tv.setText(title);
                tab.setCustomView(inflate);
            }
        });
        mMediator.attach();
        // Tells the pager its fragment list changed, so it rebuilds its pages from the refilled
        // adapter.
        v2Adapter.notifyDataSetChanged();
    }


    @Override
    public void initView() {
        initTabs();
        I1I.I丨L().IL丨丨l(getLifecycleActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, passing the host activity and IL1Iii_2.IL1Iii.
        I1I.I丨L().iIlLiL(getLifecycleActivity(), IL1Iii_2.IL1Iii);
    }

    @Override
    public void bindEvent() {
        // The binding forwards clicks from the layout's views to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }
}
