/*
 * Body for Request.saveSocial, carrying a new post's app and account ids, its visibility flag, its
 * coordinates and its text. All six fields are strings, including is_show_ and the coordinates,
 * although the list endpoints send is_show_ as an int. The accessors only read and write these
 * fields.
 */
package com.prilatec.owp.net.request;

public class AskSocial {
    private String app_id_;
    private String account_id_;
    /**
     * Visibility flag kept as text; both feed loaders query with is_show_ equal to 1.
     */
    private String is_show_;
    private String lon_;
    private String lat_;
    private String content_;

    /**
     * The constructor takes longitude before latitude, so callers must pass them in that order.
     */
    public AskSocial(String app_id_, String account_id_, String is_show_, String lon_, String lat_, String content_) {
        this.app_id_ = app_id_;
        this.account_id_ = account_id_;
        this.is_show_ = is_show_;
        this.lon_ = lon_;
        this.lat_ = lat_;
        this.content_ = content_;
    }

    public String getApp_id_() {
        return app_id_;
    }

    public void setApp_id_(String app_id_) {
        this.app_id_ = app_id_;
    }

    public String getAccount_id_() {
        return account_id_;
    }

    public void setAccount_id_(String account_id_) {
        this.account_id_ = account_id_;
    }

    public String getIs_show_() {
        return is_show_;
    }

    public void setIs_show_(String is_show_) {
        this.is_show_ = is_show_;
    }

    public String getLon_() {
        return lon_;
    }

    public void setLon_(String lon_) {
        this.lon_ = lon_;
    }

    public String getLat_() {
        return lat_;
    }

    public void setLat_(String lat_) {
        this.lat_ = lat_;
    }

    public String getContent_() {
        return content_;
    }

    public void setContent_(String content_) {
        this.content_ = content_;
    }
}
