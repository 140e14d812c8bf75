/*
 * Stand-in for the account service's settings of this app, not the real service: whether the app
 * shows ads and whether a newer version waits. Defaults: ads on, no update. Tests and the start
 * command (README) set them; the app's code reads them through ScyhAccountLib.
 */
package accountservice;

public final class AccountService {
    public static boolean showAd = true;
    public static boolean needUpdate = false;

    private AccountService() {
    }
}
