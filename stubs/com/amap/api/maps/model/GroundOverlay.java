// Stand-in for the AMap SDK (GroundOverlay): an overlay the map keeps (nothing is drawn).
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class GroundOverlay {
    private final AMap map;
    private final GroundOverlayOptions options;
    private boolean visible = true;

    public GroundOverlay(AMap map, GroundOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
