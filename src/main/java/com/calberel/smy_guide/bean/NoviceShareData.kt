/*
 * One mutable body serves both uses, so each send fills only the fields its use needs and leaves
 * the rest null or 0. Task ids are Ints and user ids are strings.
 */
package com.calberel.smy_guide.bean

/**
 * 新人分享的发布内容；也作为任务沟通（抢单、发送/邀请任务、接单拒单等消息）的请求体
 */
class NoviceShareData {
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var img_arr: List<String>? = null
    var video_pic: String? = null
    var video_url: String? = null
    var travel_agency_task_id: Int = 0
    var task_id: Int = 0
    var to_user_id: String? = null
    var from_user_id: String? = null
    var identity_type: Int = 0
}
