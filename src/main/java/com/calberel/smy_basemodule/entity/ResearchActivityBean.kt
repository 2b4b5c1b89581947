/*
 * Pairs a possibly null page of research activity items with its pagination data.
 */
package com.calberel.smy_basemodule.entity

data class ResearchActivityBean(
    val items: List<ResearchActivityData>?,
    val pagination: PaginationData?
)
