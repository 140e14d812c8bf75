/*
 * Holds one file record: an id, a circle_id_ and a url. All three are set by the constructor and
 * can be replaced through setters.
 */
package com.prilatec.owp.net.bean;

public class FileBean {
    private String id;
    private String circle_id_;
    private String url;

    /**
     * Values are stored exactly as passed, with no null or format checks.
     */
    public FileBean(String id, String circle_id_, String url) {
        this.id = id;
        this.circle_id_ = circle_id_;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCircle_id_() {
        return circle_id_;
    }

    public void setCircle_id_(String circle_id_) {
        this.circle_id_ = circle_id_;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
