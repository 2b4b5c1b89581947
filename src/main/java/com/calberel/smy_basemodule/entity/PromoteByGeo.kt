/*
 * Hand-writes the Android Parcel form of a promotion record and reads it back. writeToParcel emits
 * the fields in a fixed order, and CREATOR.createFromParcel consumes them in that same order. Each
 * nullable field is preceded by an int presence flag. Each list is preceded by its size. Any
 * change to the writing side must be mirrored on the reading side, or later fields will be read
 * from the wrong offsets.
 */
package com.calberel.smy_basemodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class PromoteByGeo(
    val album_info: FmAlbumInfo?,
    val id: Int,
    val imgs: List<Img>?,
    val tag: List<FmTag>?,
    val title: String,
    val clicks: String
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field is written as a single 0. A present one is written as 1 followed by its
        // data, which tells the reader whether to expect a payload.
        if (this.album_info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.album_info.writeToParcel(out, flags)
        }
        out.writeInt(this.id)
        if (this.imgs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many entries to consume.
            // Two images, for example, produce 1, 2, img, img.
            out.writeInt(this.imgs.size)
            for (img in this.imgs) {
                img.writeToParcel(out, flags)
            }
        }
        if (this.tag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.tag.size)
            for (tagTmp in this.tag) {
                tagTmp.writeToParcel(out, flags)
            }
        }
        // The strings are written last. The reader applies !! to both, so a null here would make
        // reading throw.
        out.writeString(this.title)
        out.writeString(this.clicks)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoteByGeo> =
            object : Parcelable.Creator<PromoteByGeo> {
                override fun createFromParcel(parcel: Parcel): PromoteByGeo {
                    var album_infoTmp = 0
                    // Any nonzero flag counts as present, not only 1.
                    val album_info = if (parcel.readInt() != album_infoTmp) {
                        parcelableCreator<FmAlbumInfo>().createFromParcel(parcel)
                    } else {
                        null
                    }
                    var idTmp = parcel.readInt()
                    var imgsTmp = 0
                    val imgs = if (parcel.readInt() != imgsTmp) {
                        // The count is read first and used both to presize the list and to bound
                        // the loop.
                        var imgsTmpTmp = parcel.readInt()
                        val imgsTmpTmpList = ArrayList<Img>(imgsTmpTmp)
                        for (i in 0 until imgsTmpTmp) {
                            imgsTmpTmpList.add(
                                i, Img.CREATOR.createFromParcel(parcel)
                            )
                        }
                        imgsTmpTmpList
                    } else {
                        null
                    }
                    val tagTmp: ArrayList<FmTag>?
                    if (parcel.readInt() != 0) {
                        val i = parcel.readInt()
                        val fmTags = ArrayList<FmTag>(i)
                        for (j in 0 until i) {
                            fmTags.add(FmTag.CREATOR.createFromParcel(parcel))
                        }
                        tagTmp = fmTags
                    } else {
                        tagTmp = null
                    }
                    // The two readString calls run in argument order, title and then clicks,
                    // matching the order they were written.
                    return PromoteByGeo(
                        album_info,
                        idTmp,
                        imgs,
                        tagTmp,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<PromoteByGeo?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
