/*
 * Pairs one page of strategy items with the paging data that describes it.
 */
package com.calberel.smy_basemodule.entity

data class StrategyIndexItemData(
        val items: MutableList<StrategyItem>,
        val pagination: StrategyPagination
)
