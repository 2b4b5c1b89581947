/*
 * Holds one page of session items with its pagination details; both default to null.
 */
package com.calberel.smy_basemodule.entity.ai

data class AiSessionListBean(
    var items: List<AiSessionItem>? = null,
    var pagination: PaginationInfo? = null,
)
