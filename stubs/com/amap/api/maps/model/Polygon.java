// Stand-in for the AMap SDK (Polygon): an overlay the map keeps (nothing is drawn).
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Polygon {
    private final AMap map;
    private final PolygonOptions options;
    private boolean visible = true;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    public Polygon(AMap map, PolygonOptions options) {
        this.map = map;
        this.options = options;
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /** Whether the point lies inside the area (even-odd ray casting over its points). */
    public boolean contains(LatLng point) {
        boolean inside = false;
        java.util.List<LatLng> points = options.getPoints();
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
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
