/*
 * Immutable data class of five non-null fields, with generated equality and copy.
 */
package com.calberel.smy_basemodule.entity

data class DocumentaryVideo(
    val cdate: String,
    val id: Int,
    val img_url: String,
    val sort_num: Int,
    val title: String
)
