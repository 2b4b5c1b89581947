/*
 * Mutable holder that bundles integer counts, nullable text fields, three lists of GuideRankItem
 * and a GuideRankPage into one value, with Kotlin's generated equals, hashCode, copy and toString.
 */
package com.calberel.smy_basemodule.common

/**
 * Only the last three parameters have defaults, so every other argument must be supplied when
 * constructing. copy() is shallow, so the lists and the page object stay shared between copies.
 */
data class GuideRankData(
	var on_trial_count:Int,
	var register_sum:Int,
	var pic:String?,
	var tour_order_id:Int,
	var order_sum:Int,
	var guider_name:String?,
	var pay_price:String?,
	var product_name:String?,
	var name:String?,
	var total_sum: String?,
	var background_url:String?,
	var cooperate_url:String?,
	var sub_title:String?,
	var detail_img:String?,
	var video_url:String?,
	var video_pic:String?,
	var rank_list: List<GuideRankItem>?,
	var teacher_where:List<GuideRankItem>?,
	var pagination:GuideRankPage?,
	var items:List<GuideRankItem>?,
	var title:String?,
	var qr_code_url:String?,
	var mini_program_url:String?,
	var mini_program_desc:String?,
	var mini_program_title:String?,
	var mini_program_pic:String?,
	var mini_program_name:String?,
	var no_settlement_money:String?,
	var tour_reward:String?,
	var settlement_money: String?,
	var sum_money: String?,
	var withdrawal_money: String?,
	var x:List<String>?,
	var y:List<Float>?,
	var y1:List<Float>?,

	var fee_notice:String? = null,
	var no_rebuy_count:Int = 0,
	var is_rebuy_count:Int = 0

	)
