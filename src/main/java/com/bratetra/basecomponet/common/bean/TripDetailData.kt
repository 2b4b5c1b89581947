/*
 * Holds one trip's detail as a mutable Serializable bean whose fields start as 0 or null. Its
 * nested LineInfo, TourArrangeInfo and CollectionCoordinate types also implement Serializable,
 * since Java serialization needs every object reached from the bean to be serializable.
 */
package com.bratetra.basecomponet.common.bean

import java.io.Serializable

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * removing fields changes it.
 */
class TripDetailData: Serializable {

    var id = 0
    var card_id: String? = null
    var room_id: String? = null
    var plugid: String? = null
    var corp_id: String? = null
    var travel_date: String? = null
    var travel_detail_status = 0
    var product_title: String? = null
    var product_vertical_pic: String? = null
    var info_text: String? = null
    var tour_arrange: List<TourArrangeInfo>? = null
    /**
     * tags, traffic_line and extend_tips all share the LineInfo item type.
     */
    var tags: List<LineInfo>? = null
    var tips: String? = null
    var product_detail_pic: String? = null
    var product_introduce: String? = null
    var guider_avatar_url: String? = null
    var guider_telphone: String? = null
    var guider_name: String? = null
    var guider_title: String? = null
    var mini_program_url: String? = null
    var mini_program_name: String? = null
    var work_wx_group_name: String? = null
    var work_wx_group_msg: String? = null
    var work_wx_group_pic: String? = null
    var tour_guider_uid: String? = null
    var comment_url: String? = null
    var address: String? = null
    var business_time: String? = null
    var strategy_city_id: String? = null
    var strategy_city_name: String? = null
    var traffic_line: List<LineInfo>? = null
    var travel_tips: String? = null
    /**
     * lat and lng are Strings here, while CollectionCoordinate keeps Doubles, so these need
     * parsing before any numeric use.
     */
    var lat: String? = null
    var lng: String? = null
    var weather: String? = null
    var scenic_id: String? = null
    var scenic_name: String? = null
    var tour_order_id: String? = null
    var group_type: String? = null
    var product_cover_pic: String? = null
    var collection_place: String? = null
    var collection_time: String? = null
    var collection_coordinate: CollectionCoordinate? = null
    var no_guider_tips: String? = null
    var assistant_name: String? = null
    var assistant_telphone: String? = null
    /**
     * is_reward, is_peer and is_museum are Int flags that read 0 when unset.
     */
    var is_reward = 0
    var is_peer = 0
    var is_museum = 0
    var owner_id: String? = null
    var courseware_id: String? = null
    var packages: String? = null
    var extend_tips: List<LineInfo>? = null

    class LineInfo: Serializable {
        /**
         *          "id": 0,
         *         "name": "话题",
         *         "value": "叭哈哈哈哈侃侃而谈"
         */
        var id = 0
        var name: String? = null
        var value: String? = null
        var content: String? = null
        var isShow = 0 //1显示 0 不显示
    }




    /**
     * Unlike the other nested types it is immutable and has no defaults, so every instance must
     * pass all three values, though each may be null.
     */
    data class TourArrangeInfo(

        val content:String?,
        val time:String?,
        val title:String?

    ): Serializable

    /**
     * Coordinates default to 0.0, so an unset point reads as 0.0, 0.0 rather than null.
     */
    class CollectionCoordinate: Serializable {
        /**
         * lat : 123.111
         * lng : 222.333
         */
        var lat = 0.0
        var lng = 0.0
    }
}
