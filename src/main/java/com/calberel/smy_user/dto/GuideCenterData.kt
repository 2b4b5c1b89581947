package com.calberel.smy_user.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 导游中心：导游资料、标签、带团数与评分、课件与讲解产品，以及各页面的 H5 地址
 */
@Parcelize
class GuideCenterData(
    var guider_id: String? = null,
    var name: String? = null,
    var nickname: String? = null,
    var fullname: String? = null,
    var avatar_url: String? = null,
    var telephone: String? = null,
    var id_card: String? = null,
    var city_name: String? = null,
    var emergency_telephone: String? = null,
    var fx_name: String? = null,
    var invite_name: String? = null,
    var partner_name: String? = null,
    var guider_introduce: String? = null,
    var group_count: Int = 0,
    var un_group_count: Int = 0,
    var score: String? = null,
    var label: List<LabelInfo>? = null,
    var tag: MutableList<String>? = null,
    var create_route_course_url: String? = null,
    var create_self_course_url: String? = null,
    var group_count_url: String? = null,
    var un_group_count_url: String? = null,
    var travel_work_url: String? = null,
    var coursewareList: List<Courseware>? = null,
    var courseware_custom: List<CoursewareLibrary>? = null,
    var coursewareLibraryList: List<CoursewareLibrary>? = null,
    var explainProductList: List<ExplainProduct>? = null
) : Parcelable {

    /** 标签：type 1 认证，2 绿色标签，3 普通标签 */
    @Parcelize
    class LabelInfo(var type: Int = 0, var value: List<String>? = null) : Parcelable

    /** 线路织入的课件 */
    @Parcelize
    class Courseware(
        var id: String? = null,
        var course_title: String? = null,
        var course_pic: String? = null,
        var course_count: Int = 0,
        var connect_route_name: String? = null,
        var edit_url: String? = null,
        var scenic_id: Int = 0,
        var room_id: String? = null,
        var owner_id: String? = null,
        var courseware_id: String? = null
    ) : Parcelable

    /** 自定义课件或课件库 */
    @Parcelize
    class CoursewareLibrary(
        var name: String? = null,
        var course_count: Int = 0,
        var thumbnail_id: String? = null,
        var jump_url: String? = null
    ) : Parcelable

    /** 讲解产品 */
    @Parcelize
    class ExplainProduct(
        var scenic_id: Int = 0,
        var scenic_name: String? = null,
        var name: String? = null,
        var place: String? = null,
        var intro_pic_id: String? = null,
        var is_museum_online: Int = 0
    ) : Parcelable
}
