/*
 * Plain value holder with two optional integers, h and w, compared by value.
 */
package com.calberel.smy_basemodule.entity

data class PicSize(
	val h: Int?,
	val w: Int?
)
