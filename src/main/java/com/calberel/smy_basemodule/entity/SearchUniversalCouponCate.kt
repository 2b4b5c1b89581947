/*
 * Holds an optional id and a name that can travel in a Parcel, with the nullable id written behind
 * a presence flag.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable

data class SearchUniversalCouponCate(val id:Int?,val name:String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag marks a missing id, and a 1 is followed by the value, so createFromParcel reads
        // the flag first, then the id if present, then the name.
        if(id==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
    }
    companion object CREATOR : Parcelable.Creator<SearchUniversalCouponCate> {
        override fun createFromParcel(parcel: Parcel): SearchUniversalCouponCate {
            return SearchUniversalCouponCate(if(parcel.readInt()==0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SearchUniversalCouponCate?> {
            return arrayOfNulls(size)
        }
    }
}
