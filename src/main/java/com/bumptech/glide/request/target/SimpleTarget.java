package com.bumptech.glide.request.target;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

@Deprecated
public abstract class SimpleTarget<Z> extends BaseTarget<Z> {
    /**
     * Unlike CustomTarget, this class stores the size unchecked and validates it only when
     * getSize() runs.
     */
    private final int width;
    private final int height;

    public SimpleTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // An invalid pair throws here rather than at construction, so a bad size surfaces only
        // when getSize() is called.
        if (Util.isValidDimensions(this.width, this.height)) {
            cb.onSizeReady(this.width, this.height);
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + this.width + " and height: " + this.height + ", either provide dimensions in the constructor or call override()");
    }

    public SimpleTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
    }
}
