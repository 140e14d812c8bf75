/*
 * Holds an id plus nine String values, each with a setter and getter pair. Nothing is parsed or
 * validated, and every value field stays null until its setter is called.
 */
package com.prilatec.owp.net.bean;

public class XZPDBean {

    /**
     * Starts as the literal "default" rather than null, so every XZPDBean whose id is never set
     * shares that same id.
     */
    private String id = "default";

    /**
     * These nine fields take any String as given, null and empty included. Each pair below lists
     * the setter before the getter, unlike the id pair above.
     */
    private String men;
    private String women;
    private String zhishu;
    private String bizhong;
    private String xiangyue;
    private String tcdj;
    private String jieguo;
    private String lianai;
    private String zhuyi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMen(String men) {
        this.men = men;
    }
    public String getMen() {
        return men;
    }

    public void setWomen(String women) {
        this.women = women;
    }
    public String getWomen() {
        return women;
    }

    public void setZhishu(String zhishu) {
        this.zhishu = zhishu;
    }
    public String getZhishu() {
        return zhishu;
    }

    public void setBizhong(String bizhong) {
        this.bizhong = bizhong;
    }
    public String getBizhong() {
        return bizhong;
    }

    public void setXiangyue(String xiangyue) {
        this.xiangyue = xiangyue;
    }
    public String getXiangyue() {
        return xiangyue;
    }

    public void setTcdj(String tcdj) {
        this.tcdj = tcdj;
    }
    public String getTcdj() {
        return tcdj;
    }

    public void setJieguo(String jieguo) {
        this.jieguo = jieguo;
    }
    public String getJieguo() {
        return jieguo;
    }

    public void setLianai(String lianai) {
        this.lianai = lianai;
    }
    public String getLianai() {
        return lianai;
    }

    public void setZhuyi(String zhuyi) {
        this.zhuyi = zhuyi;
    }
    public String getZhuyi() {
        return zhuyi;
    }

}
