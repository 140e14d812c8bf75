/* Ad SDK stand-in (see core/TogetherAd.kt): the GDT native express view. */
package com.ifmvo.togetherad.gdt.native_.express2

import com.ifmvo.togetherad.core.custom.express2.BaseNativeExpress2View

class NativeExpress2ViewGdt : BaseNativeExpress2View()
