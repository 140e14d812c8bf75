/* Ad SDK stand-in (see core/TogetherAd.kt): the GDT provider's setup; it keeps its slot IDs and reaches no network. */
package com.ifmvo.togetherad.gdt

import android.content.Context

object TogetherAdGdt {
    /** The slot IDs by ad word, as last set. */
    val idMapGdt = LinkedHashMap<String, String>()

    fun init(context: Context, providerType: String, adAppId: String) {}

    fun setIdMapGDT(idMap: Map<String, String>) {
        idMapGdt.clear()
        idMapGdt.putAll(idMap)
    }
}
