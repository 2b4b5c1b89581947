package com.calberel.smy_basemodule.common

import android.os.Parcel
import android.os.Parcelable
import com.calberel.smy_basemodule.entity.DdPopupMini
import com.bratetra.basecomponet.common.base.BaseEntity
import com.bratetra.basecomponet.common.bean.GoldSay

data class GoldSayEntity(
        val mini_app: DdPopupMini? = null,
        var items: List<GoldSay>?,
        val aricle_id: Int = 0
) : BaseEntity() {

    // aricle_id is parcelled after items
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(DdPopupMini::class.java.classLoader),
            parcel.createTypedArrayList(GoldSay.CREATOR),
            parcel.readInt()
    ) {
    }

    /**
     * Write order must mirror the Parcel constructor: mini_app, then items, then aricle_id. A value added here
     * without being read there at the same position shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mini_app, flags)
        parcel.writeTypedList(items)
        parcel.writeInt(aricle_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Parcelable unmarshalling finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<GoldSayEntity> {
        override fun createFromParcel(parcel: Parcel): GoldSayEntity {
            return GoldSayEntity(parcel)
        }

        override fun newArray(size: Int): Array<GoldSayEntity?> {
            return arrayOfNulls(size)
        }
    }
}
