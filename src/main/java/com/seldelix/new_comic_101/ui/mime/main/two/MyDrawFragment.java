/*
 * Replaces the templates with the stored drawings, one image per DrawEntity row in the dao's
 * newest-first order, and queries the rows again on each resume.
 */
package com.seldelix.new_comic_101.ui.mime.main.two;

import com.bumptech.glide.Glide;
import com.seldelix.new_comic_101.dao.DatabaseManager;
import com.seldelix.new_comic_101.entitys.DrawEntity;

import java.io.File;

/***
 * 我的作品: the saved drawings, newest first
 */
public class MyDrawFragment extends DrawFragment {

    public static MyDrawFragment newInstance() {
        return new MyDrawFragment();
    }

    @Override
    protected void show() {
        for (DrawEntity drawEntity : DatabaseManager.getInstance(getContext()).getDrawDao().getAll()) {
            // Glide loads the picture later, but the image view is added to the column at once.
            Glide.with(getContext()).load(new File(drawEntity.getImgUrl())).into(addImage());
        }
    }
}
