package com.calberel.smy_destination.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 笔记分类
 */
@Parcelize
data class CateArr(
    val id: Int? = null,
    val name: String? = null
) : Parcelable
