/* Ad SDK stand-in (see core/TogetherAd.kt): the CSJ native express view. */
package com.ifmvo.togetherad.csj.native_.express

import com.ifmvo.togetherad.core.custom.express2.BaseNativeExpress2View

class NativeExpress2ViewCsj : BaseNativeExpress2View()
