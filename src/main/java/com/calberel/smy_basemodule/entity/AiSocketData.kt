/*
 * Holds one question request's fields, such as text, scenic and city ids, location, images, ask
 * type and session details; all are mutable and have defaults, so callers set only what applies.
 */
package com.calberel.smy_basemodule.entity

import com.bratetra.basecomponet.common.presenter.EncryptionManager

/**
 * The author default calls EncryptionManager.getAccessTokenToInit() again for each instance built
 * without an explicit author; numeric ids default to 0, and ask_type defaults to 1.
 */
data class AiSocketData(
    /**
     * 问题内容
     */
    var question: String? = null,

    /**
     * 景点id
     */
    var scenic_id: Int = 0,

    /**
     * 城市id
     */
    var city_id: Int = 0,

    /**
     * 景点名称
     */
    var scenic_name: String? = null,

    /**
     * 国家
     */
    var country: String? = null,

    /**
     * 城市
     */
    var city: String? = null,

    /**
     * 经度
     */
    var lng: String? = null,

    /**
     * 纬度
     */
    var lat: String? = null,

    /**
     * token
     */
    var author: String? = EncryptionManager.getAccessTokenToInit(),

    /**
     * 图片数组
     */
    var img_arr: List<String>? = null,

    /**
     * 问题类型
     */
    var ask_type: Int = 1,

    var camera_enabled: Boolean = false,

    var spots_id: Int = 0,

    var broadcast_point_id: Int = 0,

    var session_id: Long = 0,

    var shortcut_key: String? = null,

    var bubble_id: String? = null,

    var bubble_source: String? = null,

    /**
     * 讲解点id（停止、清空对话）
     */
    var spot_id: Int = 0,

    /**
     * 提问场景
     */
    var scene: Int = 0,

    var userType: Int = 0,

    var is_recommend: Int = 0

)
