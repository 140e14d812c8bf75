/*
 * Flat social row with the same scalar fields as SocialRowDB, plus image strings and praises held
 * directly. SocialRowWhiteFile holds the same data in three separate parts. Every field except id_
 * starts at null or 0 and is filled only through setters.
 */
package com.prilatec.owp.net.bean;

import java.util.List;

/**
 * 最终内容
 */

public class SocialRowBean {
    /**
     * Starts as the literal "default" rather than null, so a bean whose id is never set still
     * returns a non-null id. Every such bean shares that same id.
     */
    private String id_ = "default";//表的id
    private String app_id_;
    private String account_id_;//好友id
    private String nick_name_;//昵称
    private String content_;//内容
    /**
     * Like the praise count below, this is stored on its own. count_praise_ is not kept equal to
     * praises.size().
     */
    private int count_content_;//评论数
    private int count_praise_;//点赞数
    private List<String> files;//主要内容所含图片
    private List<PraiseBean> praises;//主要内容点赞
    /**
     * An int with no named values here; it stays 0 until set.
     */
    private int is_show_;
    private String lat_;//纬度
    private String lon_;//经度
    private String time_;//时间

    private String portrait_;//头像路径

    /**
     * Held as a String, not a boolean, and null until set.
     */
    private String is_praise_;

    /**
     * Plain int that starts at 0. SocialRowDB carries a matching page field.
     */
    private int page;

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

    public List<String> getFiles() {
        return files;
    }

    /**
     * Keeps the passed list reference and does not copy it. The same applies to setPraises, so
     * changes made through either getter affect this bean.
     */
    public void setFiles(List<String> files) {
        this.files = files;
    }

    public List<PraiseBean> getPraises() {
        return praises;
    }

    public void setPraises(List<PraiseBean> praises) {
        this.praises = praises;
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
