/*
 * Copies a history record to and from an Android Parcel by hand, and the class is also
 * Serializable. writeToParcel writes the fields in declaration order. Each nullable object or list
 * gets a 0/1 presence flag first, and each list also gets its size. CREATOR.createFromParcel reads
 * the values back in exactly the same sequence, so the two methods must change together.
 */
package com.calberel.smy_basemodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * 历史记录
 */
data class History(
    val album_id: Int,
    val album_info: FmAlbumInfo?,
    val cate: List<FmCate>?,
    val cdate: String,
    val city_name: String,
    val clicks: String,
    val editors: List<FmEditor>?,
    val id: Int,
    val imgs: List<Img>?,
    val is_cultrue_package: Int,//是否有文化包
    val is_listen: Int,
    val tag: List<FmTag>?,
    val title: String,
    val upvote_cnt: Int,//点赞数
    val upvote_cnt_str: String
) : Parcelable,Serializable{

    /**
     * The write order here is the wire format. A field added or moved must be written and read at
     * the same position, or every later value is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(album_id)
        // 可空字段先写 0/1 标记，列表再写长度
        if (album_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline with no class header, so the reader has to call
            // a creator directly rather than readParcelable.
            album_info.writeToParcel(parcel, flags)
        }
        if (cate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the flag so the reader can presize and loop. For example, a cate of
            // two items writes 1, 2, item, item. An empty list writes 1, 0 and comes back as an
            // empty list, not null.
            parcel.writeInt(cate.size)
            for (item in cate) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(cdate)
        parcel.writeString(city_name)
        parcel.writeString(clicks)
        if (editors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(editors.size)
            for (item in editors) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(id)
        if (imgs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imgs.size)
            for (item in imgs) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(is_cultrue_package)
        parcel.writeInt(is_listen)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tag.size)
            for (item in tag) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        parcel.writeInt(upvote_cnt)
        parcel.writeString(upvote_cnt_str)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            // Every read mirrors writeToParcel step by step, first the int album_id and then the
            // album_info flag.
            val albumId = parcel.readInt()
            // A flag of 0 gives null. Any other value means the FmAlbumInfo data follows
            // immediately and is consumed through the parcelize-generated creator.
            val albumInfo = if (parcel.readInt() == 0) null else parcelableCreator<FmAlbumInfo>().createFromParcel(parcel)
            val cate: ArrayList<FmCate>?
            if (parcel.readInt() == 0) {
                cate = null
            } else {
                val size = parcel.readInt()
                cate = ArrayList(size)
                for (i in 0 until size) {
                    cate.add(parcelableCreator<FmCate>().createFromParcel(parcel))
                }
            }
            // The !! throws if the parcel holds null at this position, which happens if the reads
            // drift out of step with the writes.
            val cdate = parcel.readString()!!
            val cityName = parcel.readString()!!
            val clicks = parcel.readString()!!
            val editors: ArrayList<FmEditor>?
            if (parcel.readInt() == 0) {
                editors = null
            } else {
                val size = parcel.readInt()
                editors = ArrayList(size)
                for (i in 0 until size) {
                    // FmEditor's own CREATOR reads the item inline, matching the writer, which
                    // writes no class name.
                    editors.add(FmEditor.CREATOR.createFromParcel(parcel))
                }
            }
            val id = parcel.readInt()
            val imgs: ArrayList<Img>?
            if (parcel.readInt() == 0) {
                imgs = null
            } else {
                val size = parcel.readInt()
                imgs = ArrayList(size)
                for (i in 0 until size) {
                    // Img items are read one per loop pass, exactly size times, so the next int
                    // read is id's neighbour is_cultrue_package.
                    imgs.add(Img.CREATOR.createFromParcel(parcel))
                }
            }
            val isCultruePackage = parcel.readInt()
            val isListen = parcel.readInt()
            val tag: ArrayList<FmTag>?
            if (parcel.readInt() == 0) {
                tag = null
            } else {
                val size = parcel.readInt()
                tag = ArrayList(size)
                for (i in 0 until size) {
                    tag.add(FmTag.CREATOR.createFromParcel(parcel))
                }
            }
            val title = parcel.readString()!!
            val upvoteCnt = parcel.readInt()
            // After this last read the parcel position sits just past this record, where any
            // following data begins.
            val upvoteCntStr = parcel.readString()!!
            return History(
                albumId,
                albumInfo,
                cate,
                cdate,
                cityName,
                clicks,
                editors,
                id,
                imgs,
                isCultruePackage,
                isListen,
                tag,
                title,
                upvoteCnt,
                upvoteCntStr
            )
        }

        /**
         * Supplies the empty typed array that the Parcelable machinery fills when reading arrays
         * of History.
         */
        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
