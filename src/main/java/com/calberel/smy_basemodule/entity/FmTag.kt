/*
 * Holds a tag's id, tag_id and title and passes them through a Parcel or Java serialization.
 * FmProgramData writes each tag in its list with writeToParcel and rebuilds it through CREATOR.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FmTag(
    val id: Int,
    val tag_id: Int,
    val title: String
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!) {
    }

    /**
     * The field order here must match the Parcel constructor, or every later value in the parcel
     * would be misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(tag_id)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FmTag> {
            override fun createFromParcel(parcel: Parcel): FmTag {
                return FmTag(parcel)
            }

            override fun newArray(size: Int): Array<FmTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
