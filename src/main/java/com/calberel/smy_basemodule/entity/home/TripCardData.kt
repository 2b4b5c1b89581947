/*
 * Serializable trip card payload holding an is_teacher flag and an optional list of Info items,
 * with Title describing a heading row.
 */
package com.calberel.smy_basemodule.entity.home

import java.io.Serializable

class TripCardData : Serializable {

    var is_teacher: Int = 0
    /**
     * Stays null until assigned, so callers must treat null apart from an empty list.
     */
    var list: List<Info>? = null

    /**
     * Nested, not inner, so it can be created without a TripCardData. Every field defaults to null
     * or 0, so a no-argument instance is valid before it is filled.
     */
    class Info : Serializable {
        var collection_people_count_str: String? = null
        var collection_place: String? = null
        var collection_time_str: String? = null
        var comment_url: String? = null
        var courseware_id: Int = 0
        var id: Int = 0
        var is_end: Int = 0
        var is_end_str: String? = null
        var is_order: Int = 0
        var is_peer: Int = 0
        var product_name: String? = null
        var status: Int = 0
        var travel_date: String? = null
        var travel_date_week_day: String? = null
        var type: Int = 0
    }

    /**
     * Both fields default to 0 until set.
     */
    class Title : Serializable {
        var title_type = 0  //标题行类型
        var count = 0 // 行程项的数量
    }
}
