package com.calberel.smy_basemodule.entity

import com.bratetra.basecomponet.common.bean.SalesPackage

/**
 * 会员权益数据
 */
data class ScenicVipRightsData(
    val vip_list: List<SalesPackage>?,
    val default_selected_id:Int = 0,
    val virtual_tip_popup: VirtualTipPopup? = null
)
