package com.prilatec.owp.utils;

import java.util.Locale;

/**
 * The app's display settings, read by the weather screens and the map.
 */
public class ContentUtil {
    /** Language chosen in the app: "sys" follows the system, else "en" or "zh". */
    public static String APP_SETTING_LANG = "sys";
    /** The system language, "en" or "zh". */
    public static String SYS_LANG = Locale.getDefault().getLanguage().equals("en") ? "en" : "zh";
    /** Temperature unit by its label: "摄氏度" (Celsius) or "华氏度" (Fahrenheit). */
    public static String APP_SETTING_UNIT = "摄氏度";
    /** Whether the map shows the wind layer. */
    public static boolean WIND_OPEN = true;
    /** The map's overlay, as stored under "cover_type". */
    public static String COVER_TYPE = "tmp";
}
