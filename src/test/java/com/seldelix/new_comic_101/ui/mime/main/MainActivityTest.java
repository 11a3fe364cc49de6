/*
 * Starts MainActivity under Robolectric and checks its three pages, their lifecycle states and the
 * outer and inner tab labels, and that switching tabs keeps the first page's view. titles() reads
 * each tab's label whether the tab shows plain text or a custom view.
 */
package com.seldelix.new_comic_101.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.ani.meonewyzyj.R;
import com.google.android.material.tabs.TabLayout;
import com.seldelix.new_comic_101.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_comic_101.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_comic_101.ui.mime.main.fra.TwoMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Starts the app and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithItsThreePages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The assertions treat this list as being in page order, with index 0 as the first page.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof OneMainFragment);
        assertTrue(pages.get(1) instanceof TwoMainFragment);
        assertTrue(pages.get(2) instanceof ThreeMainFragment);
        assertEquals(Lifecycle.State.RESUMED, pages.get(0).getLifecycle().getCurrentState());
        // The page that is shown is RESUMED, while a page kept offscreen is held at STARTED.
        assertEquals(Lifecycle.State.STARTED, pages.get(2).getLifecycle().getCurrentState());

        TabLayout pageTabs = activity.findViewById(R.id.page_tabs);
        TabLayout comicTabs = pages.get(0).requireView().findViewById(R.id.tab_layout);
        assertEquals("[漫画, 画板, 相机]", titles(pageTabs).toString());
        assertEquals("[推荐, 猜你喜欢]", titles(comicTabs).toString());
        View comics = pages.get(0).requireView();
        pageTabs.getTabAt(2).view.performClick();
        // Idling the main looper runs the work the tab switch posted before the states are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Getting back the same view object shows that the first page was not rebuilt while it was
        // offscreen.
        assertSame(comics, pages.get(0).requireView());
        assertEquals(Lifecycle.State.STARTED, pages.get(0).getLifecycle().getCurrentState());
        assertEquals(Lifecycle.State.RESUMED, pages.get(2).getLifecycle().getCurrentState());
        System.out.println("Pages: " + titles(pageTabs) + "\nFirst page's tabs: " + titles(comicTabs));
    }

    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            // Tabs with a custom view keep their text in its tv view, as the first page's tabs do.
            // Plain tabs report getText(), which String.valueOf turns into text even when it is
            // null.
            titles.add(tab.getCustomView() == null ? String.valueOf(tab.getText())
                    : ((TextView) tab.getCustomView().findViewById(R.id.tv)).getText().toString());
        }
        return titles;
    }
}
