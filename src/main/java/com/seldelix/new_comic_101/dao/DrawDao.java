/*
 * Room access to saved drawings: insert adds a row, and getAll returns every row ordered by
 * descending generated id.
 */
package com.seldelix.new_comic_101.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_comic_101.entitys.DrawEntity;

import java.util.List;

@Dao
public interface DrawDao {
    @Insert
    void insert(DrawEntity drawEntity);

    /** Newest first. */
    @Query("SELECT * FROM DrawEntity ORDER BY id DESC")
    List<DrawEntity> getAll();
}
