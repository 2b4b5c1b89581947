/*
 * Holds one content item (numeric ids and a jump type, plus nullable text such as names, picture
 * URLs, price and tags) and lets Android pass it between components through a Parcel.
 * writeToParcel writes four Ints and then twenty Strings. The Parcel constructor reads them back
 * in that same order. CREATOR is what the framework calls to rebuild items and arrays of items.
 */
package com.calberel.smy_basemodule.common

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.basecomponet.common.base.BaseEntity

data class GoldSayNewItem(
    var id: Int,
    var jump_type: Int,
    var course_id: Int,
    var treasure_id: Int,
    var pic_url: String?,
    var h5url: String?,
    var guider_id: String?,
    var avatar_url: String?,
    var name: String?,
    var product_name: String?,
    var product_subtitle: String?,
    var horizontal_pic: String?,
    var vertical_pic: String?,
    var jump_url: String?,
    var original_id: String?,
    var appid: String?,
    var cover_pic: String?,
    var min_price: String?,
    var sold_count_str: String?,
    var city_name: String?,
    var guider_title: String?,
    var tag: String?,
    var subscript_desc: String?,
    var en_product_name: String?

) : BaseEntity(), Parcelable {

    /**
     * Reads must follow writeToParcel field for field: a field added, removed or reordered in only
     * one of the two shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeString accepts null and readString returns it, so each nullable property keeps its null
     * after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(jump_type)
        parcel.writeInt(course_id)
        parcel.writeInt(treasure_id)
        parcel.writeString(pic_url)
        parcel.writeString(h5url)
        parcel.writeString(guider_id)
        parcel.writeString(avatar_url)
        parcel.writeString(name)
        parcel.writeString(product_name)
        parcel.writeString(product_subtitle)
        parcel.writeString(horizontal_pic)
        parcel.writeString(vertical_pic)
        parcel.writeString(jump_url)
        parcel.writeString(original_id)
        parcel.writeString(appid)
        parcel.writeString(cover_pic)
        parcel.writeString(min_price)
        parcel.writeString(sold_count_str)
        parcel.writeString(city_name)
        parcel.writeString(guider_title)
        parcel.writeString(tag)
        parcel.writeString(subscript_desc)
        parcel.writeString(en_product_name)
    }

    /**
     * Zero means the item carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires, so
     * the framework can find it by reflection.
     */
    companion object CREATOR : Parcelable.Creator<GoldSayNewItem> {
        override fun createFromParcel(parcel: Parcel): GoldSayNewItem {
            return GoldSayNewItem(parcel)
        }

        /**
         * The array starts with every slot null, to be filled as items are read.
         */
        override fun newArray(size: Int): Array<GoldSayNewItem?> {
            return arrayOfNulls(size)
        }
    }



}
