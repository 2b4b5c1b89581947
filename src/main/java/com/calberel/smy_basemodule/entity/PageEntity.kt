package com.calberel.smy_basemodule.entity

import java.io.Serializable

/**
 * One page of a paged list: the page's items and the server's page counters
 * (page, size, total, total_pages). Both are read-only so callers can smart-cast them.
 */
data class PageEntity<T>(
    val items: MutableList<T>? = null,
    val pagination: PaginationData? = null
) : Serializable
