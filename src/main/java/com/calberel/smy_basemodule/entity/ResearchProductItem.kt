/*
 * Mutable product record whose fields default to zero or empty strings, so unset fields never read
 * as null.
 */
package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ResearchProductItem : MultiItemEntity {
    var city_id : Int = 0
    var city_name : String = ""
    var cover_pic : String = ""
    var id : Int = 0
    var jump_url : String = ""
    var min_price : String = ""
    var product_name : String = ""
    var province_id : Int = 0
    var zg_country_id : Int = 0
    var days : String = ""
    var tag : String = ""
    var virtual_buy_num : Int = 0

    /**
     * Always reports view type 5, whatever the field values.
     */
    override fun getItemType(): Int = 5
}
