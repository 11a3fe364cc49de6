// Stand-in for the maker's base library (com.viterbi.common): the application, which keeps its
// context for code that has none at hand.
package com.viterbi.common.base;

import android.app.Application;
import android.content.Context;

public class VTBApplication extends Application {
    public static Context myContext;

    @Override
    public void onCreate() {
        super.onCreate();
        myContext = this;
    }
}
