/*
 * Shows an interstitial ad as the app exits: onCreate inflates the layout, makes the status bar
 * translucent with dark icons, then asks AdUtil to request and show the ad, keeping the returned
 * helper so onDestroy can release it.
 */
package cn.rennolor.module_ad.exit;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.module_ad.AdUtil;
import cn.rennolor.module_ad.R;
import cn.rennolor.scyh_account.statusbar.StatusBarUtil;

import com.ifmvo.togetherad.core.helper.AdHelperInter;

import java.lang.ref.WeakReference;

/**
 * @ClassName: ExitAdActivity
 * @Description: 退出应用的广告弹窗
 */
public class ExitAdActivity extends AppCompatActivity {
    private AdHelperInter adHelperInter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_exit);
        // The ad request gets only a weak reference, so holding it does not keep this activity
        // from being collected.
        final WeakReference<Activity> activity=new WeakReference<>(ExitAdActivity.this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        adHelperInter= AdUtil.getInstance().requestAndShowInterAd(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is destroyed only when the request returned one.
        if (adHelperInter!=null)
            adHelperInter.destroy();
    }
}
