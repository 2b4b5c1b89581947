/*
 * Shifts WGS-84 coordinates onto GCJ-02 for AMap. Polynomial-and-sine offsets are measured from
 * the point 105°E, 35°N, then scaled from distance to degrees for the point's latitude. Points
 * outside a longitude/latitude box come back unchanged.
 */
package com.calberel.smy_basemodule.utils;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

/**
 * 坐标转换：系统定位给的 WGS-84 坐标转成高德地图用的 GCJ-02 坐标，国外坐标不变
 */
public class LocationConverter {

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * Gives the same result as toGCJ02Point; the context plays no part in it.
     */
    public static LatLng convertToGCJ02(Context context, double lat, double lng) {
        return toGCJ02Point(lat, lng);
    }

    public static LatLng toGCJ02Point(double lat, double lng) {
        if (outOfChina(lat, lng)) {
            return new LatLng(lat, lng);
        }
        // Offsets are functions of the distance in degrees from 105°E, 35°N.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        // magic is 1 − EE·sin²(lat); it and its square root set the degree scale at this latitude.
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Turns the latitude and longitude offsets into degrees. The longitude scale also depends
        // on cos(lat), so the same offset is more degrees further north.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(lat + dLat, lng + dLng);
    }

    private static boolean outOfChina(double lat, double lng) {
        // A plain box, not a border. For example, longitude 139.7 is above 137.8347, so the point
        // passes through unchanged.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
