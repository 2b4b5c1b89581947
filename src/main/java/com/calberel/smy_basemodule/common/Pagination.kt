/*
 * Page position and totals for a paged list, all non-null Ints.
 */
package com.calberel.smy_basemodule.common

data class Pagination(
    var page: Int,
    var size: Int,
    var total: Int,
    var total_pages: Int
)
