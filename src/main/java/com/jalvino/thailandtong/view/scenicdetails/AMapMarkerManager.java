/*
 * Pairs an AMap Marker with an integer type and a played flag, so map code can track each
 * fixed-point marker and whether its content has been played. type starts at -1 and isPlayed at
 * false; the constructor sets only type and marker.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import com.amap.api.maps.model.Marker;

/**
 * 固定点marker管理
 */

public class AMapMarkerManager {
    private int type = -1;
    private boolean isPlayed = false;
    private Marker marker;

    public AMapMarkerManager(int type, Marker marker) {
        this.type = type;
        this.marker = marker;
    }

    public int getType() {
        return type;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setIsPlayed(boolean isPlayed) {
        this.isPlayed = isPlayed;
    }
}
