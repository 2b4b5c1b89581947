package com.calberel.smy_homepage.adapter.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TripWorkOrderBean: MultiItemEntity {

    var id: Int = 0//行程工单id 或者其他id
    var name: String? = null//名字
    var identity: Int = 0//身份 1组团人 2车辆 3商家

    var type: Int = 0//商家类型
    var comment_url: String? = null
    var work_status: Int = 0//工单状态：0无工单，1拼团中，2已拼团(已成团，待出行)，3已预约(未成团，待出行)，4已成交，5待付款，6已结算，7生意已过期，8已退款
    var time: String? = null//时间
    var travel_date: String? = null//预计出行时间
    var peopleSizeDesc: String? = null//人数描述
    var is_peer: Int = 0//是否老司机 0否1是
    var is_end: Int = 0//商家操作状态 0未操作1不用了2已完成
    var is_order: Int = 0//司机操作状态0未抢1未操作2已抢3已失败
    var simpleTime: String? = null//带月份的
    var endStatus: Boolean = false//是否已完成
    var status: String? = null//接单时间

    /**
     * The merchant type doubles as the multi-item view type, so list rows are laid out by type.
     */
    override fun getItemType(): Int {
        return type
    }


}
