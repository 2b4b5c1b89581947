/*
 * Pairs a level title with the museums of that level, using ClockListBean's Museum type.
 */
package com.bratetra.narration.bean

/**
 * 打卡明细里按等级分组的博物馆
 */
class MuseumListBean {
    var levelName: String? = null
    var museumList: MutableList<ClockListBean.MuseumInfo.Info.Museum>? = null
}
