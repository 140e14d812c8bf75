package com.prilatec.owp.net.bean;

/**
 * One day of the almanac request's answer. Nothing reads its fields yet.
 */
public class LHLBean {
    private String id;
    private String date;
    private String yangli;
    private String yinli;
    private String wuxing;
    private String chongsha;
    private String baiji;
    private String jishen;
    private String yi;
    private String xiongshen;
    private String ji;
}
