/*
 * Plain holder for one praise record. It is filled in full by the constructor and can be changed
 * field by field through setters. SocialRowBean, ReallySocialRowBean and SocialRowWhiteFile each
 * keep lists of these.
 */
package com.prilatec.owp.net.bean;

public class PraiseBean {
    private String id_;//点赞id
    private String circle_id_;//通用id
    private String account_id_;//用户主键id
    private String content_;//内容
    private int type_;//类型
    private String nick_name_;//昵称
    /**
     * The time is kept as an unparsed String, so any ordering or formatting is up to the caller.
     */
    private String time_;



    /**
     * Arguments are stored in the order given, with no validation. Six of the seven parameters are
     * Strings, so passing two of them in the wrong order still compiles and goes unnoticed.
     */
    public PraiseBean(String id_, String circle_id_, String account_id_, String content_, int type_, String nick_name_, String time_) {
        this.id_ = id_;
        this.circle_id_ = circle_id_;
        this.account_id_ = account_id_;
        this.content_ = content_;
        this.type_ = type_;
        this.nick_name_ = nick_name_;
        this.time_ = time_;
    }

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getCircle_id_() {
        return circle_id_;
    }

    public void setCircle_id_(String circle_id_) {
        this.circle_id_ = circle_id_;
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

    public int getType_() {
        return type_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    public String getNick_name_() {
        return nick_name_;
    }

    public void setNick_name_(String nick_name_) {
        this.nick_name_ = nick_name_;
    }

    public String getTime_() {
        return time_;
    }

    public void setTime_(String time_) {
        this.time_ = time_;
    }
}
