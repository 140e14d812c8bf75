/*
 * Static relay that forwards each call to a single registered DataInterface; any call made while
 * none is registered does nothing.
 */
package com.prilatec.owp.dataInterface;

import com.qweather.sdk.bean.geo.GeoBean;

public class DataUtil {
    /**
     * Only one receiver at a time: each setDataInterface replaces the previous one, and passing
     * null turns every relay into a no-op.
     */
    private static DataInterface dataInterface;

    public static void setDataInterface(DataInterface dataInterface) {
        DataUtil.dataInterface = dataInterface;
    }

    public static void setCid(String cid) {
        if (dataInterface != null) {
            dataInterface.setCid(cid);
        }
    }

    public static void deleteId(int id) {
        if (dataInterface != null) {
            dataInterface.deleteID(id);
        }
    }

    public static void changeBack(String url) {
        if (dataInterface != null) {
            dataInterface.changeBack(url);
        }
    }

    public static void moveMap() {
        if (dataInterface != null) {
            dataInterface.moveMap();
        }
    }

    public static void getData(GeoBean.LocationBean bean) {
        if (dataInterface != null) {
            dataInterface.getData(bean);
        }
    }
}
