package com.bratetra.basecomponet.common.bean

/**
 * 意图搜索
 */
data class IntendSearchSpot(

    //主键
    val id: Int = 0,

    //景区id
    val scenic_id: Int = 0,

    //父景区id
    val parent_scenic_id: Int = 0,

    //点位id
    val spot_id: Int = 0,

    //景点id
    val bspot_id: Int = 0,

    //景区名称
    val scenic_name: String? = "",

    //景区点位
    val spot_name: String? = "",

    //景点名称
    val bspot_name: String? = "",


)
