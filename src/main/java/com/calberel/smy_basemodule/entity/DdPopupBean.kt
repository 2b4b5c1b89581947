/*
 * Holds a deeplink, an integer open flag, a picture URL and nested DdPopupMini data, and parcels
 * them by hand in one fixed field order that the constructor and writeToParcel must share.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.basecomponet.common.base.BaseEntity

data class DdPopupBean(
    val deeplink: String? = null,
    @get:JvmName("getIs_open")
    var is_open: Int = 0,
    val pic_url: String? = null,
    val mini_app: DdPopupMini? = null
) : BaseEntity(), Parcelable {
    /** The getter form the home screen calls (`data.is_open() == 1` shows the Didi popup). */
    fun is_open(): Int = is_open

    /**
     * Reads fields in the exact order writeToParcel writes them (string, int, string, parcelable);
     * changing one side alone shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(DdPopupMini::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
        parcel.writeInt(is_open)
        parcel.writeString(pic_url)
        // The nested DdPopupMini is written with its class name, so it can be null and is rebuilt
        // through its own CREATOR.
        parcel.writeParcelable(mini_app, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DdPopupBean> {
        override fun createFromParcel(parcel: Parcel): DdPopupBean {
            return DdPopupBean(parcel)
        }

        override fun newArray(size: Int): Array<DdPopupBean?> {
            return arrayOfNulls(size)
        }
    }
}
