/*
 * Pairs an optional info object with a non-null list of StrategyItem entries.
 */
package com.calberel.smy_basemodule.entity

data class StrategyDetailData(
    val info: StrategyDetailInfo?,
    val other: List<StrategyItem>
)
