/* Ad SDK stand-in (see core/TogetherAd.kt): the CSJ provider's setup; it reaches no network. */
package com.ifmvo.togetherad.csj

import android.content.Context

object TogetherAdCsj {
    fun init(context: Context, adProviderType: String, csjAdAppId: String, appName: String) {}

    var idMapCsj: Map<String, String> = mapOf()
}
