// Stand-in for the AMap SDK (IPoint): a point in world pixels at zoom 20, Web Mercator with
// 256-pixel tiles.
package com.autonavi.amap.mapcore;

import com.amap.api.maps.model.LatLng;

public class IPoint {
    private static final double WORLD = 256.0 * (1 << 20);

    public int x;
    public int y;

    public IPoint() {
    }

    public IPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public LatLng toLatLng() {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y / WORLD))));
        return new LatLng(latitude, x / WORLD * 360.0 - 180.0);
    }
}
