/*
 * Holds a nullable, mutable list of topics that stays null until assigned.
 */
package com.calberel.smy_basemodule.entity

import com.bratetra.basecomponet.common.bean.TopicBean

/**
 * 话题列表
 */
class VideoTopicListEntity {
    var list: MutableList<TopicBean>? = null
}
