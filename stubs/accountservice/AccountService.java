/*
 * Stand-in for the account service's settings of this app, not the real service: whether the app
 * shows ads and whether a newer version waits (defaults: ads on, no update), and the one local
 * account that the stand-in sign-in screen (SignInActivity) signs in: its id, nickname and sign.
 * Tests and the start command (README) set them; the app's code reads them through ScyhAccountLib.
 */
package accountservice;

public final class AccountService {
    public static boolean showAd = true;
    public static boolean needUpdate = false;
    public static String accountId = "10001";
    public static String nickname = "晴天小猪";
    public static String sign = "每天记录一片天空";

    private AccountService() {
    }
}
