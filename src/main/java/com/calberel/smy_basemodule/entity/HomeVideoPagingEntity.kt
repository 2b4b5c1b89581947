/*
 * Pairs a mutable list of VideoEntity items with the paging data that describes them.
 */
package com.calberel.smy_basemodule.entity

import com.bratetra.basecomponet.common.bean.VideoEntity

data class HomeVideoPagingEntity(
    val items: MutableList<VideoEntity>,
    val pagination: HomeVideoPagingPagination
)
