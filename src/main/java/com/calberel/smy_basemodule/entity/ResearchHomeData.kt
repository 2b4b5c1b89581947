/*
 * Groups the research home screen's sections; any of these lists may be null.
 */
package com.calberel.smy_basemodule.entity

data class ResearchHomeData(
    val activity: List<ResearchActivityData>?,
    val banner: List<Ad_info>?,//广告
    val cate: List<ResearchHomeCateData>?,
    val icon: List<ResearchHomeMenuIcon>?,
    val menu_title: List<ResearchHomeTitle>?
)
