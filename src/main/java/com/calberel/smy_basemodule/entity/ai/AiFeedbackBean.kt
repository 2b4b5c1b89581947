package com.calberel.smy_basemodule.entity.ai

/**
 * AI消息反馈信息
 */
data class AiFeedbackBean(
    // 反馈ID
    var feedback_id: Int = 0,
    // 日志ID
    var log_id: Int = 0,
    // 反馈类型
    var feedback_type: Int = 0,
    // 点踩原因
    var reason: List<String>? = null,
    // 反馈说明
    var content: String? = null,
    // 反馈状态
    var status: Int = 0,
    // 是否已反馈
    var is_feedback: Int = 0
)
