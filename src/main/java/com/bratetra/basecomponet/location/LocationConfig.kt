/*
 * Mutable settings that LocationKit reads at start and again for every fix. With the defaults,
 * turning on filter drops nothing, since no distance is below 0 and no speed exceeds
 * Float.MAX_VALUE.
 */
package com.bratetra.basecomponet.location

/**
 * 定位参数：filter 打开时，离上一个有效点不足 filterMin 米的抖动点、速度超过 filterMax 米/秒的跳点都被丢弃；
 * timeout 毫秒内没有定位结果时回调失败，并给出默认坐标
 */
class LocationConfig {
    var locationType: LocationType = LocationType.FUSION
    var minTimeMs: Long = 1000L
    var minDistanceM: Float = 0f
    var filter: Boolean = false
    var filterMin: Float = 0f
    var filterMax: Float = Float.MAX_VALUE
    var defaultLatitude: Double = 0.0
    var defaultLongitude: Double = 0.0
    var timeout: Long = 5000L
}
