/*
 * Groups fourteen values (text, media links and id lists) into one immutable data class with value
 * equality.
 */
package com.calberel.smy_basemodule.entity

/**
 * Every field is nullable, so any of them may stay unset.
 */
data class PublishNoteReq(
    val cate_ids: List<Int>?,
    val city_id: Int?,
    val comment_id: Int?,
    val content: String?,
    val img_list: List<String>?,
    val is_public: Int?,
    val scenic_ids: List<Int>?,
    val text_type: Int?,
    val title: String?,
    val video_pic: String?,
    val video_url: String?,
    val old_build_ids: List<Int>?,
    val old_build_cate_ids: List<Int>?,
    val type: Int?
)
