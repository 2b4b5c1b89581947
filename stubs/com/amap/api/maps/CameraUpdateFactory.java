// Stand-in for the AMap SDK (CameraUpdateFactory): camera changes, computed in Web Mercator (see
// Projection).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    /** The app's Kotlin code passes whole-number zoom levels too. */
    public static CameraUpdate newLatLngZoom(LatLng target, int zoom) {
        return newLatLngZoom(target, (float) zoom);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, current.zoom + 1, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, current.zoom - 1, current.tilt, current.bearing));
    }

    /** Moves the view by the given pixels. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        // This uses the same projection as Projection, which leaves out bearing and tilt, so on a
        // rotated camera the move does not follow the screen axes as it does on the real map.
        return new CameraUpdate((current, w, h) -> {
            LatLng target = new Projection(current, w, h)
                    .fromScreenLocation(new Point(Math.round(w / 2f + xPixel), Math.round(h / 2f + yPixel)));
            return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
        });
    }

    /** Centres the bounds and picks the largest zoom that shows them within the view less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h) -> {
            double south = Projection.worldY(bounds.southwest.latitude, 256);
            double north = Projection.worldY(bounds.northeast.latitude, 256);
            double west = Projection.worldX(bounds.southwest.longitude, 256);
            double east = Projection.worldX(bounds.northeast.longitude, 256);
            if (east < west) {
                east += 256;
            }
            double centreX = (west + east) / 2;
            LatLng centre = new LatLng(Projection.latitudeOf((north + south) / 2, 256), centreX / 256 * 360.0 - 180.0);
            double spanX = Math.max(east - west, 1e-9);
            double spanY = Math.max(south - north, 1e-9);
            double availableW = w - 2.0 * padding;
            double availableH = h - 2.0 * padding;
            float zoom = current.zoom;
            if (availableW > 0 && availableH > 0) {
                zoom = (float) (Math.log(Math.min(availableW / spanX, availableH / spanY)) / Math.log(2));
            }
            return new CameraPosition(centre, zoom, current.tilt, current.bearing);
        });
    }
}
