// Stand-in for the AMap SDK (Polygon): an overlay the map keeps (nothing is drawn).
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Polygon {
    private final AMap map;
    private final PolygonOptions options;
    private boolean visible = true;

    public Polygon(AMap map, PolygonOptions options) {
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
