package com.calberel.smy_basemodule.utils.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.calberel.smy_basemodule.utils.map.AMapMarkerManager;

/**
 * 参与聚合的点
 */
public interface ClusterItem {
    /**
     * 返回聚合元素的地理位置
     */
    LatLng getPosition();

    /**
     * 元素对应的景点 marker
     */
    AMapMarkerManager getAmapManager();
}
