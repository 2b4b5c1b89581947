/*
 * Holds five nullable lists of id-name options, so readers must handle any list being absent.
 */
package com.calberel.smy_basemodule.entity

data class ResearchProductHeaderData(
    val ages: List<ResearchProductHeaderCate>?,
    val cates: List<ResearchProductHeaderCate>?,
    val citys: List<ResearchProductHeaderCate>?,
    val days: List<ResearchProductHeaderCate>?,
    val sorts: List<ResearchProductHeaderCate>?
)
