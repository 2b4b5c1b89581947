/*
 * Holds one map and at most one circle in a single shared instance. addWaveAnimationToMap
 * remembers the map and draws the circle, and updateWaveAnimationToMap replaces the circle at a
 * new centre. removeCircleWave removes the circle and forgets the map, so later updates do nothing
 * until a map is added again.
 */
package com.bratetra.basecomponet.widget;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;

/**
 * 地图上当前位置的光圈：在定位点画一个半透明圆，位置更新时随之移动
 */
public class LocationAnimatorUtil {

    private static LocationAnimatorUtil instance;
    private AMap aMap;
    private Circle circle;

    public static synchronized LocationAnimatorUtil getInstance() {
        if (instance == null) {
            instance = new LocationAnimatorUtil();
        }
        return instance;
    }

    public void addWaveAnimationToMap(LatLng location, AMap aMap) {
        this.aMap = aMap;
        updateWaveAnimationToMap(location);
    }

    public void updateWaveAnimationToMap(LatLng location) {
        if (aMap == null) {
            return;
        }
        // The old circle is removed first, so at most one circle from this instance is on the map.
        removeCircle();
        circle = aMap.addCircle(new CircleOptions().center(location).radius(50)
                .fillColor(Color.argb(60, 30, 136, 229)).strokeColor(Color.argb(120, 30, 136, 229)).strokeWidth(2));
    }

    public void removeCircleWave() {
        removeCircle();
        aMap = null;
    }

    private void removeCircle() {
        if (circle != null) {
            circle.remove();
            circle = null;
        }
    }
}
