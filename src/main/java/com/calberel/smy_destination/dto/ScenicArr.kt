package com.calberel.smy_destination.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 笔记关联的景点
 */
@Parcelize
data class ScenicArr(
    val id: Int? = null,
    val name: String? = null
) : Parcelable
