/*
 * Carries three nullable strings, title, url and uid, across a parcel, using the usual CREATOR
 * pattern.
 */
package com.calberel.smy_guide.bean

import android.os.Parcel
import android.os.Parcelable

class SimpleH5UrlBean(): Parcelable {

    var title: String? = null
    var url: String? = null
    var uid: String? = null

    /**
     * Reads url, then title, then uid. This matches writeToParcel, not the order the fields are
     * declared in. Both methods must change together.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        title = parcel.readString()
        uid = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleH5UrlBean> {
        override fun createFromParcel(parcel: Parcel): SimpleH5UrlBean {
            return SimpleH5UrlBean(parcel)
        }

        override fun newArray(size: Int): Array<SimpleH5UrlBean?> {
            return arrayOfNulls(size)
        }
    }
}
