package com.calberel.smy_user.dto

/**
 * 删除相册照片：照片 id 列表
 */
data class UserPhotoDeleteParams(var photo_ids: List<Int>? = null)
