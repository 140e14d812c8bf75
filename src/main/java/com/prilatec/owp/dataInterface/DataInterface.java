/*
 * Callback contract that DataUtil forwards to: city id, deletion by id, background URL, map move
 * and location data.
 */
package com.prilatec.owp.dataInterface;

import com.qweather.sdk.bean.geo.GeoBean;

public interface DataInterface {
    void setCid(String cid);
    void deleteID(int id);
    void changeBack(String bgUrl);
    void moveMap();
    void getData(GeoBean.LocationBean location);
}
