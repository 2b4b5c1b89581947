package com.jalvino.thailandtong.utils;

/**
 * 经纬度纠偏: 服务器给的坐标加了 city_id + city_id * id 的偏移量
 */
public class AMapUtil {

    public static double decodeCoordinate(double value, int cityId, int id) {
        return value - (cityId + cityId * id);
    }
}
