/*
 * Describes one guide script by its name, its content text and its category name.
 */
package com.calberel.smy_guide.bean

/**
 * 一条导游词
 */
class TourWordSearchItem {
    var name: String? = null
    var content: String? = null
    var cate_name: String? = null
}
