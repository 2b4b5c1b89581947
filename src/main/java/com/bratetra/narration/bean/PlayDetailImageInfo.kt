package com.bratetra.narration.bean

/**
 * 讲解详情轮播图的一项：网络图 url，没有时用本地 resId
 */
class PlayDetailImageInfo(var url: String? = null, var resId: Int = 0)
