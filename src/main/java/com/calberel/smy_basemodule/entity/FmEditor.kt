/*
 * Carries one editor record and moves it between Android components as a Parcel, or through Java
 * serialization. writeToParcel emits the five fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FmEditor(
    val audio_id: Int,
    val author_type: Int,
    val nick_name: String,
    val third_img: String,
    val user_id: Int
) : Parcelable, Serializable {
    /**
     * Reads in exactly the order writeToParcel wrote, and readString()!! throws if it meets a null
     * string slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(audio_id)
        out.writeInt(author_type)
        out.writeString(nick_name)
        out.writeString(third_img)
        out.writeInt(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FmEditor> {
            override fun createFromParcel(parcel: Parcel): FmEditor {
                return FmEditor(parcel)
            }

            override fun newArray(size: Int): Array<FmEditor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
