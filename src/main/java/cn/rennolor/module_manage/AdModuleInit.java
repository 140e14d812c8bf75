/*
 * Passes the application, its ad key map and the main screen's name to AdUtil when ModuleManageImp
 * inits this module.
 */
package cn.rennolor.module_manage;

import android.app.Application;

import java.util.Map;

import cn.rennolor.module_ad.AdUtil;

/**
 * The ad module: sets up the providers whose keys the map holds.
 */
public class AdModuleInit implements IModuleInit {
    private final Application application;
    private final Map<String, String> appNameAndAdKey;

    public AdModuleInit(Application application, Map<String, String> appNameAndAdKey, boolean debug) {
        this.application = application;
        this.appNameAndAdKey = appNameAndAdKey;
    }

    @Override
    public void init(String mainActivityFullName) {
        // This runs once per registration, because ModuleManageImp empties its list after initing
        // every module.
        AdUtil.getInstance().adInit(application, appNameAndAdKey, mainActivityFullName);
    }
}
