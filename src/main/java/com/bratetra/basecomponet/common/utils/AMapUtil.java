/*
 * Coordinate helpers. decodeCoordinate removes a server-side additive offset. getDPoint shifts
 * WGS-84 into GCJ-02 using the two transform helpers. getDistance parses string coordinates and
 * returns the straight-line distance in kilometres.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;

import com.amap.api.location.DPoint;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;

/**
 * 坐标：去掉服务端加的偏移，GPS（WGS-84）坐标转为高德（GCJ-02）坐标，两点距离
 */
public class AMapUtil {

    /**
     * Constants used by getDPoint to scale the transform offsets into degree offsets for the
     * point's latitude.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * 服务端坐标加了 cityId + cityId * id 的偏移
     */
    public static double decodeCoordinate(double value, int cityId, int id) {
        // For example, value 130.5, cityId 2 and id 3 give an offset of 2 + 2*3 = 8 and a result
        // of 122.5. The offset is int arithmetic, so very large ids wrap before the subtraction.
        return value - (cityId + cityId * id);
    }

    public static DPoint getDPoint(Context context, double lat, double lng) {
        // The context plays no part in the result.
        return getDPoint(lat, lng);
    }

    /**
     * WGS-84 → GCJ-02；中国境外坐标不变
     */
    public static DPoint getDPoint(double lat, double lng) {
        // A rough bounding box around China; points outside it, such as longitude 150, come back
        // unchanged.
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new DPoint(lat, lng);
        }
        // Both offsets are computed relative to longitude 105 and latitude 35.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // Scales the raw offsets into degrees. The longitude term also divides by cos(lat), so the
        // same raw offset moves farther in longitude at higher latitudes.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new DPoint(lat + dLat, lng + dLng);
    }

    /**
     * 两点距离，单位公里，保留两位小数
     */
    public static double getDistance(String lat1, String lng1, String lat2, String lng2) {
        // parseDouble throws NumberFormatException on non-numeric text and NullPointerException on
        // null, so callers must pass valid strings.
        float meters = AMapUtils.calculateLineDistance(
                new LatLng(Double.parseDouble(lat1), Double.parseDouble(lng1)),
                new LatLng(Double.parseDouble(lat2), Double.parseDouble(lng2)));
        // For example, 1236 m becomes 1.236 km, which rounds half-up to 1.24.
        return new BigDecimal(meters / 1000.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Polynomial plus sine terms in the offsets from the reference point. Only getDPoint uses this
     * and transformLng.
     */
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
