/*
 * Describes one museum record that can be passed between Android components either as a Parcelable
 * or through Java serialization. writeToParcel writes every property in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. The two methods must therefore
 * change together, because an added, removed or reordered field shifts every later read. Nested
 * objects and list elements are written and read by their own parcel code.
 */
package com.calberel.smy_basemodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Museum(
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
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Museum> {
            override fun createFromParcel(parcel: Parcel): Museum {
                // Each argument consumes the next values from the parcel, so the order of these
                // arguments is the wire order written by writeToParcel.
                return Museum(
                    parcel.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // Any nonzero flag counts as present, and the nested object then reads its
                        // own fields from the current parcel position.
                        parcelableCreator<FmAlbumInfo>().createFromParcel(parcel)
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // A list is stored as a flag, then a size, then that many elements;
                        // MutableList calls the lambda size times in index order, and each call
                        // consumes one element.
                        parcel.readInt().let { size ->
                            MutableList(size) {
                                parcelableCreator<FmCate>().createFromParcel(parcel)
                            }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt().let { size ->
                            MutableList(size) {
                                FmEditor.CREATOR.createFromParcel(parcel)
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt().let { size ->
                            MutableList(size) {
                                Img.CREATOR.createFromParcel(parcel)
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt().let { size ->
                            MutableList(size) {
                                FmTag.CREATOR.createFromParcel(parcel)
                            }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            // Returns an array of nulls of the requested length for the framework to fill.
            override fun newArray(size: Int): Array<out Museum?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(album_id)
        out.writeInt(if (album_info == null) 0 else 1)
        if (album_info != null) {
            album_info.writeToParcel(out, flags)
        }
        out.writeInt(if (cate == null) 0 else 1)
        if (cate != null) {
            // For cate = [a, b] this writes 1, 2, a, b; an empty list writes 1, 0 and reads back
            // as an empty list, not null.
            out.writeInt(cate.size)
            for (cate_iter in cate) {
                cate_iter.writeToParcel(out, flags)
            }
        }
        // These strings are non-null, which matches readString()!! on the read side; that call
        // would throw if it read a null string.
        out.writeString(cdate)
        out.writeString(city_name)
        out.writeString(clicks)
        out.writeInt(if (editors == null) 0 else 1)
        if (editors != null) {
            out.writeInt(editors.size)
            for (editors_iter in editors) {
                editors_iter.writeToParcel(out, flags)
            }
        }
        out.writeInt(id)
        out.writeInt(if (imgs == null) 0 else 1)
        if (imgs != null) {
            out.writeInt(imgs.size)
            for (imgs_iter in imgs) {
                imgs_iter.writeToParcel(out, flags)
            }
        }
        out.writeInt(is_cultrue_package)
        out.writeInt(is_listen)
        out.writeInt(if (tag == null) 0 else 1)
        if (tag != null) {
            out.writeInt(tag.size)
            for (tag_iter in tag) {
                tag_iter.writeToParcel(out, flags)
            }
        }
        out.writeString(title)
        out.writeInt(upvote_cnt)
        out.writeString(upvote_cnt_str)
    }
}
