package com.prilatec.owp.utils;

import android.content.Context;

public class NetStateUtils {
    /** Whether a network is connected. */
    public static boolean getAPNType(Context context) {
        return ContextExtKt.isConnectedNetwork(context);
    }
}
