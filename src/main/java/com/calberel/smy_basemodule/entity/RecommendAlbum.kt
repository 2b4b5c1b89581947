package com.calberel.smy_basemodule.entity

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

// Parcel layout: each nullable list is written as a 0/1 presence flag, then its size and elements.
@Parcelize
data class RecommendAlbum(
    val cate: List<FmCate>?,
    val cdate: String,
    val click_num: Int,
    val clicks: String,
    val editors: List<FmEditor>?,
    val id: Int,
    val imgs: List<Img>?,
    val tag: List<FmTag>?,
    val title: String
) : Parcelable, Serializable
