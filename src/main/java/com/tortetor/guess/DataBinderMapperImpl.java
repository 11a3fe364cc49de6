/*
 * Maps this module's layout resources and tag strings to generated ViewDataBinding classes for the
 * data binding framework. getDataBinder turns an R.layout id into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected string before
 * building the matching binding. getLayoutId goes the other way, from tag string to R.layout id
 * through LayoutIdLookup. Layouts this mapper does not know yield null or 0, and
 * collectDependencies names the library mappers the framework also consults. The tables are static
 * and filled during class initialization, so every instance shares them.
 */
package com.tortetor.guess;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ani.meonewyzyj.R;
import com.tortetor.guess.databinding.ActivityComicMoreBindingImpl;
import com.tortetor.guess.databinding.ActivityComicsJianJieBindingImpl;
import com.tortetor.guess.databinding.ActivityGuessWhatBindingImpl;
import com.tortetor.guess.databinding.ActivityGuessWhatLevelBindingImpl;
import com.tortetor.guess.databinding.ActivityLauncherBindingImpl;
import com.tortetor.guess.databinding.ActivityMainBindingImpl;
import com.tortetor.guess.databinding.ActivityWallpaperCollectBindingImpl;
import com.tortetor.guess.databinding.ActivityWallpaperDetailBindingImpl;
import com.tortetor.guess.databinding.ActivityWallpaperMoreBindingImpl;
import com.tortetor.guess.databinding.ActivityWallpaperPreviewBindingImpl;
import com.tortetor.guess.databinding.FraCollectBindingImpl;
import com.tortetor.guess.databinding.FraMainMyBindingImpl;
import com.tortetor.guess.databinding.FraMainOneBindingImpl;
import com.tortetor.guess.databinding.FraMainThreeBindingImpl;
import com.tortetor.guess.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because each method reads only the static tables, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
     * getDataBinder reads 0 as a layout this mapper does not own. A new constant must take the
     * next unused positive value.
     */
    private static final int LAYOUT_ACTIVITYCOMICMORE = 1;
    private static final int LAYOUT_ACTIVITYCOMICSJIANJIE = 2;
    private static final int LAYOUT_ACTIVITYGUESSWHAT = 3;
    private static final int LAYOUT_ACTIVITYGUESSWHATLEVEL = 4;
    private static final int LAYOUT_ACTIVITYLAUNCHER = 5;
    private static final int LAYOUT_ACTIVITYMAIN = 6;
    private static final int LAYOUT_ACTIVITYWALLPAPERCOLLECT = 7;
    private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 8;
    private static final int LAYOUT_ACTIVITYWALLPAPERMORE = 9;
    private static final int LAYOUT_ACTIVITYWALLPAPERPREVIEW = 10;
    private static final int LAYOUT_FRACOLLECT = 11;
    private static final int LAYOUT_FRAMAINMY = 12;
    private static final int LAYOUT_FRAMAINONE = 13;
    private static final int LAYOUT_FRAMAINTHREE = 14;
    private static final int LAYOUT_FRAMAINTWO = 15;
    /**
     * Keys are R.layout resource ids and values are the LAYOUT_ constants. The 15 is only the
     * starting capacity, so adding entries beyond it still works.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Adding a layout means adding a LAYOUT_ constant, an entry here, a case in the switch and
        // an entry in idsByName.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_more, LAYOUT_ACTIVITYCOMICMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comics_jian_jie, LAYOUT_ACTIVITYCOMICSJIANJIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guess_what, LAYOUT_ACTIVITYGUESSWHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guess_what_level, LAYOUT_ACTIVITYGUESSWHATLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_collect, LAYOUT_ACTIVITYWALLPAPERCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_more, LAYOUT_ACTIVITYWALLPAPERMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_preview, LAYOUT_ACTIVITYWALLPAPERPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_collect, LAYOUT_FRACOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    }

    /**
     * Builds a new two-element list on each call, naming the mappers for the base adapters library
     * and for com.viterbi.common, whose layouts the switch below does not cover.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reads BrIdLookup.namesById, so 0 gives "_all", 1 gives "onClickListener", and any other id
     * gives null because SparseArray.get returns null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdLookup.namesById.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An R.layout id missing from the table comes back as 0, which skips the whole block and
        // reaches the final return null. For example, R.layout.fra_main_two yields 15 and enters
        // the switch.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be this module's, so untagged
            // views of unknown layouts still get null instead of an exception.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the exact string that LayoutIdLookup maps back to
            // the same layout, so the two tables must stay in step. A match builds the binding
            // over the given view, and any other tag, such as another layout's string, throws
            // IllegalArgumentException naming the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCOMICMORE:
                    // Calling equals on the literal lets a tag that is not a String simply fail
                    // the comparison and fall through to the throw below.
                    if ("layout/activity_comic_more_0".equals(tag)) {
                        return new ActivityComicMoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_more is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCOMICSJIANJIE:
                    if ("layout/activity_comics_jian_jie_0".equals(tag)) {
                        return new ActivityComicsJianJieBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comics_jian_jie is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYGUESSWHAT:
                    if ("layout/activity_guess_what_0".equals(tag)) {
                        return new ActivityGuessWhatBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guess_what is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYGUESSWHATLEVEL:
                    if ("layout/activity_guess_what_level_0".equals(tag)) {
                        return new ActivityGuessWhatLevelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guess_what_level is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLAUNCHER:
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYWALLPAPERCOLLECT:
                    if ("layout/activity_wallpaper_collect_0".equals(tag)) {
                        return new ActivityWallpaperCollectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallpaper_collect is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYWALLPAPERDETAIL:
                    if ("layout/activity_wallpaper_detail_0".equals(tag)) {
                        return new ActivityWallpaperDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYWALLPAPERMORE:
                    if ("layout/activity_wallpaper_more_0".equals(tag)) {
                        return new ActivityWallpaperMoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallpaper_more is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYWALLPAPERPREVIEW:
                    if ("layout/activity_wallpaper_preview_0".equals(tag)) {
                        return new ActivityWallpaperPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallpaper_preview is invalid. Received: " + tag);
                case LAYOUT_FRACOLLECT:
                    if ("layout/fra_collect_0".equals(tag)) {
                        return new FraCollectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_collect is invalid. Received: " + tag);
                case LAYOUT_FRAMAINMY:
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                case LAYOUT_FRAMAINONE:
                    if ("layout/fra_main_one_0".equals(tag)) {
                        return new FraMainOneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
                case LAYOUT_FRAMAINTHREE:
                    if ("layout/fra_main_three_0".equals(tag)) {
                        return new FraMainThreeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
                case LAYOUT_FRAMAINTWO:
                    if ("layout/fra_main_two_0".equals(tag)) {
                        return new FraMainTwoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
            }
        }
        // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, because every local id
        // from 1 to 15 has a case that either returns or throws.
        return null;
    }

    /**
     * Inverts the tag check in getDataBinder, so "layout/activity_main_0" gives
     * R.layout.activity_main, while null or any unlisted tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Short-circuit evaluation runs the lookup only for a non-null tag, and the assignment
        // inside the condition leaves tmpVal set for the return below.
        if (tag == null || (tmpVal = LayoutIdLookup.idsByName.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Handles the multi-view form of the lookup, for which none of these layouts has a binding, so
     * it returns null whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and length checks come first so views[0] is never read from a null or empty
        // array. An untagged first view of a known layout throws, as the single-view overload
        // does; for example, layoutId R.layout.fra_collect with no tag on views[0] throws.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Holder class whose table Java builds on the first use of idsByName, not when
     * DataBinderMapperImpl itself loads.
     */
    private static class LayoutIdLookup {
        /**
         * Keys are the tag strings getDataBinder expects and values are R.layout ids, so each
         * entry mirrors one switch case and one INTERNAL_LAYOUT_ID_LOOKUP entry.
         */
        static final HashMap<String, Integer> idsByName;

        static {
            idsByName = new HashMap<>(15);
            idsByName.put("layout/activity_comic_more_0", Integer.valueOf(R.layout.activity_comic_more));
            idsByName.put("layout/activity_comics_jian_jie_0", Integer.valueOf(R.layout.activity_comics_jian_jie));
            idsByName.put("layout/activity_guess_what_0", Integer.valueOf(R.layout.activity_guess_what));
            idsByName.put("layout/activity_guess_what_level_0", Integer.valueOf(R.layout.activity_guess_what_level));
            idsByName.put("layout/activity_launcher_0", Integer.valueOf(R.layout.activity_launcher));
            idsByName.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            idsByName.put("layout/activity_wallpaper_collect_0", Integer.valueOf(R.layout.activity_wallpaper_collect));
            idsByName.put("layout/activity_wallpaper_detail_0", Integer.valueOf(R.layout.activity_wallpaper_detail));
            idsByName.put("layout/activity_wallpaper_more_0", Integer.valueOf(R.layout.activity_wallpaper_more));
            idsByName.put("layout/activity_wallpaper_preview_0", Integer.valueOf(R.layout.activity_wallpaper_preview));
            idsByName.put("layout/fra_collect_0", Integer.valueOf(R.layout.fra_collect));
            idsByName.put("layout/fra_main_my_0", Integer.valueOf(R.layout.fra_main_my));
            idsByName.put("layout/fra_main_one_0", Integer.valueOf(R.layout.fra_main_one));
            idsByName.put("layout/fra_main_three_0", Integer.valueOf(R.layout.fra_main_three));
            idsByName.put("layout/fra_main_two_0", Integer.valueOf(R.layout.fra_main_two));
        }
    }

    /**
     * Holder class built on first use, read only by convertBrIdToString.
     */
    private static class BrIdLookup {
        static final SparseArray<String> namesById;

        static {
            // Ids 0 and 1 are the only binding variable ids this module names, and capacity 2 fits
            // exactly these.
            namesById = new SparseArray<>(2);
            namesById.put(0, "_all");
            namesById.put(1, "onClickListener");
        }
    }
}
