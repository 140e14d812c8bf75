/*
 * Configures the launch screen from ADSplashActivity by overriding its hooks. They supply the
 * permissions list, app name, background drawable, launcher icon and logo, and turn animation off.
 */
package com.prilatec.owp.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.rennolor.module_ad.ADSplashActivity;

import com.prilatec.owp.R;

public class SplashActivity extends ADSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String[] setPermissions() {
        // Returns a new array on each call, listing four manifest permissions.
        return new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.RECORD_AUDIO,
        };
    }


    @Override
    public String setAppName() {
        return getString(R.string.app_name);
    }

    @Override
    public Drawable setRootBackground() {
        return ContextCompat.getDrawable(this, R.mipmap.back_102d);
    }

    @Override
    public boolean isAnimator() {
        return false;
    }

    @Override
    public int setIconRes() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public int setLogoRes() {
        // Zero is never a valid Android resource id, so no logo resource is supplied here.
        return 0;
    }
}
