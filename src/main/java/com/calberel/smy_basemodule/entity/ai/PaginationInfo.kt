/*
 * Carries page position and counts; every field defaults to zero rather than null.
 */
package com.calberel.smy_basemodule.entity.ai

data class PaginationInfo(
    var page: Int = 0,
    var size: Int = 0,
    var total_pages: Int = 0,
)
