package com.calberel.smy_basemodule.entity

/**
 * 古建WiKi推荐信息
 */
data class AncientBuildWikiRecommend (
    val author_avatar_url: String?,     //作者头像地址
    val author_name: String?,               //作者昵称
    val click_num: Int?,             //浏览数(不精确值）
    val click_num_str: String?,
    val like_num: Int?,         //喜欢数(不精确值）
    val like_num_str: String?,
    val pic_url: String?,               //封面地址
    val title: String?,               //标题
    var img_width: Int?,
    var img_height: Int?,
    var id: Int?
)
