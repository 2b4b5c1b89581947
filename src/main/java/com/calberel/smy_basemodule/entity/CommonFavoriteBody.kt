/*
 * Favorite request body: type carries a code such as a CommonFavoriteType value, and status is 1
 * or 2.
 */
package com.calberel.smy_basemodule.entity

// type 收藏类型：61：帖子，62：政府组织，63：机构
data class CommonFavoriteBody(
    var favId: Int,
    var type: String,
    var status: Int, //是否收藏:1,已收藏;2,未收藏
) {
    enum class CommonFavoriteType(val value: String) {
        note("61"),//帖子
        didi_guider("62"),//政府组织
        didi_workroom("63")//机构
    }
}
