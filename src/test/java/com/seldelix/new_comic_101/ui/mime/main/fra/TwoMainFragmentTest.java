/*
 * Exercises the drawing page's round trip. ic_new opens the board for a result, a drawn and saved
 * image returns its path, and the page stores that path as a new row shown under the inner second
 * tab. Cancelled results and results without the image extra store nothing.
 */
package com.seldelix.new_comic_101.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ani.meonewyzyj.R;
import com.google.android.material.tabs.TabLayout;
import com.seldelix.new_comic_101.dao.DrawDao;
import com.seldelix.new_comic_101.dao.DatabaseManager;
import com.seldelix.new_comic_101.entitys.DrawEntity;
import com.seldelix.new_comic_101.ui.mime.main.MainActivity;
import com.viterbi.board.ui.draw02.CreateCanvasActivity02;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {
    private MainActivity activity;
    private Fragment drawingPage;
    private DrawDao dao;

    /**
     * Each test starts on the drawing page, which is the second tab, and keeps the dao of the
     * shared database.
     */
    @Before
    public void showDrawingPage() {
        activity = Robolectric.setupActivity(MainActivity.class);
        ((TabLayout) activity.findViewById(R.id.page_tabs)).getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        drawingPage = activity.getSupportFragmentManager().getFragments().get(1);
        dao = DatabaseManager.getInstance(activity).getDrawDao();
    }

    /** Taps ic_new and gives the board's intent. */
    private Intent openBoard() {
        drawingPage.requireView().findViewById(R.id.ic_new).performClick();
        // Reading the intent started for a result confirms that the board was launched for a
        // result, and the same intent later routes the fake result back.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void savedDrawingIsStoredAndShownUnderMyWorks() {
        // An older row is stored first, so the new row must sort ahead of it; the test counts
        // existing rows rather than assuming an empty table.
        DrawEntity older = new DrawEntity();
        older.setImgUrl("older.jpg");
        dao.insert(older);
        int stored = dao.getAll().size();
        Intent board = openBoard();
        assertEquals(CreateCanvasActivity02.class.getName(), board.getComponent().getClassName());
        assertEquals(-1, board.getIntExtra("extra_board_type", 0));
        String output = board.getStringExtra("extra_output");
        // The output path is the dearxy directory under the app's files folder, followed by digits
        // and .jpg; Pattern.quote keeps the path's dots and slashes literal.
        assertTrue(output, output.matches(Pattern.quote(activity.getFilesDir() + "/dearxy/") + "\\d+\\.jpg"));

        CreateCanvasActivity02 canvas = Robolectric.buildActivity(CreateCanvasActivity02.class, board).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) canvas.findViewById(android.R.id.content)).getChildAt(0);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The events go to child 1 of the content root. With DOWN 0, UP 1 and MOVE 2, x runs
            // 20, 100, 60 at y 60, which makes a short stroke.
            layout.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + action * 40, 60, 0));
        }
        // The test then clicks child 0 and expects RESULT_OK, with the output path under the image
        // extra and a file that is not empty.
        layout.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(canvas).getResultCode());
        Intent result = shadowOf(canvas).getResultIntent();
        assertEquals(output, result.getStringExtra("image"));
        assertTrue(new File(output).length() > 0);

        // After this result, the table must hold one more row, with the new path first.
        shadowOf(activity).receiveResult(board, Activity.RESULT_OK, result);
        assertEquals(stored + 1, dao.getAll().size());
        assertEquals(output, dao.getAll().get(0).getImgUrl());
        ((TabLayout) drawingPage.requireView().findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        // Selecting the inner second tab and idling shows the saved-works page, whose root's first
        // child is the image column, holding one image per stored row.
        shadowOf(Looper.getMainLooper()).idle();
        View myWorks = drawingPage.getChildFragmentManager().getFragments().get(1).requireView();
        assertEquals(stored + 1, ((LinearLayout) ((ViewGroup) myWorks).getChildAt(0)).getChildCount());
    }

    @Test
    public void cancelledOrEmptyResultStoresNothing() {
        int stored = dao.getAll().size();
        Intent board = openBoard();
        CreateCanvasActivity02 canvas = Robolectric.buildActivity(CreateCanvasActivity02.class, board).setup().get();
        // The back press cancels the board. The three results after it, cancelled, OK with an
        // empty intent and OK with null, must each leave the row count unchanged.
        canvas.onBackPressed();
        assertTrue(canvas.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(canvas).getResultCode());
        shadowOf(activity).receiveResult(board, Activity.RESULT_CANCELED, shadowOf(canvas).getResultIntent());
        shadowOf(activity).receiveResult(board, Activity.RESULT_OK, new Intent());
        shadowOf(activity).receiveResult(board, Activity.RESULT_OK, null);
        assertEquals(stored, dao.getAll().size());
    }
}
