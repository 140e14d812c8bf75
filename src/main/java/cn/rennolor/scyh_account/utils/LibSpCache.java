package cn.rennolor.scyh_account.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account library's values in SharedPreferences.
 */
public class LibSpCache {
    private static final String NAME = "scyh_account_lib";
    private static final String REMINDER_UPDATE = "reminder_update";
    private final SharedPreferences preferences;

    private LibSpCache(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static LibSpCache getInstance(Context context) {
        return new LibSpCache(context);
    }

    /** Whether the update screen may still be shown; true until the user says no more reminders. */
    public boolean getReminderUpdate() {
        return preferences.getBoolean(REMINDER_UPDATE, true);
    }

    public void setReminderUpdate(boolean reminderUpdate) {
        preferences.edit().putBoolean(REMINDER_UPDATE, reminderUpdate).apply();
    }
}
