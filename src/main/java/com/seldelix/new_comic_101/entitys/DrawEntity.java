package com.seldelix.new_comic_101.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A saved drawing: the path of its image. */
@Entity
public class DrawEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
