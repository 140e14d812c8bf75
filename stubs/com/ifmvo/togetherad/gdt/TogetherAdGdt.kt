/* Ad SDK stand-in (see core/TogetherAd.kt): the GDT provider's setup; it keeps its slot IDs and reaches no network. */
package com.ifmvo.togetherad.gdt

import android.content.Context

object TogetherAdGdt {
    /** The slot IDs by alias, as last set. */
    var idMapGDT: Map<String, String> = mapOf()

    fun init(context: Context, adProviderType: String, gdtAdAppId: String) {}
}
