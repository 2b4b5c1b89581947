/*
 * A category node that a picker wheel can show by name, and that can be passed between Android
 * components as a Parcel together with its child categories in son. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. Nullable iconRes and son get a 0/1
 * presence flag written before them. Reading calls createFromParcel again for each child, so a
 * nested tree is rebuilt depth-first.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

/**
 * 分类列表
 */
data class CateData(
    var count: Int = 0,

    /**
     * 分类id
     */
    var id: Int = 0,

    /**
     * 分类图片
     */
    var pic_url: String? = null,

    /**
     * 分类标题
     */
    var title: String? = null,

    /**
     * 分类标题
     */
    var name: String? = null,

    var isSelect: Boolean = false,

    val icon: String? = null,

    val iconRes: Int? = null,

    val desc: String? = null,

    val son: MutableList<CateData>? = null
) : Parcelable, IPickerViewData {

    /**
     * The picker shows name rather than title, and a null name shows as an empty string.
     */
    override fun getPickerViewText(): String {
        return name ?: ""
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(count)
        dest.writeInt(id)
        dest.writeString(pic_url)
        dest.writeString(title)
        dest.writeString(name)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeString(icon)
        // The flag goes first because writeInt cannot take null: iconRes = 5 writes 1 then 5,
        // while null writes only 0.
        if (iconRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconRes)
        }
        dest.writeString(desc)
        // Layout is flag, size, then each child's full field run in place; two leaf children give
        // 1, 2, child one's fields, then child two's fields.
        if (son == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(son.size)
            for (i in son.indices) {
                son[i].writeToParcel(dest, flag)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CateData> {
        override fun createFromParcel(parcel: Parcel): CateData {
            val count = parcel.readInt()
            val id = parcel.readInt()
            val pic_url = parcel.readString()
            val title = parcel.readString()
            val name = parcel.readString()
            val isSelect = parcel.readInt() != 0

            val icon = parcel.readString()
            // The flag is read first, and the value is read only when the flag is nonzero,
            // matching the writer.
            val iconRes = if (parcel.readInt() == 0) null else parcel.readInt()
            val desc = parcel.readString()


            // An empty list was written as 1 then 0, so it comes back as an empty list, not null.
            val son = if (parcel.readInt() == 0) null else {
                mutableListOf<CateData>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(createFromParcel(parcel))
                    }
                }
            }

            // The arguments are positional and must follow the constructor's parameter order.
            return CateData(
                count,
                id,
                pic_url,
                title,
                name,
                isSelect,
                icon,
                iconRes,
                desc,
                son
            )
        }

        override fun newArray(size: Int): Array<CateData?> {
            return arrayOfNulls(size)
        }
    }
}
