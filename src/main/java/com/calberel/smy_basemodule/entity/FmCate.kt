/*
 * Immutable record of two ids and a title, with Parcelable code generated by @Parcelize and also
 * Serializable.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FmCate(
    val cate_id: Int,
    val id: Int,
    val title: String
):Parcelable,Serializable
