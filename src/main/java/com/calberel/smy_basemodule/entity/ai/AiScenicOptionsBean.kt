package com.calberel.smy_basemodule.entity.ai

/**
 * 景区选项列表
 */
data class AiScenicOptionsBean(
    var items: List<AiScenicOption>? = null,          // 统一数据列表
    var list: List<AiScenicOption>? = null,
    var recent: List<AiScenicOption>? = null,         // 最近景区列表
    var recent_items: List<AiScenicOption>? = null,   // 最近景区
    var nearby: List<AiScenicOption>? = null,         // 附近景区列表
    var nearby_items: List<AiScenicOption>? = null    // 附近景区
)
