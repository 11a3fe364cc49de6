/*
 * Shows a column of images in a ScrollView and rebuilds it on every resume by clearing the column
 * and calling show(); subclasses override show() and add each image through addImage().
 */
package com.seldelix.new_comic_101.ui.mime.main.two;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ani.meonewyzyj.R;

/***
 * 模板: a column of images, filled again each time the page is shown
 */
public class DrawFragment extends Fragment {
    /**
     * The field is set only in onCreateView, so show() and addImage() depend on the view having
     * been created first.
     */
    protected LinearLayout column;

    public static DrawFragment newInstance() {
        return new DrawFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView holds a single child, so images go into the column rather than into the
        // scroll view itself.
        scrollView.addView(column);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps repeated resumes from stacking copies: with three templates, two
        // resumes still leave three images.
        column.removeAllViews();
        show();
    }

    protected void show() {
        for (int template : new int[]{R.drawable.template_1, R.drawable.template_2, R.drawable.template_3}) {
            addImage().setImageResource(template);
        }
    }

    protected ImageView addImage() {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        column.addView(imageView);
        return imageView;
    }
}
