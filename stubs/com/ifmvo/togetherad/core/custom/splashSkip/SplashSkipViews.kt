/* Ad SDK stand-in (see core/TogetherAd.kt): the skip buttons a splash ad may use; no ad shows them. */
package com.ifmvo.togetherad.core.custom.splashSkip

abstract class BaseSplashSkipView

class SplashSkipViewSimple1 : BaseSplashSkipView()

class SplashSkipViewSimple2 : BaseSplashSkipView()
