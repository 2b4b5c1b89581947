package com.calberel.smy_basemodule.utils.map.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点的点击回调
 */
public interface ClusterClickListener {
    /**
     * @param marker       被点击的聚合点
     * @param clusterItems 聚合点包含的元素
     */
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
