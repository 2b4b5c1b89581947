package com.calberel.smy_destination.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 笔记所在的城市
 */
@Parcelize
data class CityArr(
    val id: Int? = null,
    val name: String? = null
) : Parcelable
