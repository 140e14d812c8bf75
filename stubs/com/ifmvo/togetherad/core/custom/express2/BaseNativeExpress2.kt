/* Ad SDK stand-in (see core/TogetherAd.kt): a native express template maps a provider to its view. */
package com.ifmvo.togetherad.core.custom.express2

abstract class BaseNativeExpress2View

abstract class BaseNativeExpress2Template {
    abstract fun getNativeExpress2View(adProviderType: String): BaseNativeExpress2View
}
