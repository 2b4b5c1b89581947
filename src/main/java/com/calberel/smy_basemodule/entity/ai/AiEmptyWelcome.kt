package com.calberel.smy_basemodule.entity.ai

/**
 * 通用空会话欢迎区
 */
data class AiEmptyWelcome(
    var title: String? = null,
    var subtitle: String? = null,
    var scenic_id: Int = 0,
    var scenic_name: String? = null
)
