/*
 * Carries the share content for one target (text, icon, link and mini-program page) and flattens
 * it into an Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must visit the ten fields in the same order, since a Parcel stores no
 * field names. Strings are written directly, while each of the two nullable Ints is preceded by a
 * 0/1 presence flag. ShareInfo nests this class by calling these two methods directly.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable

data class ShareData(
    val appid: String? = "",
    val chanel: String? = "",
    val desc: String? = "",
    val icon: String? = "",
    val is_product_miniprogram: Int? = 0,
    val miniprogram_page_url: String? = "",
    val tag_id: Int? = 0,
    val title: String? = "",
    val url: String? = "",
    var appId: String? = ""
    ): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appid)
        out.writeString(chanel)
        out.writeString(desc)
        out.writeString(icon)
        // A null is written as a single 0, while a value of 5 becomes two ints, 1 then 5.
        if (is_product_miniprogram == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(is_product_miniprogram!!)
        }
        out.writeString(miniprogram_page_url)
        // Uses the same flag scheme and must stay in this slot to match the read side.
        if (tag_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tag_id!!)
        }
        out.writeString(title)
        out.writeString(url)
        // appId goes last, after url, and the reader takes it back as appid2.
        out.writeString(appId)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareData> {
        override fun createFromParcel(parcel: Parcel): ShareData {
            val appid: String? = parcel.readString()
            val chanel: String? = parcel.readString()
            val desc: String? = parcel.readString()
            val icon: String? = parcel.readString()
            // a leading 0 marks a null value, otherwise the value follows
            val is_product_miniprogram: Int? = if (parcel.readInt() === 0) null else parcel.readInt()
            val miniprogram_page_url = parcel.readString()
            val tag_id = if (parcel.readInt() === 0) null else parcel.readInt()
            val title: String? = parcel.readString()
            val url: String? = parcel.readString()
            val appid2: String? = parcel.readString()
            return ShareData(
                appid,
                chanel,
                desc,
                icon,
                is_product_miniprogram,
                miniprogram_page_url,
                tag_id,
                title,
                url,
                appid2
            )
        }

        override fun newArray(size: Int): Array<ShareData?> {
            return arrayOfNulls(size)
        }

    }
}
