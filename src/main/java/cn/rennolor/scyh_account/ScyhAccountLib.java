package cn.rennolor.scyh_account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import accountservice.AccountService;
import accountservice.SignInActivity;
import cn.rennolor.scyh_account.model.account.AccountModel;

/**
 * The account library of the app: the app id and the main screen's name given at start
 * (AccountLibInit), and what the account service says for this app (ads on, update waiting).
 * Signing in hands on to the account service's sign-in screen (a stand-in, accountservice).
 */
public class ScyhAccountLib {
    private static final int LOGIN_REQUEST_CODE = 0x5C1;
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

    public boolean isLogin() {
        return getLoginAccountId() != null;
    }

    /** Opens the sign-in screen; its result goes to onLoginCallback from onActivityResult. */
    public void login(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SignInActivity.class), LOGIN_REQUEST_CODE);
    }

    public void userCenter(Activity activity) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
    }

    /** The signed-in account's id, null when signed out. */
    public String getLoginAccountId() {
        return SignInActivity.signedInId(application);
    }

    /** The signed-in account, null when signed out. */
    public AccountModel getLoingAccount() {
        return isLogin() ? new AccountModel(AccountService.nickname, AccountService.sign) : null;
    }

    /** Reports the sign-in screen's result; results of other requests are not its. */
    public void onLoginCallback(ILoginCallback callback, int requestCode, int resultCode, Intent data) {
        if (requestCode != LOGIN_REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && isLogin()) {
            callback.success();
        } else {
            callback.failed();
        }
    }

    public interface ILoginCallback {
        void success();

        void failed();
    }
}
