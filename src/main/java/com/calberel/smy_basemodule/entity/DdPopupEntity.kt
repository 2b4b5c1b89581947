/*
 * Wraps a DdPopupBean and a list of HomeIndexData for passing through a Parcel: the bean goes as a
 * nested Parcelable and the list as one Serializable value.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.calberel.smy_basemodule.entity.home.HomeIndexData
import com.bratetra.basecomponet.common.base.BaseEntity
import java.io.Serializable

data class DdPopupEntity(
    val jump: DdPopupBean? = null,
    val guider_list: List<HomeIndexData>? = null
) : BaseEntity(), Parcelable {
    /**
     * A null list, or a read value that is not a List, comes back as null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DdPopupBean::class.java.classLoader),
        parcel.readSerializable() as? List<HomeIndexData>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(jump, flags)
        // When the list's runtime type does not implement Serializable, the safe cast gives null
        // and null is written.
        parcel.writeSerializable(guider_list as? Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DdPopupEntity> {
        override fun createFromParcel(parcel: Parcel): DdPopupEntity {
            return DdPopupEntity(parcel)
        }

        override fun newArray(size: Int): Array<DdPopupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
