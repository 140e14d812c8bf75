/*
 * Wraps a WebView that shows a hosted weather map page chosen by the stored overlay type, unit and
 * language settings. initWebView builds the URL, loads it, and configures scripting, storage and
 * the two clients. Once a page finishes, the client pushes language and overlay into the page
 * through JavaScript. Page errors hide the view and clear isShow; show restores visibility only
 * when the network check passes.
 */
package com.prilatec.owp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilatec.owp.MyApplication;
import com.prilatec.owp.pj.WebInter;
import com.prilatec.owp.pj.WebViewUtil;
import com.prilatec.owp.utils.ContentUtil;
import com.prilatec.owp.utils.NetStateUtils;
import com.prilatec.owp.utils.SpUtils;

import java.util.Random;

public class HeWebView {
    private Context context;
    private final WebView webView;
    private final WebSettings settings;
    /**
     * Cleared by a page error or a failed network check in show, and set again only when show
     * finds a connection.
     */
    private boolean isShow = true;

    public HeWebView(Context context, WebView webView) {
        this.webView = webView;
        this.context = context;
        settings = webView.getSettings();
    }

    public void initWebView() {
        // Stored overlay name, "tmp" when none is saved; it fills the overlay parameter in every
        // URL branch.
        String coverType = SpUtils.getString(context, "cover_type", "tmp");
        String units = "c";
        // Compared ignoring case with the Chinese label for Fahrenheit; any other setting keeps
        // Celsius.
        if (ContentUtil.APP_SETTING_UNIT.equalsIgnoreCase("华氏度")) {
            units = "f";
        }
        // random suffix appended to the url to avoid stale cached pages
        Random random = new Random();
        // nextInt(99) gives 0 to 98; taking it modulo 90 and adding 10 gives a two-digit value
        // from 10 to 99. For example, 95 becomes 5 and then 15.
        int i = random.nextInt(99) % 90 + 10;
        // The mode flag is chosen from ContentUtil.COVER_TYPE, while the overlay value comes from
        // the stored preference read above: sst or htsgw adds waves=1, any other type adds wind=1,
        // and with the wind layer off neither is added.
        if (ContentUtil.WIND_OPEN) {
            if(ContentUtil.COVER_TYPE.equals("sst")||
                    ContentUtil.COVER_TYPE.equals("htsgw")){
                String lang = ContentUtil.SYS_LANG;
                String url = "https://weather-maps.example/v2.8/index.html?waves=1&overlay="+coverType+"&language="+lang+"&u="+units+"&"+i;
                webView.loadUrl(url);
            }else {
                String lang = ContentUtil.SYS_LANG;
                String url = "https://weather-maps.example/v2.8/index.html?wind=1&overlay="+coverType+"&language="+lang+"&u="+units+"&"+i;
                webView.loadUrl(url);
            }
        }else {
            String lang = ContentUtil.SYS_LANG;
            String url = "https://weather-maps.example/v2.8/index.html?overlay="+coverType+"&language="+lang+"&u="+units+"&"+i;
            webView.loadUrl(url);
        }

        // Page scripts can call the WebInter object under the name androidClient.
        webView.addJavascriptInterface(new WebInter(context), "androidClient");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting only exists from Lollipop on, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Cached resources are used when available. Because the random suffix changes the page
        // URL, the main page still tends to be fetched again.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        // The geolocation database is kept in an app-private directory.
        String dir = context.getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(dir);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebViewClient);
    }

    public void destroy() {
        webView.destroy();
    }

    public void goBack() {
        webView.goBack();
    }

    public void goForward() {
        webView.goForward();
    }

    public void hide() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    public boolean isShow() {
        return isShow;
    }

    public void setTextSize(int size) {
        settings.setDefaultFontSize(size);
    }

    public void show() {
        // When the check fails, isShow is set to false but the view's current visibility is left
        // as it is.
        boolean isConnect = NetStateUtils.getAPNType(MyApplication.getInstance());
        if (isConnect) {
            isShow = true;
            webView.setVisibility(View.VISIBLE);
        } else {
            isShow = false;
        }

    }

    /**
     * Each override only calls super, so the default Chrome client behavior is kept.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only an "en" system language selects English in the page; every other value sends
            // "zh".
            if(ContentUtil.SYS_LANG.equals("en")){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript("javascript:" + "changeLang('en')", value -> {
                    });
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript("javascript:" + "changeLang('zh')", value -> {
                    });
                }
            }
            // Re-sends the stored overlay after every finished load. Before KitKat,
            // evaluateJavascript is unavailable, so the overlay goes through WebViewUtil instead,
            // and no language call is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String value = SpUtils.getString(context, "cover_type", "tmp");
                webView.evaluateJavascript("javascript:" + "changeOverlay('" + value + "')", value1 -> {
                });
            } else {
                WebViewUtil.getInstance().changeView(webView);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Any resource error hides the whole view, and show must be called to reveal it again.
            view.setVisibility(View.GONE);
            isShow = false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // the default implementation cancels the load
            super.onReceivedSslError(view, handler, error);
        }

        // Returning true stops the WebView from following navigations that reach this callback, so
        // the map page stays in place.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    };

    public WebView getWebView(){
        return webView;
    }


}
