/* Ad SDK stand-in (see core/TogetherAd.kt): the GDT provider's splash setting; no ad uses it. */
package com.ifmvo.togetherad.gdt.provider

import com.ifmvo.togetherad.core.custom.splashSkip.BaseSplashSkipView

object GdtProvider {
    object Splash {
        var customSkipView: BaseSplashSkipView? = null
    }
}
