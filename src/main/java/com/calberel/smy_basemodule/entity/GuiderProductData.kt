/*
 * Bundles one guider's profile fields, lists of scenic names and tour products, and share and jump
 * data into a value object whose fields default to empty values.
 */
package com.calberel.smy_basemodule.entity

/**
 * Every parameter has a default, so it can be built with no arguments. expand is the only mutable
 * field, and it takes part in the generated equals and hashCode.
 */
data class GuiderProductData(
    val avatar_url: String? = "",
    val gender: Int? = 0,
    val guider_id: Int? = 0,
    val guider_rank: Int? = 0,
    val guider_rank_str: String? = "",
    val guider_tips: String? = "",
    val name: String? = "",
    val scenic_name_arr: List<String>? = listOf(),
    val score: String? = "",
    val service_num: String? = "",
    val tour_product_list: List<TourProductData>? = listOf(),
    var expand: Boolean = false,
    val app_share: ShareData? = ShareData(),
    val welf_group_jump: WelfGroupJumpData? = WelfGroupJumpData(),
    val to_user_id: String? = ""
)
