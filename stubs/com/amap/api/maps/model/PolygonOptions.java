// Stand-in for the AMap SDK (PolygonOptions): an area's points and look.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor = 0xFF000000;
    private int strokeColor = 0xFF000000;
    private float strokeWidth = 10f;

    public PolygonOptions add(LatLng... points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }
}
