/*
 * Paging data as three integers: the current page, the page size and the total page count.
 */
package com.calberel.smy_basemodule.entity

data class HomeVideoPagingPagination(
    val page: Int,
    val size: Int,
    val total_pages: Int
)
