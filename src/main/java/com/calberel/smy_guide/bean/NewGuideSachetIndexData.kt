/*
 * Combines a category header with that category's article list; either one may be null.
 */
package com.calberel.smy_guide.bean

/**
 * 新人锦囊某一分类的首页：分类信息和其下的知识列表
 */
class NewGuideSachetIndexData {
    var header: NewGuideSachetIndexHeaderData? = null
    var list: NewGuideSachetIndexList? = null
}
