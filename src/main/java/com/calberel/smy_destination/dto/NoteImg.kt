package com.calberel.smy_destination.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 笔记里的一张图片及其宽高
 */
@Parcelize
data class NoteImg(
    val file_url: String? = null,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable
