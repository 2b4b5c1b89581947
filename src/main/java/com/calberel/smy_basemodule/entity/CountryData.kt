/*
 * Country or region phone-code entry that can be stored with Serializable and shown as a
 * multi-type list item, with its type used as the view type.
 */
package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CountryData(
    var name: String? = null,
    var code: String? = null,
    var short: String? = null,
    var pinyin: String? = null,
    var full_pinyin: String? = null,
    var initials: String? = null,
    //1：常用 0：普通
    var type:Int = 0
):Serializable, MultiItemEntity {
    /**
     * Returns type as it is, so common entries (1) and ordinary ones (0) get separate view types.
     */
    override fun getItemType(): Int {
        return type
    }

}
