package com.prilatec.owp.net.bean;

import java.util.List;

/**
 * One page of the social list: its rows.
 */
public class SocialBean {
    private List<SocialRowBean> rows;

    public List<SocialRowBean> getRows() {
        return rows;
    }
}
