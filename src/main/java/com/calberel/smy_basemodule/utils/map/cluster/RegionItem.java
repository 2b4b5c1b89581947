/*
 * A cluster item with a fixed position and title. Its marker manager starts null and is attached
 * later through setaMapMarkerManager, which getAmapManager then returns.
 */
package com.calberel.smy_basemodule.utils.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.calberel.smy_basemodule.utils.map.AMapMarkerManager;

/**
 * 一个带标题的聚合元素
 */
public class RegionItem implements ClusterItem {
    private LatLng mLatLng;
    private String mTitle;
    private AMapMarkerManager aMapMarkerManager;

    public RegionItem(LatLng latLng, String title) {
        mLatLng = latLng;
        mTitle = title;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    /**
     * Returns null until setaMapMarkerManager has been called.
     */
    @Override
    public AMapMarkerManager getAmapManager() {
        return aMapMarkerManager;
    }

    public void setaMapMarkerManager(AMapMarkerManager aMapMarkerManager) {
        this.aMapMarkerManager = aMapMarkerManager;
    }

    public String getTitle() {
        return mTitle;
    }
}
