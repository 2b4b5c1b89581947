// Stand-in for the AMap SDK (Projection): screen pixels <-> points for the map's camera and view
// size, in Web Mercator with 256-pixel tiles (the map itself is not drawn).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    static final double EARTH_RADIUS_M = 6378137.0;
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * Bearing and tilt are ignored, so the result agrees with the real projection only for a
     * camera that is neither rotated nor tilted. Screen x grows eastward and y southward from the
     * view's top-left corner.
     */
    public LatLng fromScreenLocation(Point point) {
        double scale = worldSize(camera.zoom);
        double x = worldX(camera.target.longitude, scale) + point.x - width / 2.0;
        double y = worldY(camera.target.latitude, scale) + point.y - height / 2.0;
        return new LatLng(latitudeOf(y, scale), x / scale * 360.0 - 180.0);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, height));
        LatLng northeast = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2.0, zoom);
    }

    static double worldX(double longitude, double worldSize) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    static double worldY(double latitude, double worldSize) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0 * worldSize;
    }

    static double latitudeOf(double worldY, double worldSize) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * worldY / worldSize))));
    }

    /** Metres one screen pixel covers at the camera's latitude and zoom. */
    static double metresPerPixel(CameraPosition camera) {
        return Math.cos(Math.toRadians(camera.target.latitude)) * 2 * Math.PI * EARTH_RADIUS_M / worldSize(camera.zoom);
    }
}
