package com.calberel.smy_basemodule.common

/**
 * 更新详情的一条；接口 result 本身也用它带回景区、博物馆数量和提示
 */
data class UpdateDetailsItem(
    var content: String? = null,
    var date2: String? = null,
    var type_name: String? = null,
    var scenic_num: String? = null,
    var museum_num: String? = null,
    var tips: String? = null
)
