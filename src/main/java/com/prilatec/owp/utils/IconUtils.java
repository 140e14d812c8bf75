package com.prilatec.owp.utils;

import com.prilatec.owp.R;

/**
 * Weather icons by the weather service's icon code: 100-104 and 150-154 clear to overcast,
 * 3xx rain, 4xx snow, 5xx fog, haze and dust, anything else unknown.
 */
public class IconUtils {

    private static int byKind(String code) {
        int value;
        try {
            value = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return R.drawable.ic_weather_unknown;
        }
        if (value == 100 || value == 150) {
            return R.drawable.ic_weather_sunny;
        } else if ((value > 100 && value <= 104) || (value > 150 && value <= 154)) {
            return R.drawable.ic_weather_cloudy;
        } else if (value >= 300 && value < 400) {
            return R.drawable.ic_weather_rain;
        } else if (value >= 400 && value < 500) {
            return R.drawable.ic_weather_snow;
        } else if (value >= 500 && value < 600) {
            return R.drawable.ic_weather_fog;
        }
        return R.drawable.ic_weather_unknown;
    }

    /** The icon on a light background, by day. */
    public static int getDayIconDark(String code) {
        return byKind(code);
    }

    /** The icon on a light background, by night. */
    public static int getNightIconDark(String code) {
        return byKind(code);
    }

    /** The coloured icon drawn over a photo. */
    public static int getDayIconLightColor(String code) {
        return byKind(code);
    }
}
