package com.prilatec.owp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values kept in the app's SharedPreferences; beans are stored as JSON.
 */
public class SpUtils {
    private static final String NAME = "owp";
    private static final Gson GSON = new Gson();

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void saveBean(Context context, String key, Object bean) {
        putString(context, key, GSON.toJson(bean));
    }

    /** The bean stored under key, or null when there is none. */
    public static <T> T getBean(Context context, String key, Class<T> type) {
        String json = getString(context, key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }
}
