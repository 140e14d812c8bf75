/*
 * A splash screen base class. Subclasses supply the icon, app name, background, logo and an
 * animation flag, and onCreate fills the layout from them. onCreate also starts the permission
 * request with a callback that holds the activity only weakly. Whether permissions are granted or
 * denied, that callback asks AdUtil for a splash ad in the adContainer frame; a denial shows a
 * toast first. Each listener outcome handled here (no ad, all providers failed, ad dismissed) ends
 * in goToMain, which opens the update screen or the main activity and finishes the splash.
 */
package cn.rennolor.module_ad

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import cn.rennolor.module_ad.DefaultImp.DefaultSplashListenerImp
import cn.rennolor.scyh_account.ScyhAccountLib
import cn.rennolor.scyh_account.permission.PermissionActivity
import cn.rennolor.scyh_account.permission.RequestPermissions
import cn.rennolor.scyh_account.statusbar.StatusBarUtil
import cn.rennolor.scyh_account.ui.LibUpdate
import cn.rennolor.scyh_account.utils.LibSpCache
import java.lang.ref.WeakReference

abstract class ADSplashActivity : PermissionActivity() {
    private lateinit var weakReference: WeakReference<ADSplashActivity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_ad)
        // Assigned before permissionsInit so the callback is built from an initialised reference.
        // Reading the lateinit field earlier would throw.
        weakReference = WeakReference(this)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        RequestPermissions.getInstance().permissionsInit(this, MyPermissionCallback(weakReference))
        findViewById<ImageView>(R.id.icon).setImageResource(setIconRes())
        findViewById<TextView>(R.id.app_name).text = setAppName()
        if (isAnimator()) {
            // Turns the icon half a turn around its vertical axis, from 0 to 180 degrees, over
            // 2000 ms with ease-in-out timing.
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.icon), "rotationY", 0.0f, 180.0f)
                .apply {
                    duration = 2000
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
        }
        findViewById<ConstraintLayout>(R.id.root).background = setRootBackground()
        findViewById<ImageView>(R.id.logo).setImageResource(setLogoRes())

    }

    abstract fun setIconRes(): Int

    abstract fun setAppName(): String

    abstract fun setRootBackground(): Drawable

    abstract fun isAnimator(): Boolean

    abstract fun setLogoRes(): Int


    /**
     * A nested class, not an inner one, so it keeps no implicit link to the activity. It reaches
     * the activity only through the weak reference, and each callback does nothing once the
     * activity has been collected.
     */
    class MyPermissionCallback(private val weakReference: WeakReference<ADSplashActivity>) :
        RequestPermissions.OnPermissionCallback {

        override fun allGranted() {
            weakReference.get()?.apply {
                AdUtil.instance.requestSplashAd(
                    this@MyPermissionCallback.weakReference, findViewById<FrameLayout>(R.id.adContainer), object : DefaultSplashListenerImp() {
                        override fun onNoAd() {
                            goToMain()
                        }

                        override fun onAdFailedAll(failedMsg: String?) {
                            goToMain()
                        }

                        override fun onAdDismissed(providerType: String) {
                            goToMain()
                        }
                    }
                )
            }

        }

        override fun denied() {
            weakReference.get()?.apply {
                // The long toast is the only difference from allGranted. The splash ad is still
                // requested without the permissions.
                Toast.makeText(this, resources.getString(R.string.ad_title_permissions), Toast.LENGTH_LONG).show()
                AdUtil.instance.requestSplashAd(
                    this@MyPermissionCallback.weakReference, findViewById<FrameLayout>(R.id.adContainer), object : DefaultSplashListenerImp() {
                        override fun onNoAd() {
                            goToMain()
                        }

                        override fun onAdFailedAll(failedMsg: String?) {
                            goToMain()
                        }

                        override fun onAdDismissed(providerType: String) {
                            goToMain()
                        }
                    }
                )
            }

        }

    }
    /**
     * The update screen is chosen only when the library reports an update and the cached reminder
     * setting is on. Otherwise the main screen is started by an intent whose action is AdUtil's
     * mainActivityFullName, so AdUtil.adInit must have run first or the lateinit read throws. Both
     * branches call finish() so the splash leaves the back stack.
     */
    fun goToMain() {
        if (ScyhAccountLib.getInstance().isNeedUpdate && LibSpCache.getInstance(this).reminderUpdate) {
            startActivity(Intent(this, LibUpdate::class.java))
            finish()
        } else {
            startActivity(Intent(AdUtil.instance.mainActivityFullName))
            finish()
        }
    }

    /**
     * Left empty so the back key cannot skip the splash or its ad; leaving goes only through
     * goToMain.
     */
    override fun onBackPressed() {
    }
}
