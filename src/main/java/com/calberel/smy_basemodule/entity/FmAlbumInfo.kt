/*
 * Immutable record of three ids and a title, made Parcelable through @Parcelize and also
 * Serializable.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FmAlbumInfo(
    val album_id: Int,
    val audio_id: Int,
    val id: Int,
    val title: String
):Parcelable,Serializable
