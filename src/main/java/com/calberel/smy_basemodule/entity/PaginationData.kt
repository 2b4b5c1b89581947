/*
 * Immutable holder for paging counters, each nullable so an absent value stays null.
 */
package com.calberel.smy_basemodule.entity

data class PaginationData(
    val page: Int?,
    val size: Int?,
    val total: Int?,
    val total_pages: Int?
)
