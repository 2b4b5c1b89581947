/*
 * A single map cluster: a fixed centre, the items added to it and the marker shown for it.
 * getClusterCount counts additions, duplicates included, and the marker is null until setMarker is
 * called.
 */
package com.calberel.smy_basemodule.utils.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个聚合：中心点、包含的元素和地图上的聚合 marker
 */
public class Cluster {
    private LatLng mLatLng;
    private List<ClusterItem> mClusterItems;
    private Marker mMarker;

    public Cluster(LatLng latLng) {
        mLatLng = latLng;
        mClusterItems = new ArrayList<ClusterItem>();
    }

    public void addClusterItem(ClusterItem clusterItem) {
        mClusterItems.add(clusterItem);
    }

    public int getClusterCount() {
        return mClusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return mLatLng;
    }

    public void setMarker(Marker marker) {
        mMarker = marker;
    }

    public Marker getMarker() {
        return mMarker;
    }

    /**
     * Returns the internal list itself, so edits by the caller change this cluster's count.
     */
    public List<ClusterItem> getClusterItems() {
        return mClusterItems;
    }
}
