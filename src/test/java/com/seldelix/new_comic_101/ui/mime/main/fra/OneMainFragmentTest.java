/*
 * Checks the comics page: its two child list pages each show four rows that start with the same
 * title, its inner pager ignores swipes, and selecting a tab moves the pager and restyles the
 * custom views of both tabs.
 */
package com.seldelix.new_comic_101.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ani.meonewyzyj.R;
import com.google.android.material.tabs.TabLayout;
import com.seldelix.new_comic_101.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {

    @Test
    public void tabsListTheComicsAndMarkTheSelectedOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment comicsPage = activity.getSupportFragmentManager().getFragments().get(0);
        TabLayout tabs = comicsPage.requireView().findViewById(R.id.tab_layout);
        ViewPager2 pager = comicsPage.requireView().findViewById(R.id.view_pager);
        // The page's child fragment manager holds its two list pages, and both must have views,
        // because requireView throws otherwise.
        List<Fragment> lists = comicsPage.getChildFragmentManager().getFragments();
        assertEquals(2, lists.size());
        for (Fragment list : lists) {
            // The cast expects the root view of each list page to be a ListView.
            ListView comics = (ListView) list.requireView();
            assertEquals(4, comics.getAdapter().getCount());
            assertEquals("星河少年", comics.getAdapter().getItem(0));
        }
        assertFalse(pager.isUserInputEnabled());

        tabs.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the tab is what moves the pager here, because user input on the pager is turned
        // off.
        assertEquals(1, pager.getCurrentItem());
        View guess = tabs.getTabAt(1).getCustomView();
        View recommended = tabs.getTabAt(0).getCustomView();
        assertEquals("猜你喜欢", ((TextView) guess.findViewById(R.id.tv)).getText().toString());
        // The selected tab gets black text at size 17 and a visible img1 mark, while the other tab
        // gets #62654D text at size 14 and an invisible mark that still takes up its space.
        assertStyle(guess, Color.BLACK, 17, View.VISIBLE);
        assertStyle(recommended, Color.parseColor("#62654D"), 14, View.INVISIBLE);
    }

    private static void assertStyle(View tab, int color, float size, int markVisibility) {
        TextView title = tab.findViewById(R.id.tv);
        assertEquals(color, title.getCurrentTextColor());
        // getTextSize returns pixels, so the sizes are pixel values at the test's screen density,
        // compared within 0.01.
        assertEquals(size, title.getTextSize(), 0.01);
        assertEquals(markVisibility, tab.findViewById(R.id.img1).getVisibility());
    }
}
