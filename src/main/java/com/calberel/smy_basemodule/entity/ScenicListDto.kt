/*
 * Wraps ScenicDto items; the list defaults to empty when absent.
 */
package com.calberel.smy_basemodule.entity

data class ScenicListDto(val items: List<ScenicDto> = ArrayList())
