package com.bumptech.glide.o.j;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a size fixed at construction and the request set through c(). The other callbacks do
 * nothing here, so subclasses override only the ones they need.
 */
public abstract class c<T> implements i<T> {
    private final int width;

    @Nullable
    private com.bumptech.glide.o.c request;
    private final int height;

    public c() {
        // Integer.MIN_VALUE for both sides must pass the same check as any other pair, or this
        // constructor throws.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void c(@Nullable com.bumptech.glide.o.c request) {
        this.request = request;
    }

    @Override
    @Nullable
    public final com.bumptech.glide.o.c f() {
        return this.request;
    }

    @Override
    public final void h(@NonNull h cb) {
        // Passes the stored size on right away. The constructor already checked it, so it is not
        // checked again.
        cb.e(this.width, this.height);
    }

    public c(int width, int height) {
        // A rejected pair throws here, so no instance ever holds an unchecked size.
        if (com.bumptech.glide.util.j.t(width, height)) {
            this.width = width;
            this.height = height;
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
        }
    }

    @Override
    public final void a(@NonNull h cb) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void d(@Nullable Drawable placeholder) {
    }

    @Override
    public void e(@Nullable Drawable errorDrawable) {
    }
}
