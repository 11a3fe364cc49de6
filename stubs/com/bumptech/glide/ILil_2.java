// Stand-in for the app's image loader under the names that its code calls; it hands on to Glide.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

public class ILil_2 {
    private final RequestManager requests;
    private RequestBuilder<Drawable> request;

    private ILil_2(RequestManager requests) {
        this.requests = requests;
    }

    public static ILil_2 iIlLiL(Context context) {
        return new ILil_2(Glide.with(context));
    }

    public ILil_2 ll丨L1ii(File file) {
        request = requests.load(file);
        return this;
    }

    public void iI丨1LI(ImageView view) {
        request.into(view);
    }
}
