/* Ad SDK stand-in (see core/TogetherAd.kt): screen sizes and the dp conversion the app uses. */
package com.ifmvo.togetherad.core.utils

import android.content.Context
import android.content.res.Resources

object ScreenUtil {
    fun getDisplayMetricsWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getDisplayMetricsHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

/** This many dp, in pixels. */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
