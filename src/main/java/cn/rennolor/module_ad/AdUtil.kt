/*
 * A process-wide singleton that sets up two ad-aggregation providers and shows splash and
 * interstitial ads through the TogetherAd helpers. adInit must run first. It stores the main
 * activity name, initialises each provider whose keys are present, maps per-slot IDs to the alias
 * strings the request methods pass, and gives an unconfigured provider weight 0. Both request
 * methods check the library's isShowAd flag. When it is off, they skip straight to the listener's
 * onNoAd or to finishing the activity. Activities arrive as weak references and are dereferenced
 * only at the moment of use.
 */
package cn.rennolor.module_ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import cn.rennolor.module_ad.DefaultImp.DefaultSplashListenerImp
import cn.rennolor.scyh_account.ScyhAccountLib
import com.bumptech.glide.Glide
import com.ifmvo.togetherad.core.TogetherAd
import com.ifmvo.togetherad.core.custom.native_.imageloader.AdImageLoader
import com.ifmvo.togetherad.core.custom.splashSkip.SplashSkipViewSimple1
import com.ifmvo.togetherad.core.custom.splashSkip.SplashSkipViewSimple2
import com.ifmvo.togetherad.core.helper.AdHelperInter
import com.ifmvo.togetherad.core.helper.AdHelperSplash
import com.ifmvo.togetherad.core.listener.InterListener
import com.ifmvo.togetherad.core.listener.SplashListener
import com.ifmvo.togetherad.core.utils.ScreenUtil
import com.ifmvo.togetherad.core.utils.dp
import com.ifmvo.togetherad.csj.TogetherAdCsj
import com.ifmvo.togetherad.csj.provider.CsjProvider
import com.ifmvo.togetherad.gdt.TogetherAdGdt
import com.ifmvo.togetherad.gdt.provider.GdtProvider
import java.lang.ref.WeakReference

class AdUtil private constructor() {
    /**
     * Set by adInit and read by ADSplashActivity.goToMain as an intent action. Reading it before
     * adInit throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivityFullName:String
    /**
     * Holds the interstitial currently loading or showing so its own listener can call show() on
     * it. It is reset to null when the ad closes or every provider fails.
     */
    private var adHelperInter: AdHelperInter? = null
    companion object {
        @JvmStatic
        @get:Synchronized
        val instance: AdUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AdUtil()
        }
    }
    /**
     * 广告初始化
     */
    fun adInit(
        context: Context,
        appNameAndKey: Map<String, String>,
        mainActivityFullName:String
    ) {
        this.mainActivityFullName=mainActivityFullName
        val appName = appNameAndKey[AdKey.appName]
        val csjAdAppId = appNameAndKey[AdKey.csjAdAppId]
        // CSJ is set up only when both the app name and the app ID are present. If either is
        // missing, the whole block is skipped and CSJ's weight below is 0.
        if (csjAdAppId!=null&&appName!=null){
            TogetherAdCsj.init(
                context,
                adProviderType = AdProviderType.CSJ.type,
                csjAdAppId = csjAdAppId,
                appName = appName
            )
            val csjAdIdSplash = appNameAndKey[AdKey.csjAD_SPLASH]
            val csjAdIdBanner = appNameAndKey[AdKey.csjAD_BANNER]
            val csjAdIdReward = appNameAndKey[AdKey.csjAD_REWARD]
            val csjAdIdInter = appNameAndKey[AdKey.csjAD_INTER]
            val csjAdIdNative = appNameAndKey[AdKey.csjAD_NATIVE]
            // Only slots with an ID are mapped. The "ad_..." keys must match the alias strings
            // passed to the helpers, such as "ad_splash" and "ad_inter".
            val csjAdIdMap=mutableMapOf<String,String>()
            csjAdIdSplash?.let { csjAdIdMap.put("ad_splash", it) }
            csjAdIdBanner?.let { csjAdIdMap.put("ad_banner", it) }
            csjAdIdReward?.let { csjAdIdMap.put("ad_reward", it) }
            csjAdIdInter?.let { csjAdIdMap.put("ad_inter", it) }
            // One native ID serves both native-express aliases.
            csjAdIdNative?.let {
                csjAdIdMap.put("ad_native_express2_simple", it)
                csjAdIdMap.put("ad_native_express2_recyclerview", it)
            }
            TogetherAdCsj.idMapCsj = csjAdIdMap
        }
        val gdtAdId=appNameAndKey[AdKey.gdtAdAppId]
        if (gdtAdId!=null){
            TogetherAdGdt.init(context, AdProviderType.GDT.type, gdtAdAppId = gdtAdId)
            val gdtAdIdSplash = appNameAndKey[AdKey.gdtAD_SPLASH]
            val gdtAdIdBanner = appNameAndKey[AdKey.gdtAD_BANNER]
            val gdtAdIdReward = appNameAndKey[AdKey.gdtAD_REWARD]
            val gdtAdIdInter = appNameAndKey[AdKey.gdtAD_INTER]
            val gdtAdIdNative = appNameAndKey[AdKey.gdtAD_NATIVE]
            val gdtAdIdMap=mutableMapOf<String,String>()
            gdtAdIdSplash?.let { gdtAdIdMap.put("ad_splash", it) }
            gdtAdIdBanner?.let { gdtAdIdMap.put("ad_banner", it) }
            gdtAdIdReward?.let { gdtAdIdMap.put("ad_reward", it) }
            gdtAdIdInter?.let { gdtAdIdMap.put("ad_inter", it) }
            gdtAdIdNative?.let {
                gdtAdIdMap.put("ad_native_express2_simple", it)
                gdtAdIdMap.put("ad_native_express2_recyclerview", it)
            }
            TogetherAdGdt.idMapGDT = gdtAdIdMap
        }
        // A configured provider gets weight 1 and an unconfigured one 0; BAIDU is always 0.
        // Example: a map with only gdtAdAppId gives GDT 1 and CSJ 0, so GDT alone carries weight.
        val priorityGdt=if (gdtAdId==null)0 else 1
        val priorityCsj=if (csjAdAppId==null||appName==null)0 else 1
        // 设置聚合的优先级
        TogetherAd.setPublicProviderRatio(
            linkedMapOf(
                AdProviderType.GDT.type to priorityGdt,
                AdProviderType.BAIDU.type to 0,
                AdProviderType.CSJ.type to priorityCsj
            )
        )
        // 设置自定义图片加载器
        TogetherAd.setCustomImageLoader(object : AdImageLoader {
            override fun loadImage(context: Context, imageView: ImageView, imgUrl: String) {
                Glide.with(context).load(imgUrl).into(imageView)
            }
        })
        // 设置是否打印相关log
        TogetherAd.printLogEnable = false
        // 设置失败时是否自动切换到其他广告商
        TogetherAd.failedSwitchEnable = true
        // 设置超时的时长
        TogetherAd.maxFetchDelay = 5_000L
    }


    /*
        开屏广告
     */
    fun requestSplashAd(
        weakReference: WeakReference<out AppCompatActivity>,
        container: ViewGroup,
        listener: DefaultSplashListenerImp? = null
    ) {
        // With ads disabled, the listener's onNoAd is called directly; in ADSplashActivity that
        // moves on to the main screen. With a null listener nothing happens at all.
        if (ScyhAccountLib.getInstance().isShowAd){
            showSplashAd(weakReference,container,listener)
        }else{
            listener?.onNoAd()
        }

    }


    private fun showSplashAd(weakReference: WeakReference<out AppCompatActivity>, container: ViewGroup, listener: SplashListener?) {
        GdtProvider.Splash.customSkipView = SplashSkipViewSimple2()
        GdtProvider.Splash.customSkipView = SplashSkipViewSimple1()
        // 穿山甲开屏广告图片宽高的设置方法
        weakReference.get()?.apply {
            // Width is the full screen width and height is the screen height minus 100 dp.
            // Example: a 1080 x 2340 px screen at density 3 has 100 dp = 300 px, so the accepted
            // size is 1080 x 2040.
            CsjProvider.Splash.setImageAcceptedSize(
                ScreenUtil.getDisplayMetricsWidth(this),
                ScreenUtil.getDisplayMetricsHeight(this) - 100f.dp.toInt()
            )
        }
        // 穿山甲图片开屏广告时load最大等待时间
        CsjProvider.Splash.maxFetchDelay = 5000
        // 聚合广告帮助类
        weakReference.get()?.apply {
            // The reference is checked again here. If the activity has gone, no ad is shown and
            // the listener is never called.
            AdHelperSplash.show(this,
                alias = "ad_splash",
                container = container,
                listener = listener
            )
        }
    }

    /**
     * Returns the helper, or null when ads are off or the activity is gone; in those cases the
     * activity, if it still exists, is finished at once. Otherwise the ad is shown as soon as it
     * loads, and a close or a total failure finishes the activity, so each outcome shown ends the
     * caller.
     */
    fun requestAndShowInterAd(weakReference: WeakReference<out Activity>):AdHelperInter?{
        val activity = weakReference.get()
        if (ScyhAccountLib.getInstance().isShowAd&&activity!=null){
            // 穿山甲模板广告宽高的设置方法：
            CsjProvider.Inter.setExpressViewAcceptedSize(600f, 900f)
            // 聚合广告帮助类
            adHelperInter =  AdHelperInter(activity, "ad_inter", object : InterListener {
                override fun onAdLoaded(providerType: String) {
                    adHelperInter?.show()
                }

                override fun onAdFailedAll(failedMsg: String?) {
                    adHelperInter = null
                    activity.finish()
                }

                override fun onAdClose(providerType: String) {
                    adHelperInter = null
                    activity.finish()
                }
            })
            adHelperInter?.load()
        }else{
            activity?.finish()
        }
        return adHelperInter
    }

    /**
     * Keys looked up in adInit's appNameAndKey map. A key missing from the map leaves its slot, or
     * its whole provider, unconfigured.
     */
    object AdKey{
        const val appName = "应用名称"
        const val gdtAdAppId = "广点通ID"
        const val gdtAD_SPLASH = "广点通开屏广告ID"
        const val gdtAD_BANNER = "广点通Banner广告ID"
        const val gdtAD_REWARD = "广点通激励广告ID"
        const val gdtAD_INTER = "广点通插屏ID"
        const val gdtAD_NATIVE = "广点通原生ID"

        const val csjAdAppId = "穿山甲广告ID"
        const val csjAD_SPLASH = "穿山甲开屏广告ID"
        const val csjAD_BANNER = "穿山甲Banner广告ID"
        const val csjAD_REWARD = "穿山甲激励广告ID"
        const val csjAD_INTER = "穿山甲插屏ID"
        const val csjAD_NATIVE = "穿山甲原生ID"
    }}
