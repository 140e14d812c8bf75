/* Ad SDK stand-in (see core/TogetherAd.kt): the image loader the app may hand to the SDK. */
package com.ifmvo.togetherad.core.custom.native_.imageloader

import android.content.Context
import android.widget.ImageView

interface AdImageLoader {
    fun loadImage(context: Context, imageView: ImageView, imgUrl: String)
}
