/* Ad SDK stand-in (see core/TogetherAd.kt): the GDT provider's setup; it reaches no network. */
package com.ifmvo.togetherad.gdt

import android.content.Context

object TogetherAdGdt {
    fun init(context: Context, providerType: String, adAppId: String) {}

    fun setIdMapGDT(idMap: Map<String, String>) {}
}
