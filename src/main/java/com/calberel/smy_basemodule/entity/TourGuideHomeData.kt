/*
 * Bundles many sections into one immutable value; every property is nullable and has no default,
 * so each must be given when constructing.
 */
package com.calberel.smy_basemodule.entity

/**
 * Callers must null-check each section, since nothing here turns a null list into an empty one.
 */
data class TourGuideHomeData(
    //累计认证导游信息
    val auth_guider: AuthGuider?,
    val banner: List<Ad_info>?,
    val product_type: List<Ad_info>?,
    val items: List<Ad_info>?,
    val hot_group: List<HotGroup>?,
    val icon: List<TourGuideHomeMenu>?,
    val industry_news: List<IndustryNew>?,
    val menu_title: List<MenuTitle>?,
    val realize_value: List<RealizeValue>?,
    val select_shop: List<SelectShop>?,
    val week_guider: WeekGuider?,
    //内容分发
    val guider_share: List<ShareCateData>?,
    val new_guide_sachet: List<TourCommunityBean.TourCommunityData>?,
    val select_course: List<TourCommunityBean.TourCommunityData>?,
    val follow_study: List<TourCommunityBean.TourCommunityData>?,
)
