package com.seldelix.new_comic_101.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /** The current date and time, to the second, as text that a file name can hold. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
