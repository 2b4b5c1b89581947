/*
 * Wraps a nullable list of area options for pickers.
 */
package com.calberel.smy_guide.bean

/**
 * 地区列表
 */
class TourAreaEntity {
    var items: List<TourAreaBean>? = null
}
