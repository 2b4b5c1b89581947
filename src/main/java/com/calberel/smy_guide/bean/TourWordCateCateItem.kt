/*
 * Describes a category by a nullable id and name, plus a count that defaults to 0.
 */
package com.calberel.smy_guide.bean

/**
 * 导游词的一个分类：名称及导游词数量
 */
class TourWordCateCateItem {
    var id: Int? = null
    var name: String? = null
    var count: Int = 0
    private var isCheck = false

    fun setCheck(check: Boolean) {
        isCheck = check
    }
}
