/*
 * Supplies the settings that ModuleInitApplication starts modules with. These are the app name as
 * the only ad map entry, the app id, the main screen's class name, debug mode taken from the
 * debuggable flag, and an empty UM key map.
 */
package com.prilatec.owp;

import android.content.pm.ApplicationInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.rennolor.module_ad.AdUtil;
import cn.rennolor.module_manage.ModuleInitApplication;

/**
 * The app: starts the ad and account modules. It gives no ad keys, so no ad provider is set up.
 */
public class MyApplication extends ModuleInitApplication {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // This is set before super.onCreate(), so code reached from there can already call
        // getInstance().
        instance = this;
        super.onCreate();
    }

    @Override
    protected Map<String, String> setAppNameAndAdKey() {
        Map<String, String> appNameAndAdKey = new HashMap<>();
        appNameAndAdKey.put(AdUtil.AdKey.appName, getString(R.string.app_name));
        return appNameAndAdKey;
    }

    @Override
    protected String setAppId() {
        return "owp";
    }

    @Override
    protected String setMainActivityFullName() {
        return "com.prilatec.owp.view.activity.MainActivity";
    }

    @Override
    protected boolean isDebug() {
        // Reads the manifest's debuggable flag, so debug builds return true without a separate
        // constant.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    protected Map<String, String> setUMKey() {
        return Collections.emptyMap();
    }
}
