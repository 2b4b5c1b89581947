/*
 * Holds home-page content: lists of HomeIndexData entries, banners, a pagination object and a
 * background URL, with count defaulting to zero.
 */
package com.calberel.smy_basemodule.entity.home

import com.bratetra.basecomponet.common.bean.FmPagination

/**
 * icon has the type HomeIndexBean itself, so its lists are read from a nested instance; every
 * other property defaults to null.
 */
data class HomeIndexBean(
        var background_url:String?=null,
        var count:Int=0,
        var items:List<HomeIndexData>?=null,
        var icon:HomeIndexBean?=null,
        var product_cate:List<HomeIndexData>?=null,
        var icon_top:List<HomeIndexData>?=null,
        var icon_bottom:List<HomeIndexData>?=null,
        var menu_title:List<HomeIndexData>?=null,
        var guide_tab: HomeIndexData?=null,
        var pagination: FmPagination?=null,
        var banner: List<HomeIndexBanner>?=null
) {
}
