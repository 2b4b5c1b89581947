/*
 * Carries five integer settings and can be passed either as a Parcelable or as a Serializable.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SelectConfig(
  val food:Int,
  val history:Int,
  val life:Int,
  val museum:Int,
  val tourist:Int):Parcelable,Serializable {
    override fun describeContents() = 0

    /**
     * Writes the fields in declaration order, and createFromParcel reads them back by position, so
     * the two sequences must stay identical.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(food)
        out.writeInt(history)
        out.writeInt(life)
        out.writeInt(museum)
        out.writeInt(tourist)
    }
    companion object CREATOR : Parcelable.Creator<SelectConfig> {
        override fun createFromParcel(parcel: Parcel): SelectConfig {
            // Arguments map by position to food, history, life, museum and tourist, so a write of
            // 1,0,0,1,0 restores food=1 and museum=1.
            return SelectConfig(parcel.readInt(), parcel.readInt(),parcel.readInt(), parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelectConfig?> {
            return arrayOfNulls(size)
        }
    }
}
