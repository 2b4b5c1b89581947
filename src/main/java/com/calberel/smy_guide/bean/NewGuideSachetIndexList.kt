/*
 * Holds an article list; count defaults to 0 and items to null until they are filled.
 */
package com.calberel.smy_guide.bean

/**
 * 知识列表，count 为知识总篇数
 */
class NewGuideSachetIndexList {
    var count: Int = 0
    var items: List<NewGuideSachetIndexItemData>? = null
}
