package com.calberel.smy_basemodule.entity

/**
 * 攻略详情
 */
data class StrategyDetailInfo(
    val audio_url: String,
    val brief: String,
    val cate: List<String>,
    val cdate: String,
    val duration: String,
    val guider_avatar_url: String,
    val guider_id: Int,
    val guider_name: String,
    val id: String,
    val img_arr: List<String>?,
    val tag: List<String>,
    val title: String,
    var favorite_num_str:String?,
    val favorite_num: Int?,
    var like_num_str:String?,
    val like_num: Int?,
    val strategy_city_name: String?,
    val strategy_city_id: String?
)
