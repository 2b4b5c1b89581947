package com.calberel.smy_basemodule.entity

/**
 * 研学产品数据
 */
data class ResearchProductHomeData (
    val items: List<ResearchProductItem>?,
    val pagination: PaginationData?
)
