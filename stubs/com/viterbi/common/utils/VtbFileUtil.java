// Stand-in for the maker's base library (com.viterbi.common): the app's folders.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtil {
    /** The folder of that name under the app's files, created if missing. */
    public static String getBaseFilePath(Context context, String name) {
        File folder = new File(context.getFilesDir(), name);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
