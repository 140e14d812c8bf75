package com.prilatec.owp.view.adapter;

/**
 * A sign as the pairing screen lists it: its image and its name.
 */
public class StarBean {
    private final int res;
    private final String name;

    public StarBean(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }
}
