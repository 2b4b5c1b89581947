package com.calberel.smy_basemodule.common.dto

import java.io.Serializable

/**
 * 上传接口返回的一个文件
 */
data class UploadImage(
    var url: String? = null
) : Serializable
