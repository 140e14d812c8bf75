package cn.rennolor.module_manage;

import android.app.Application;

import cn.rennolor.scyh_account.ScyhAccountLib;

/**
 * The account library: keeps the app id and the main screen's name.
 */
public class AccountLibInit implements IModuleInit {
    private final Application application;
    private final String appId;

    public AccountLibInit(Application application, String appId, boolean debug) {
        this.application = application;
        this.appId = appId;
    }

    @Override
    public void init(String mainActivityFullName) {
        ScyhAccountLib.getInstance().init(application, appId, mainActivityFullName);
    }
}
