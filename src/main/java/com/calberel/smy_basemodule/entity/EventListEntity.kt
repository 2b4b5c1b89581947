package com.calberel.smy_basemodule.entity

import com.bratetra.basecomponet.common.bean.HotActivityDto
import java.io.Serializable

/**
 * 首页活动列表
 */
class EventListEntity(
    val items: List<HotActivityDto>? = null,
    val pagination: PaginationData? = null
) : Serializable
