package com.calberel.smy_basemodule.entity

/**
 * 本地保存、待上传的讲解录音：录音文件、房间号和上传记录号
 */
data class LocalRecordBean(
    var path: String = "",
    var roomid: Int = 0,
    var uploadid: String? = null
)
