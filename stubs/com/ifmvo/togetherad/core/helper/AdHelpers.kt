/*
 * Ad SDK stand-in (see core/TogetherAd.kt): the request helpers. No ad network is reached: each
 * request answers "no ad" through its listener's onAdFailedAll, on the main thread after the
 * caller returns, as a network answer would come.
 */
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.ifmvo.togetherad.core.listener.BannerListener
import com.ifmvo.togetherad.core.listener.InterListener
import com.ifmvo.togetherad.core.listener.SplashListener

private const val NO_AD = "no ad"

private fun answerNoAd(answer: () -> Unit) {
    Handler(Looper.getMainLooper()).post(answer)
}

object AdHelperSplash {
    fun show(activity: Activity, alias: String, container: ViewGroup, listener: SplashListener? = null) {
        answerNoAd { listener?.onAdFailedAll(NO_AD) }
    }
}

object AdHelperBanner {
    fun show(activity: Activity, alias: String, container: ViewGroup, listener: BannerListener? = null) {
        answerNoAd { listener?.onAdFailedAll(NO_AD) }
    }
}

class AdHelperInter(activity: Activity, alias: String, private val listener: InterListener? = null) {
    fun load() {
        answerNoAd { listener?.onAdFailedAll(NO_AD) }
    }

    /** Nothing was loaded, so there is nothing to show. */
    fun show() {}

    fun destroy() {}
}
