/*
 * Enumerates the location modes that a LocationConfig's locationType can be set to.
 */
package com.bratetra.basecomponet.location

enum class LocationType {
    /**
     * 快速定位
     */
    FAST,

    /**
     * 单次定位
     */
    SINGLE,

    /**
     * 混合定位
     */
    FUSION,

    /**
     * 网络定位
     */
    LOCATION_NET,

    /**
     * 卫星定位
     */
    LOCATION_GPS;
}
