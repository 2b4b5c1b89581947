package com.calberel.smy_basemodule.entity

/**
 * 古建WiKi信息
 */
data class AncientBuildWikiInfo (
    val author_avatar_url: String?,     //作者头像地址
    val author_name: String?,               //作者昵称
    val cdate: String?,            //更新时间
    val favorite_num: Int?,         //收藏数(不精确值）
    var favorite_num_str: String?,
    val content:String?,        //内容
    val source_content: String?,   //原文
    val id: Int?,               //文章ID
    val img_arr: List<ImgArr>?,       //内容图片地址
    val like_count: Int?,
    val like_num: Int?,           //喜欢数(不精确值）
    var like_num_str: String?,
    var like_count_str: String?,
    val favorite_count: Int?,
    var favorite_count_str: String?,
    val title: String,               //标题
    val video_url: String?,
    val pic_url: String?,               //封面地址
    var is_edit:Int?,
    var is_public:Int?,
    var comment_count:Int?,
        var is_like:Int?
)
