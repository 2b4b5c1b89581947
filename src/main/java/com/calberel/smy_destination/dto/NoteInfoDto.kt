package com.calberel.smy_destination.dto

import android.os.Parcelable
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import kotlinx.parcelize.Parcelize

/**
 * 笔记详情。text_type：1 图文，2 长图文（content 为 HTML），3 视频；status 为 1 时已审核通过
 */
@Parcelize
data class NoteInfoDto(
    val id: Int? = null,
    val uid: Int? = null,
    val nickname: String? = null,
    val head_img: String? = null,
    val type: Int = 0,
    val text_type: Int = 0,
    val status: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val img_list: List<NoteImg>? = null,
    val video_url: String? = null,
    val video_pic: String? = null,
    val cate_arr: List<CateArr>? = null,
    val cate_str: String? = null,
    val city_arr: List<CityArr>? = null,
    val city_str: String? = null,
    val scenic_arr: List<ScenicArr>? = null,
    val old_build_scenic_cate_arr: List<CateArr>? = null,
    val old_build_scenic_arr: List<ScenicArr>? = null,
    val date: String? = null,
    val comment_cnt: Int? = null,
    val like_count: Int = 0,
    val collect_count: Int = 0,
    val is_like: Int = 0,
    val is_collect: Int = 0,
    var is_attention: Int = 0,
    val is_oneself: Int = 0,
    val is_public: Int = 0,
    val copy_url: String? = null,
    val share_info: ShareInfoAll? = null
) : Parcelable
