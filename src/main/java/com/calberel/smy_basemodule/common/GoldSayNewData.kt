/*
 * Moves an article id, an optional mini-program popup and a list of GoldSayNewItem between Android
 * components by flattening them into a Parcel and rebuilding them from it. The Parcel constructor
 * and writeToParcel must use the same field order: aricle_id, mini_app, items.
 */
package com.calberel.smy_basemodule.common

import android.os.Parcel
import android.os.Parcelable
import com.calberel.smy_basemodule.entity.DdPopupMini
import com.bratetra.basecomponet.common.base.BaseEntity

data class GoldSayNewData(
        val aricle_id: Int = 0,
        val mini_app: DdPopupMini? = null,
        var items: List<GoldSayNewItem>? = null
) : BaseEntity() {

    /**
     * Reads in write order; a null items list written by writeTypedList comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable(DdPopupMini::class.java.classLoader),
            parcel.createTypedArrayList(GoldSayNewItem.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(aricle_id)
        parcel.writeParcelable(mini_app, flags)
        parcel.writeTypedList(items)
    }

    /**
     * 0 means the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoldSayNewData> {
        override fun createFromParcel(parcel: Parcel): GoldSayNewData {
            return GoldSayNewData(parcel)
        }

        override fun newArray(size: Int): Array<GoldSayNewData?> {
            return arrayOfNulls(size)
        }

        private const val serialVersionUID = -4229510462920401051L
    }
}
