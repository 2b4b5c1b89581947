package com.calberel.smy_basemodule.entity

/**
 * 发表评论 对象
 */
data class AddCommentBody(
        var relation_id: String?,
        var type: String?,
        var comment_id: String?,
        var content: String?
)
