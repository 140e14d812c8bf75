/* Ad SDK stand-in (see core/TogetherAd.kt): the listeners of the ad requests. */
package com.ifmvo.togetherad.core.listener

interface SplashListener {
    fun onAdFailedAll(failedMsg: String?)

    fun onAdDismissed(providerType: String)
}

interface BannerListener {
    fun onAdLoaded(providerType: String)

    fun onAdClose(providerType: String)

    fun onAdFailedAll(failedMsg: String?)
}

interface InterListener {
    fun onAdLoaded(providerType: String)

    fun onAdFailedAll(failedMsg: String?)

    fun onAdClose(providerType: String)
}
