// Stand-in for the AMap SDK (MovingPointOverlay): moves a point overlay along a path over a duration.
// The map engine that runs the move frame by frame is not here, so a started move leaves the overlay
// where it is and reports no progress.
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final BasePointOverlay overlay;
    private final List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds;
    private MoveListener moveListener;

    public MovingPointOverlay(AMap map, BasePointOverlay overlay) {
        this.overlay = overlay;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        if (points != null) {
            this.points.addAll(points);
        }
    }

    public void setTotalDuration(int seconds) {
        this.totalDurationSeconds = seconds;
    }

    public void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public void startSmoothMove() {
    }

    public void stopMove() {
    }

    public void destroy() {
        moveListener = null;
        points.clear();
    }

    public interface MoveListener {
        void move(double distance);
    }
}
