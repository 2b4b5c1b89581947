/*
 * Describes one food entry with album info, categories, editors, images and tags, and lets it be
 * passed between Android components through a Parcel. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. The parcel
 * carries no field names, only position, so the writer and the reader must change together. Each
 * nullable list or object is stored behind a 0/1 presence flag.
 */
package com.calberel.smy_basemodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Food(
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
    val upvote_cnt_str: String,
) : Parcelable, Serializable {
    /**
     * Returns 0, meaning the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here is matched, one to one and in the same order, by a read in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(album_id)
        // Writes 0 for null and 1 for present, so the reader knows whether an album record
        // follows.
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
            // Writes the element count before the elements, so the reader can size its List. For
            // example, two categories produce the ints 1 and 2, then two FmCate records.
            out.writeInt(cate.size)
            for (i in cate) {
                i.writeToParcel(out, flags)
            }
        }
        // These strings are non-null, and the reader casts them straight to String.
        out.writeString(cdate)
        out.writeString(city_name)
        out.writeString(clicks)
        if (editors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(editors.size)
            for (i in editors) {
                i.writeToParcel(out, flags)
            }
        }
        out.writeInt(id)
        if (imgs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imgs.size)
            for (i in imgs) {
                i.writeToParcel(out, flags)
            }
        }
        out.writeInt(is_cultrue_package)
        out.writeInt(is_listen)
        if (tag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tag.size)
            for (i in tag) {
                i.writeToParcel(out, flags)
            }
        }
        out.writeString(title)
        out.writeInt(upvote_cnt)
        out.writeString(upvote_cnt_str)
    }

    companion object CREATOR : Parcelable.Creator<Food> {
        override fun createFromParcel(parcel: Parcel): Food {
            // Kotlin evaluates arguments left to right, so each read takes the next value in write
            // order. Each presence-flag read decides whether the following count and elements are
            // read at all.
            return Food(parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<FmAlbumInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {parcelableCreator<FmCate>().createFromParcel(parcel)},
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {FmEditor.CREATOR.createFromParcel(parcel)},
                parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {Img.CREATOR.createFromParcel(parcel)},
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {FmTag.CREATOR.createFromParcel(parcel)},
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readString() as String)
        }

        /**
         * Used by the Parcel framework to make typed arrays of Food.
         */
        override fun newArray(size: Int): Array<Food?> {
            return arrayOfNulls(size)
        }
    }
}
