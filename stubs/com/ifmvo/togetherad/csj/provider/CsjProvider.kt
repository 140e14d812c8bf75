/* Ad SDK stand-in (see core/TogetherAd.kt): the CSJ provider's size and delay settings; no ad uses them. */
package com.ifmvo.togetherad.csj.provider

object CsjProvider {
    object Splash {
        fun setImageAcceptedSize(width: Int, height: Int) {}

        var maxFetchDelay: Int = 0
    }

    object Banner {
        fun setExpressViewAcceptedSize(width: Float, height: Float) {}
    }

    object Inter {
        fun setExpressViewAcceptedSize(width: Float, height: Float) {}
    }
}
