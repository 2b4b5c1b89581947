package com.calberel.smy_basemodule.entity.ai

/**
 * 会话详情
 */
data class AiSessionDetailBean(
    var session: AiSessionItem? = null,
    var messages: List<AiSessionItem>? = null
)
