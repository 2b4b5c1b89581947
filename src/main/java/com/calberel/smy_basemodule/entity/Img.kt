/*
 * Holds one image record and can be passed as a Parcelable or Serializable, with its four fields
 * written and read in one fixed order.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Img(
    val id: Int,
    val img_url: String,
    val obj_id: Int,
    val title: String
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(img_url)
        out.writeInt(obj_id)
        out.writeString(title)
    }


    companion object CREATOR : Parcelable.Creator<Img> {
        override fun createFromParcel(parcel: Parcel): Img {
            return Img(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Img?> {
            return arrayOfNulls(size)
        }
    }

}
