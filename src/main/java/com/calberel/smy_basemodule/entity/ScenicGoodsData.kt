package com.calberel.smy_basemodule.entity

import com.google.gson.annotations.SerializedName
import com.bratetra.basecomponet.common.bean.SalesPackage

/**
 * 景区商品数据和虚拟权益
 */
data class ScenicGoodsData(
    val top_text:String? = null,
    val is_forever_vip:Int = 0,
    val is_permanent_vip :Int = 0,
    @SerializedName( value = "vip_list", alternate = ["vip" ] ) val vip: List<SalesPackage>?,
    val region_vip: List<SalesPackage>?,
    @SerializedName( value = "unlock_list", alternate = ["scenic" ] ) val scenic: List<SalesPackage>?,
    @SerializedName( value = "yx_list", alternate = ["yx" ] ) val yx: List<SalesPackage>?,
    val virtual_tip_popup: VirtualTipPopup? = null
)
