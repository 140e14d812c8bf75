/*
 * Mutable holder for one social row: ids, content, comment and praise counts, file strings, a
 * visibility int, coordinates and a time, plus a list of PraiseBean. It has no constructor beyond
 * the default, so every field starts at null or 0 until its setter is called.
 */
package com.prilatec.owp.net.bean;

import java.util.List;

public class ReallySocialRowBean {
    private String id_;
    private String app_id_;
    private String account_id_;
    private String content_;
    /**
     * Both counts are stored on their own and not computed from the lists. count_praise_ can
     * therefore differ from praiseBeans.size().
     */
    private int count_content_;
    private int count_praise_;
    /**
     * Files here are plain Strings. SocialRowWhiteFile keeps FileBean objects instead.
     */
    private List<String> files;
    private int is_show_;
    /**
     * Latitude and longitude stay Strings and are never parsed or range-checked here.
     */
    private String lat_;
    private String lon_;
    private String time_;

    /**
     * Named praiseBeans here but praises in SocialRowBean, so moving data between the two classes
     * needs an explicit copy.
     */
    private List<PraiseBean> praiseBeans;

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

    public List<String> getFiles() {
        return files;
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list show through
     * getFiles().
     */
    public void setFiles(List<String> files) {
        this.files = files;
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

    public List<PraiseBean> getPraiseBeans() {
        return praiseBeans;
    }

    public void setPraiseBeans(List<PraiseBean> praiseBeans) {
        this.praiseBeans = praiseBeans;
    }
}
