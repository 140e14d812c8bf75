/*
 * Holds a list of AttentionBeanBase entries through a plain getter and setter; the list stays null
 * until set.
 */
package com.prilatec.owp.bean;

import java.util.List;

public class AttentionBean {
    private List<AttentionBeanBase> datas;

    public List<AttentionBeanBase> getDatas() {
        return datas;
    }

    public void setDatas(List<AttentionBeanBase> datas) {
        this.datas = datas;
    }
}
