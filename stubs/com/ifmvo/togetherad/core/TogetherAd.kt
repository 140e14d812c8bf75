/*
 * Stand-in for the TogetherAd ad SDK (com.ifmvo.togetherad), not the real SDK: no ad network is
 * reached. Its settings are taken and change nothing; every ad request answers "no ad" through its
 * listener (core/helper), so the app moves on.
 */
package com.ifmvo.togetherad.core

import com.ifmvo.togetherad.core.custom.native_.imageloader.AdImageLoader

object TogetherAd {
    fun setPublicProviderRatio(ratio: LinkedHashMap<String, Int>) {}

    fun setCustomImageLoader(loader: AdImageLoader) {}

    fun setPrintLogEnable(enable: Boolean) {}

    fun setFailedSwitchEnable(enable: Boolean) {}

    fun setMaxFetchDelay(delay: Long) {}
}
