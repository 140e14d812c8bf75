/*
 * Stand-in for the TogetherAd ad SDK (com.ifmvo.togetherad), not the real SDK: no ad network is
 * reached. It keeps the providers' ratio it is given; its other settings are taken and change
 * nothing. Every ad request answers "no ad" through its listener (core/helper), so the app moves on.
 */
package com.ifmvo.togetherad.core

import com.ifmvo.togetherad.core.custom.native_.imageloader.AdImageLoader

object TogetherAd {
    /** Each provider type's share of the requests, as last set (0 leaves the provider out). */
    val publicProviderRatio = LinkedHashMap<String, Int>()

    fun setPublicProviderRatio(ratio: LinkedHashMap<String, Int>) {
        publicProviderRatio.clear()
        publicProviderRatio.putAll(ratio)
    }

    fun setCustomImageLoader(loader: AdImageLoader) {}

    var printLogEnable: Boolean = true

    var failedSwitchEnable: Boolean = true

    var maxFetchDelay: Long = 0
}
