/*
 * Holds three nullable strings (name, url, appid) and parcels them by hand, reading and writing
 * them in that same order.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.basecomponet.common.base.BaseEntity

data class DdPopupMini(
    /** 小程序名称  */
    val mini_program_name: String? = null,
    /** 小程序跳转链接  */
    val mini_program_url: String? = null,
    val mini_program_appid:String? = null
) : BaseEntity(), Parcelable {
    /**
     * Must read in the order writeToParcel writes; since all three are strings, a mismatch swaps
     * values silently instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mini_program_name)
        parcel.writeString(mini_program_url)
        parcel.writeString(mini_program_appid)
    }

    /**
     * Returns 0 because no parceled field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DdPopupMini> {
        override fun createFromParcel(parcel: Parcel): DdPopupMini {
            return DdPopupMini(parcel)
        }

        override fun newArray(size: Int): Array<DdPopupMini?> {
            return arrayOfNulls(size)
        }
    }
}
