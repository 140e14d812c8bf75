package com.prilatec.owp.pj;

import android.webkit.WebView;

import com.prilatec.owp.utils.SpUtils;

/**
 * Tells the map page the stored overlay ("cover_type") where evaluateJavascript is missing.
 */
public class WebViewUtil {
    private static final WebViewUtil INSTANCE = new WebViewUtil();

    public static WebViewUtil getInstance() {
        return INSTANCE;
    }

    public void changeView(WebView webView) {
        String value = SpUtils.getString(webView.getContext(), "cover_type", "tmp");
        webView.loadUrl("javascript:" + "changeOverlay('" + value + "')");
    }
}
