/*
 * Holds a place's city, country, province and latitude/longitude, all as strings, and lets it move
 * through a Parcel. writeToParcel writes the seven fields in constructor order, and CREATOR reads
 * them back in that order. None of the fields is nullable, so there are no presence flags.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GeoInfo(
        val city_id: String,
        val city_name: String,
        val country_id: String,
        val country_name: String,
        val lat: String,
        val lng: String,
        val province_name: String,
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must stay the same as the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city_id)
        out.writeString(city_name)
        out.writeString(country_id)
        out.writeString(country_name)
        out.writeString(lat)
        out.writeString(lng)
        out.writeString(province_name)
    }

    companion object CREATOR : Parcelable.Creator<GeoInfo> {
        override fun createFromParcel(parcel: Parcel): GeoInfo {
            // Each cast assumes a non-null string, which holds because writeToParcel writes only
            // non-null values.
            return GeoInfo(parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String)
        }

        /**
         * Gives the framework an empty typed array.
         */
        override fun newArray(size: Int): Array<GeoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
