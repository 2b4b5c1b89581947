/*
 * Holds one intent-search result: nullable IDs defaulting to 0, main_intend defaulting to an empty
 * string, and two optional IntendSearchSpot lists.
 */
package com.bratetra.basecomponet.common.bean

data class IntendSearchData(

    //景点ID
    val bspot_id: Int? = 0,

    //主意图场景
    val main_intend:String? = "",

    //目的地ID
    val poi_id:Int? = 0,

    //景区ID
    val scenic_id:Int? = 0,

    //景点列表
    val spot_list: List<IntendSearchSpot>? = null,

    //目的地列表
    val poi_list: List<IntendSearchSpot>? = null,

    //NC点位信息id
    val spot_id:Int? = 0

)
