/*
 * Shows a two-page tabbed pager with a template page (DrawFragment) and a saved-works page
 * (MyDrawFragment), using the same custom-tab setup as the comic screen. initTabs prepares the
 * adapter and tab listener once, then refills mTitle and mFragmentList. setData loads the
 * fragments and attaches a fresh TabLayoutMediator that titles each tab from mTitle by position.
 * The new button opens CreateCanvasActivity02 with an output file path. When it returns RESULT_OK
 * with a non-empty "image" extra, that path is stored as a DrawEntity in the database.
 */
package com.seldelix.new_comic_101.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.ani.meonewyzyj.R;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.seldelix.new_comic_101.dao.DatabaseManager;
import com.seldelix.new_comic_101.databinding.FraMain02Binding;
import com.seldelix.new_comic_101.entitys.DrawEntity;
import com.seldelix.new_comic_101.ui.mime.main.two.DrawFragment;
import com.seldelix.new_comic_101.ui.mime.main.two.MyDrawFragment;
import com.seldelix.new_comic_101.utils.VTBTimeUtils;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.board.ui.draw02.CreateCanvasActivity02;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/***
 * 我的画板
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Created on the first initTabs call; the null check keeps the listener and adapter from being
     * set up twice.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so setData can detach the previous mediator before attaching a new one to the same
     * views.
     */
    private TabLayoutMediator mMediator;
    List<String> mTitle;
    List<Fragment> mFragmentList;

    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 keeps both pages alive, and with swiping disabled only the tabs switch
            // pages.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.viewPager.setUserInputEnabled(false);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Relies on the custom view set in onConfigureTab, which must contain tv and
                    // img1.
                    View customView = tab.getCustomView();
                    TextView tv = customView.findViewById(R.id.tv);
                    tv.setTextColor(Color.BLACK);
                    TextView img1 = customView.findViewById(R.id.img1);
                    img1.setVisibility(View.VISIBLE);
                    tv.setTextSize(17);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Undoes the selected styling: the marker is hidden and the text returns to
                    // grey-green at size 14.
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
        // Clearing stops a repeat call from stacking a second pair of pages.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mTitle.add("模板");
        mTitle.add("我的作品");

        // Page order here must match mTitle: templates come first, saved works second.
        mFragmentList.add(DrawFragment.newInstance());
        mFragmentList.add(MyDrawFragment.newInstance());

        setData();
    }


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private void setData() {
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        if (mMediator != null) {
            // Without this detach, an older mediator would keep reconfiguring the tabs from stale
            // lists.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position maps straight into mTitle: 0 gives the template title and 1 the works
                // title.
                String title = mTitle.get(position);
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tab_list, null, false);
                TextView tv = inflate.findViewById(R.id.tv);
                tv.setText(title);
                tab.setCustomView(inflate);
            }
        });
        mMediator.attach();
        // Makes the pager rebuild its pages from the refilled adapter.
        v2Adapter.notifyDataSetChanged();
    }


    @Override
    public void initView() {
        initTabs();
        // Passes the host activity and binding.container to I1I.I丨L() once, after the tabs are
        // built.
        I1I.I丨L().Ll丨1(getLifecycleActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, passing the host activity and IL1Iii_2.ILil.
        I1I.I丨L().iIlLiL(getLifecycleActivity(), IL1Iii_2.ILil);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Registered as a field initializer so registration happens during construction, because the
     * Activity Result API requires it before the fragment is created.
     */
    private ActivityResultLauncher launcher04 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled results, a missing Intent, or an empty path all end with nothing
                    // stored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            String stringExtra = intent.getStringExtra("image");
                            if (!StringUtils.isEmpty(stringExtra)) {
                                VtbLogUtil.e("----------------------", "存储路径" + stringExtra);
                                DrawEntity drawEntity = new DrawEntity();
                                drawEntity.setImgUrl(stringExtra);
                                // Only the image path is set on the new entity before the insert.
                                DatabaseManager.getInstance(mContext).getDrawDao().insert(drawEntity);
                            }
                        }
                    }
                }
            });

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_new) {
            // The output path is passed via extra_output, and whatever the canvas reports back
            // under "image" is what gets saved.
            Intent intent = new Intent(mContext, CreateCanvasActivity02.class);
            intent.putExtra("extra_board_type", -1);
            // The file name uses VTBTimeUtils.currentDateParserLong() inside the "dearxy" base
            // folder, with a .jpg suffix.
            intent.putExtra("extra_output", VtbFileUtil.getBaseFilePath(mContext, "dearxy") + "/" + VTBTimeUtils.currentDateParserLong() + ".jpg");
            launcher04.launch(intent);
        }
    }
}
