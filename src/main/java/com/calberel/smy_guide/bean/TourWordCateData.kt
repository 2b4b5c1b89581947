/*
 * Exposes the category list as a read-only, nullable property.
 */
package com.calberel.smy_guide.bean

/**
 * 导游词分类
 */
class TourWordCateData {
    val cate: List<TourWordCateCateItem>? = null
}
