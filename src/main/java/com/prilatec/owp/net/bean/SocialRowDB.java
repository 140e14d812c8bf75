/*
 * Flat social row holding only scalar values: ids, nickname, content, counts, visibility,
 * coordinates, time, portrait path, praise flag and page. Unlike SocialRowBean it has no image or
 * praise lists; those sit beside it in SocialRowWhiteFile. All fourteen fields are set at
 * construction and can be changed through setters.
 */
package com.prilatec.owp.net.bean;

/**
 * 最终内容
 */
public class SocialRowDB {
    /**
     * No default value here, unlike SocialRowBean, where id_ starts as "default". Whatever the
     * constructor receives, null included, is kept.
     */
    private String id_;
    private String app_id_;
    private String account_id_;
    private String nick_name_;
    private String content_;
    /**
     * Both counts are only stored values. Nothing here ties them to a list of files or praises.
     */
    private int count_content_;
    private int count_praise_;
    /**
     * Int with no named values in this class.
     */
    private int is_show_;
    private String lat_;//纬度
    private String lon_;//经度
    private String time_;//时间
    private String portrait_;//头像路径
    /**
     * A String, not a boolean, so any truth test is up to the caller.
     */
    private String is_praise_;
    /**
     * Plain int taken from the constructor's last argument.
     */
    private int page;

    /**
     * Fourteen positional parameters in field declaration order, stored without checks. The first
     * five are all Strings, and lat_, lon_, time_, portrait_ and is_praise_ are Strings too.
     * Swapping any two of those compiles silently. For example, passing lon_ before lat_ stores
     * longitude in lat_. The three int counts and flags sit in the middle, and page comes last.
     */
    public SocialRowDB(String id_, String app_id_, String account_id_,
            String nick_name_, String content_, int count_content_,
            int count_praise_, int is_show_, String lat_, String lon_,
            String time_, String portrait_, String is_praise_, int page) {
        this.id_ = id_;
        this.app_id_ = app_id_;
        this.account_id_ = account_id_;
        this.nick_name_ = nick_name_;
        this.content_ = content_;
        this.count_content_ = count_content_;
        this.count_praise_ = count_praise_;
        this.is_show_ = is_show_;
        this.lat_ = lat_;
        this.lon_ = lon_;
        this.time_ = time_;
        this.portrait_ = portrait_;
        this.is_praise_ = is_praise_;
        this.page = page;
    }

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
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

    public String getNick_name_() {
        return nick_name_;
    }

    public void setNick_name_(String nick_name_) {
        this.nick_name_ = nick_name_;
    }

    public String getContent_() {
        return content_;
    }

    public void setContent_(String content_) {
        this.content_ = content_;
    }

    public int getCount_content_() {
        return count_content_;
    }

    public void setCount_content_(int count_content_) {
        this.count_content_ = count_content_;
    }

    public int getCount_praise_() {
        return count_praise_;
    }

    public void setCount_praise_(int count_praise_) {
        this.count_praise_ = count_praise_;
    }

    public int getIs_show_() {
        return is_show_;
    }

    public void setIs_show_(int is_show_) {
        this.is_show_ = is_show_;
    }

    public String getLat_() {
        return lat_;
    }

    public void setLat_(String lat_) {
        this.lat_ = lat_;
    }

    public String getLon_() {
        return lon_;
    }

    public void setLon_(String lon_) {
        this.lon_ = lon_;
    }

    public String getTime_() {
        return time_;
    }

    public void setTime_(String time_) {
        this.time_ = time_;
    }

    public String getPortrait_() {
        return portrait_;
    }

    public void setPortrait_(String portrait_) {
        this.portrait_ = portrait_;
    }

    public String getIs_praise_() {
        return is_praise_;
    }

    public void setIs_praise_(String is_praise_) {
        this.is_praise_ = is_praise_;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
