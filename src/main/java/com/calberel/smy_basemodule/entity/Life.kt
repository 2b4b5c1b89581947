/*
 * Immutable record of one life entry, with album info, nullable category, editor, image and tag
 * lists, and click and upvote counts, passable between Android components as Parcelable or
 * Serializable.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Life(
    val album_id:Int,
    val album_info: FmAlbumInfo,
    val cate: List<FmCate>?,
    val cdate: String,
    val city_name: String,
    val clicks: String,
    val editors: List<FmEditor>?,
    val id: Int,
    val imgs: List<Img>?,
    val is_cultrue_package: Int,
    val is_listen: Int,
    val tag: List<FmTag>?,
    val title: String,
    val upvote_cnt: Int,
    val upvote_cnt_str: String
) :Parcelable, Serializable
