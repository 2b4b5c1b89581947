/*
 * Immutable card record where every field has a default, so missing ids become 0 and missing text
 * becomes null; faq nests answer items.
 */
package com.bratetra.basecomponet.common.bean

data class AiAnswerCard(
    val scenic_id: Int = 0,
    val type: String? = null,
    val title: String? = null,
    val img_url: String? = null,
    val subtitle: String? = null,
    val file_type_str: String? = null,
    val deeplink: String? = null,
    val branch : String? = null,
    val product_id : Int  = 0,
    val spot_count : Int = 0,
    val faq : List<AiAnswerItem>? = null
)
