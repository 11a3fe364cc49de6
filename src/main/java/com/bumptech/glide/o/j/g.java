package com.bumptech.glide.o.j;

import androidx.annotation.NonNull;

@Deprecated
public abstract class g<Z> extends a_2<Z> {
    /**
     * Unlike c, this class stores the size unchecked and validates it only when h() runs.
     */
    private final int width;
    private final int height;

    public g() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void h(@NonNull h cb) {
        // An invalid pair throws here rather than at construction, so a bad size surfaces only
        // when h() is called.
        if (com.bumptech.glide.util.j.t(this.width, this.height)) {
            cb.e(this.width, this.height);
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + this.width + " and height: " + this.height + ", either provide dimensions in the constructor or call override()");
    }

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void a(@NonNull h cb) {
    }
}
