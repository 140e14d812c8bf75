/*
 * Replacement of the recorder library's DimensionUtils (not served): dp to pixels and the status
 * bar's height, the two members the app calls.
 */
package com.zlw.main.recorderlib.utils;

import android.content.Context;

public class DimensionUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The platform's status_bar_height dimension, 0 where there is none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
