/*
 * Formats the current moment with the default locale, either as date and time or as date alone;
 * each call builds its own SimpleDateFormat, so no formatter is shared between calls.
 */
package com.prilatec.owp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** Today, as "yyyy-MM-dd". */
    public static String getStringDate2() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
