/*
 * Plain record for one banner page: a resource id plus six display strings, with static factories
 * for twelve zodiac-sign entries and for three weather pages. ImageAdapter reads the public fields
 * directly in onBindView, so the constructor's argument order decides which string lands in which
 * view. getRandColor builds a random six-digit hex colour string.
 */
package com.prilatec.owp.view.adapter;

import com.prilatec.owp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DataBean {

    /**
     * Passed to setImageResource; getStarData supplies drawables and getWeatherData raw resources,
     * and it must not be null because it is unboxed there.
     */
    public Integer imageRes;
    public String tt;
    public String date;
    public String sx;
    public String xg;
    public String tz;
    public String zb;

    public DataBean(Integer imageRes, String tt, String date, String sx, String xg, String tz, String zb) {
        this.imageRes = imageRes;
        this.tt = tt;
        this.date = date;
        this.sx = sx;
        this.xg = xg;
        this.tz = tz;
        this.zb = zb;
    }

    /**
     * Builds a new mutable list on each call, so a caller may clear or append without affecting
     * later calls.
     */
    public static List<DataBean> getStarData() {
        List<DataBean> list  = new ArrayList<>();
        list.add(new DataBean(R.drawable.ic_baiyangzuo, "白羊座","3月21日-4月19日","火","热情活力","控制","红宝石"));
        list.add(new DataBean(R.drawable.ic_jinniuzuo, "金牛座","4月20日-5月20日","土","稳健固执","财富","翡翠、玉"));
        list.add(new DataBean(R.drawable.ic_shuangzizuo, "双子座","5月21日-6月21日","风","花心多变","思想","猫眼石"));
        list.add(new DataBean(R.drawable.ic_juxiezuo, "巨蟹座","6月22日-7月22日","水","敏感柔情","感觉","珍珠"));
        list.add(new DataBean(R.drawable.ic_shizizuo, "狮子座","7月23日-8月22日","火","骄傲威严","权力","琥珀"));
        list.add(new DataBean(R.drawable.ic_chunvzuo, "处女座","8月23日-9月22日","土","完美理性","分析力","蓝宝石、琥珀"));
        list.add(new DataBean(R.drawable.ic_tianchengzuo, "天秤座","9月23日-10月23日","风","公平和谐","衡量抉择","珊瑚、琥珀"));
        list.add(new DataBean(R.drawable.ic_tianxiezuo, "天蝎座","10月24日-11月22日","水","神秘敏锐","渴望","碧玉、黑水晶"));
        list.add(new DataBean(R.drawable.ic_sheshouzuo, "射手座","11月23日-12月21日","火","自由乐观","自由","紫水晶"));
        list.add(new DataBean(R.drawable.ic_mojiezuo, "摩羯座","12月22日-1月19日","土","执著现实","实际","黑玉"));
        list.add(new DataBean(R.drawable.ic_shuipingzuo, "水瓶座","1月20日-2月18日","风","自由博爱","求知","黑珍珠"));
        list.add(new DataBean(R.drawable.ic_shuangyuzuo, "双鱼座","2月19日-3月20日","水","浪漫梦幻","滥情","象牙石"));
        return list;
    }

    /**
     * Three entries with raw resources weather1 to weather3, reusing the text of the second to
     * fourth star entries.
     */
    public static List<DataBean> getWeatherData(){
        List<DataBean> list  = new ArrayList<>();
        list.add(new DataBean(R.raw.weather1,"金牛座","4月20日-5月20日","土","稳健固执","财富","翡翠、玉"));
        list.add(new DataBean(R.raw.weather2, "双子座","5月21日-6月21日","风","花心多变","思想","猫眼石"));
        list.add(new DataBean(R.raw.weather3, "巨蟹座","6月22日-7月22日","水","敏感柔情","感觉","珍珠"));
        return list;
    }

    /**
     * A new Random is made per call; each channel is 0 to 255 in uppercase hex, padded to two
     * digits, e.g. 10, 200 and 5 give A, C8 and 5, which become "#0AC805".
     */
    public static String getRandColor() {
        // 随机颜色
        Random random = new Random();
        String r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        String b = Integer.toHexString(random.nextInt(256)).toUpperCase();
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;

        return "#" + r + g + b;
    }
}
