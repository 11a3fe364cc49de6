/*
 * Supplies Glide with a target size that is checked once in the constructor and then reported
 * immediately from getSize. Because no size callback is ever kept, removeCallback has nothing to
 * drop. Request bookkeeping and size handling are final, while the lifecycle and load callbacks
 * are empty so subclasses can override them.
 */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

/**
 * Holds a size fixed at construction and the request set through setRequest(). The other callbacks do
 * nothing here, so subclasses override only the ones they need.
 */
public abstract class CustomTarget<T> implements Target<T> {
    private final int width;

    @Nullable
    private Request request;
    private final int height;

    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so this target asks for the resource's
     * own size.
     */
    public CustomTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    @Nullable
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        cb.onSizeReady(this.width, this.height);
    }

    public CustomTarget(int width, int height) {
        // Both values must be positive or SIZE_ORIGINAL, so for example (100, 0) throws.
        if (Util.isValidDimensions(width, height)) {
            this.width = width;
            this.height = height;
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
        }
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) {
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
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }
}
