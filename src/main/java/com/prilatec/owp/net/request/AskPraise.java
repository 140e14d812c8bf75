/*
 * Mutable holder sent as the body of Request.savePraise. It names the post by circle_id_ and also
 * carries the acting account, an int type code and text content. The accessors only read and write
 * these four fields.
 */
package com.prilatec.owp.net.request;

public class AskPraise {
    private String circle_id_;
    private String account_id_;
    /**
     * Integer type code, the same kind of int value that getPraiseListByAccount filters on as
     * type_.
     */
    private int type_;
    private String content_;

    public AskPraise(String circle_id_, String account_id_, int type_, String content_) {
        this.circle_id_ = circle_id_;
        this.account_id_ = account_id_;
        this.type_ = type_;
        this.content_ = content_;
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

    public int getType_() {
        return type_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    public String getContent_() {
        return content_;
    }

    public void setContent_(String content_) {
        this.content_ = content_;
    }
}
