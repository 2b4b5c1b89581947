/*
 * Holds one title entry (its title, key, background url and selected flag) and lets it pass
 * between Android components as a Parcelable or through Java serialization. The parcel constructor
 * must read the fields in the same order that writeToParcel writes them.
 */
package com.calberel.smy_homepage.adapter.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class HomeTitleBean() : Parcelable, Serializable {
    var title: String? = null //标题
    var key: String? = null //key
    var bg_url: String? = null //bg_url
    var isSelect: Boolean = false //title是否选择

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        key = parcel.readString()
        bg_url = parcel.readString()
        // The flag is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isSelect = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeString(bg_url)
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTitleBean> {
        override fun createFromParcel(parcel: Parcel): HomeTitleBean {
            return HomeTitleBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeTitleBean?> {
            return arrayOfNulls(size)
        }
    }

}
