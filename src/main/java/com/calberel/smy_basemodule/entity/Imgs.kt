package com.calberel.smy_basemodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 内容配图
 */
@Parcelize
data class Imgs(
    var img_url: String? = null
) : Parcelable, Serializable
