/*
 * Holds one effect row's data: a fixed label, a drawable resource id and a Filters key, plus a
 * checked flag that starts false, is the only mutable field and marks the selected row.
 */
package com.seldelix.new_comic_101.entitys;

import com.otaliastudios.cameraview.filter.Filters;

/** A row of the camera's effect panel. */
public class FilterEntity {
    private final String name;
    private final int img;
    private final Filters key;
    private boolean checked;

    public FilterEntity(String name, int img, Filters key) {
        this.name = name;
        this.img = img;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public Filters getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
