/*
 * Holds one program record with optional album info, categories, editors, images and tags, and
 * flattens it into a Parcel or a Java serialization stream. writeToParcel writes fields in
 * declaration order and puts a presence int before each nullable value. It also puts a size before
 * each list. The Parcel constructor, reached through CREATOR, consumes that same sequence. Nested
 * items are written by their own writeToParcel and rebuilt by their creators, so FmEditor, FmTag
 * and the other item types must keep their layouts in step with this one.
 */
package com.calberel.smy_basemodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FmProgramData(
    val album_id: Int,
    val album_info: FmAlbumInfo?,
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
) : Parcelable, Serializable {
    // Nullable values are preceded by a flag int; 0 means null. Lists then carry their size.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<FmAlbumInfo>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { parcelableCreator<FmCate>().createFromParcel(parcel) } },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { FmEditor.CREATOR.createFromParcel(parcel) } },
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { Img.CREATOR.createFromParcel(parcel) } },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { FmTag.CREATOR.createFromParcel(parcel) } },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(album_id)
        // A single object needs no size: a null album_info leaves only the 0 flag, and otherwise 1
        // is followed by the album's own fields.
        if (album_info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            album_info.writeToParcel(out, flags)
        }
        if (cate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list rather than null,
            // because the reader only maps a 0 flag to null.
            out.writeInt(cate.size)
            cate.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(cdate)
        out.writeString(city_name)
        out.writeString(clicks)
        if (editors == null) {
            out.writeInt(0)
        } else {
            // Two editors give 1, 2, then audio_id, author_type, nick_name, third_img and user_id
            // for the first editor and again for the second. The reader uses the 2 to rebuild
            // exactly two.
            out.writeInt(1)
            out.writeInt(editors.size)
            editors.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(id)
        if (imgs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imgs.size)
            imgs.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(is_cultrue_package)
        out.writeInt(is_listen)
        if (tag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tag.size)
            tag.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(title)
        out.writeInt(upvote_cnt)
        out.writeString(upvote_cnt_str)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FmProgramData> {
            override fun createFromParcel(parcel: Parcel): FmProgramData {
                return FmProgramData(parcel)
            }

            override fun newArray(size: Int): Array<FmProgramData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
