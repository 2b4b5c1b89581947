/*
 * Category with an id and a name, whose isCheck flag can be changed after creation.
 */
package com.calberel.smy_basemodule.entity

data class ShareCateData(
    val id: Int,
    val name: String?,
    var isCheck: Boolean?
)
