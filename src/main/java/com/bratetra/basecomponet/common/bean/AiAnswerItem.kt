/*
 * Immutable answer item record where every field has a default, ids 0 and text null, so partial
 * data still builds an instance.
 */
package com.bratetra.basecomponet.common.bean

data class AiAnswerItem(
    val scenic_id: Int = 0,
    val spots_id: Int = 0,
    val broadcast_point_id: Int = 0,
    val name: String? = null,
    val question: String? = null,
    val deeplink: String? = null,
    val icon: String? = null,
    val pic_url: String? = null,
    val url : String? = null,
    val file_type_str : String? = null,
    val type: String? = null,
    val title: String? = null,
    val answer: String? = null,
    val content: String? = null,
    val reply: String? = null,
    val description : String? = null,
    val subtitle : String? = null,
    val guide : AiAnswerGuide? = null
)
