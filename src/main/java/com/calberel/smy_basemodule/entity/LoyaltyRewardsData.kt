/*
 * Serializable reward offer record with status, current and source prices, title, description and
 * a countdown.
 */
package com.calberel.smy_basemodule.entity

import java.io.Serializable

/**
 * Every field but countdown has a default, so a caller must give only countdown; the string
 * defaults are empty, yet null is still allowed.
 */
data class LoyaltyRewardsData(
    val status: Int= 0,
    val now_price:String?="",
    var source_price:String?="",
    var title:String?="",
    var desc:String?="",
    var countdown:Long,
):Serializable
