/*
 * Body for Request.removePraise, identifying one praise by its int id_ together with its post
 * (circle_id_) and the account removing it. The accessors only get and set these three fields.
 */
package com.prilatec.owp.net.request;

public class RemovePraise {
    private String circle_id_;
    private String account_id_;
    /**
     * Numeric praise id, while the post and account ids stay strings.
     */
    private int id_;

    public RemovePraise(String circle_id_, String account_id_, int id_) {
        this.circle_id_ = circle_id_;
        this.account_id_ = account_id_;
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

    public int getId_() {
        return id_;
    }

    public void setId_(int id_) {
        this.id_ = id_;
    }
}
