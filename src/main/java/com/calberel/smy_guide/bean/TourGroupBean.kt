/*
 * Holds a nullable list of the areas the association has opened.
 */
package com.calberel.smy_guide.bean

/**
 * 协会开通的地区列表
 */
class TourGroupBean {
    var items: List<TourAreaBean>? = null
}
