package com.calberel.smy_basemodule.common

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Absent text
 * and lists stay null, while ids and counts fall back to 0, which reads the same as a real 0.
 * Amounts are strings and must be parsed before doing arithmetic. equals and hashCode cover every
 * var, so changing a field after adding the item to a hash-based set or map breaks lookups.
 */
data class GuideRankItem(
    var order_status: String? = null,//订单状态
    var id: Int = 0,
    var uid: Int = 0,
    var status: Int = 0,
    var order_type: Int = 0,//资讯类型
    var jump_type: Int = 0,//跳转类型
    var course_id: Int = 0,//课程id
    var treasure_id: Int = 0,//黑卡宝箱
    var num: Int = 0,//咨询数量
    var tag_arr: MutableList<String>? = null,//挑选标签
    var guider_tips: String? = null,//小记
    var nickname: String? = null,//向导
    var city_name: String? = null,//城市
    var tags: String? = null,//风格
    var month: String? = null,//本月订单数
    var pay_price: String? = null,//商品实际金额
    var title: String? = null,//标题
    var money: String? = null,
    var register_time: String? = null,//入驻时间
    var all_money: String? = null,//累计接单
    var refuse_text: String? = null,
    var pic_url: String? = null,//图文
    var h5url: String? = null,//h5跳转
    var month_money: String? = null,//月收入
    var month_count: Int = 0,//月接单量
    var guider_id: String? = null,//向导ID
    var avatar_url: String? = null,
    var name: String? = null,//姓名课程详情-导师详情
    var product_name: String? = null,//商品
    var reward_user_name: String? = null,//赏宝名
    var product_subtitle: String? = null,
    var horizontal_pic: String? = null,
    var vertical_pic: String? = null,
    var jump_url: String? = null,
    var cover_pic: String? = null,
    var min_price: String? = null,//最低价
    var guider_title: String? = null,
    var tag: MutableList<String>? = null,//图标数组
    var desc: String? = null,//文案
    var nick_name: String? = null,//昵称
    var sum: String? = null,//收益
    var price: String? = null,//价格
    var out_trade_no: String? = null,//订单号
    var cdate: String? = null,//时间
    var pay_date: String? = null,//时间
    var settlement_status: String? = null,//交易状态
    var amount: String? = null,//交易金额
    var video_url: String? = null,
    var order_type_str: String? = null,//图文音频
    var device_type: String? = null,
    var platform_fee: String? = null,//平台扣减金额
    var platform_fee_str: String? = null,//扣除xx金额
    var is_rebuy: Int = 0,//是否复购
    var tag_name: String? = null,//标签名称
    var gold_money_str: String? = null,//金额文案

)
