package com.prilatec.owp.pj;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.prilatec.owp.dataInterface.DataUtil;
import com.qweather.sdk.bean.geo.GeoBean;

/**
 * The map page's bridge, registered by HeWebView as "androidClient": each call is handed on to
 * DataUtil on the main thread (the page calls in on the WebView's own thread). A page passes
 * strings and numbers only, so a place comes as the JSON of a LocationBean.
 */
public class WebInter {
    private final Context context;

    public WebInter(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void setCid(String cid) {
        onMain(() -> DataUtil.setCid(cid));
    }

    @JavascriptInterface
    public void deleteId(int id) {
        onMain(() -> DataUtil.deleteId(id));
    }

    @JavascriptInterface
    public void changeBack(String url) {
        onMain(() -> DataUtil.changeBack(url));
    }

    @JavascriptInterface
    public void moveMap() {
        onMain(() -> DataUtil.moveMap());
    }

    @JavascriptInterface
    public void getData(String location) {
        onMain(() -> DataUtil.getData(new Gson().fromJson(location, GeoBean.LocationBean.class)));
    }

    private void onMain(Runnable call) {
        ContextCompat.getMainExecutor(context).execute(call);
    }
}
