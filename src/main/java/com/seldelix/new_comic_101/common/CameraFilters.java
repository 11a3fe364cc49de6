/*
 * Supplies the camera page's effect list, where each entry pairs a label, a thumbnail drawable and
 * a Filters constant, and turns a chosen constant into a Filter.
 */
package com.seldelix.new_comic_101.common;

import com.ani.meonewyzyj.R;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.seldelix.new_comic_101.entitys.FilterEntity;

import java.util.ArrayList;
import java.util.List;

/** The camera's filters. */
public class CameraFilters {
    public static List<FilterEntity> getFilterEntities() {
        // Each call builds a fresh list, so checked flags set on one list never appear in another.
        // The insertion order fixes each row's index, and index 0 is Filters.NONE.
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("原图", R.drawable.filter_none, Filters.NONE));
        list.add(new FilterEntity("黑白", R.drawable.filter_black_white, Filters.BLACK_AND_WHITE));
        list.add(new FilterEntity("怀旧", R.drawable.filter_sepia, Filters.SEPIA));
        list.add(new FilterEntity("反色", R.drawable.filter_invert, Filters.INVERT_COLORS));
        list.add(new FilterEntity("暗角", R.drawable.filter_vignette, Filters.VIGNETTE));
        return list;
    }

    public static Filter createFilter(Filters key) {
        return key.newInstance();
    }
}
