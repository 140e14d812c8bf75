/*
 * Context helper that reports true only when an active network exists and is connected or
 * connecting. A string helper returns a supplied default for empty strings or the literal text
 * "null".
 */
package com.prilatec.owp.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * 检查是否有网络
 */
fun Context.isConnectedNetwork (): Boolean {
    var result = false
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    if (networkInfo != null) {
        result = networkInfo.isConnectedOrConnecting
    }
    return result
}

inline fun <reified T> String.getEmptyOrDefault(default: ()->T):T {
    return if (this.length == 0 || this == "null"){
        default()
    }else{
        // The reified cast throws a ClassCastException when T cannot hold a String.
        this as T
    }
}
