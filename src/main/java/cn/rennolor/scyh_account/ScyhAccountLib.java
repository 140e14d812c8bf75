package cn.rennolor.scyh_account;

import android.app.Application;

import accountservice.AccountService;

/**
 * The account library of the app: the app id and the main screen's name given at start
 * (AccountLibInit), and what the account service says for this app (ads on, update waiting).
 */
public class ScyhAccountLib {
    private static ScyhAccountLib instance;
    private static String mainActivityFullName;
    private Application application;
    private String appId;

    public static synchronized ScyhAccountLib getInstance() {
        if (instance == null) {
            instance = new ScyhAccountLib();
        }
        return instance;
    }

    public void init(Application application, String appId, String mainActivityFullName) {
        this.application = application;
        this.appId = appId;
        ScyhAccountLib.mainActivityFullName = mainActivityFullName;
    }

    public boolean isShowAd() {
        return AccountService.showAd;
    }

    public boolean isNeedUpdate() {
        return AccountService.needUpdate;
    }

    public String getAppId() {
        return appId;
    }

    /** The main screen's intent action. */
    public static String getMainActivityFullName() {
        return mainActivityFullName;
    }

    /** The portrait URL of an account is this followed by the account id. */
    public static String getPortraitPathStart() {
        return getInstance().application.getString(R.string.server_host) + "/data/often_apps/sc_account_lib/portrait/";
    }
}
