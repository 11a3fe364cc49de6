/*
 * Room database with one table, DrawEntity, stored as comic.db and shared as a single instance
 * built on first use, which hands out the DrawDao.
 */
package com.seldelix.new_comic_101.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_comic_101.entitys.DrawEntity;

@Database(entities = {DrawEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    /** Queries run on the main thread: the pages call the dao from their callbacks. */
    public static synchronized DatabaseManager getInstance(Context context) {
        // The method is synchronized, so concurrent first calls build only one instance, and the
        // application context keeps that instance from holding an activity.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "comic.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract DrawDao getDrawDao();
}
