/*
 * One page of video items plus paging data, both nullable.
 */
package com.calberel.smy_basemodule.entity

data class ResearchVideoBean(
    val items: List<ResearchVideoItem>?,
    val pagination: PaginationData?
)
