// Stand-in for the AMap SDK (GroundOverlayOptions): an image laid on the map over given bounds.
package com.amap.api.maps.model;

public class GroundOverlayOptions {
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private float transparency;
    private float zIndex;
    private BitmapDescriptor image;
    private LatLngBounds bounds;

    public GroundOverlayOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }
}
