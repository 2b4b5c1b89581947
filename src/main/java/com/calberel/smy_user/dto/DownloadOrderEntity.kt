/*
 * Two response shapes for offline package lists: one for all packages under a purchase, and one
 * tagged with the row position it belongs to. Each declares its own nested DownloadOrderBean with
 * identical fields. The two bean types are therefore distinct and not assignable to each other, so
 * data moved between them must be copied field by field.
 */
package com.calberel.smy_user.dto

/**
 * 已购商品下的离线包列表
 */
class DownloadOrderEntity {
    var items: List<DownloadOrderBean>? = null

    class DownloadOrderBean {
        var scenic_id: Int = 0
        var scenic_name: String? = null
        var zip_https_host: String? = null
        var data_url: String? = null
        /**
         * A Long, so package sizes beyond the Int range still fit.
         */
        var zip_size: Long = 0
        var version_id: Int = 0
        var is_museum_online: String? = null
        var order_id: Int = 0
        var obj_id: Int = 0
        var obj_type: Int = 0
        var product_no: String? = null
        var valid_start_date: String? = null
        var valid_end_date: String? = null
        var scenic_num: Int = 0
        var map_type: Int = 0
        var scenic_list: List<Int>? = null
    }
}

/**
 * 某一行（position）下的景区离线包列表
 */
class DownloadOrderPositionEntity {
    /**
     * Defaults to 0 when unset, which cannot be told apart from the first row.
     */
    var position: Int = 0
    var items: List<DownloadOrderBean>? = null

    class DownloadOrderBean {
        var scenic_id: Int = 0
        var scenic_name: String? = null
        var zip_https_host: String? = null
        var data_url: String? = null
        var zip_size: Long = 0
        var version_id: Int = 0
        var is_museum_online: String? = null
        var order_id: Int = 0
        var obj_id: Int = 0
        var obj_type: Int = 0
        var product_no: String? = null
        var valid_start_date: String? = null
        var valid_end_date: String? = null
        var scenic_num: Int = 0
        var map_type: Int = 0
        var scenic_list: List<Int>? = null
    }
}
