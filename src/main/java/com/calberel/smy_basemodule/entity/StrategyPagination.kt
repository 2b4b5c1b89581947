/*
 * Paging values that come with each StrategyIndexItemData page of strategy items.
 */
package com.calberel.smy_basemodule.entity

data class StrategyPagination(
        val page: Int,
        val size: Int,
        val total: Int,
        val total_pages: Int
)
