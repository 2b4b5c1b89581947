/*
 * Holds a topic's content, counters, share data and the list of following topics as mutable Kotlin
 * properties with null or 0 defaults. next_topic can be null, and so can each of its elements, so
 * both need checks.
 */
package com.calberel.smy_basemodule.entity

import com.bratetra.basecomponet.common.bean.ShareInfoAll

/**
 * 话题详情：content 是 URL 编码的 HTML，next_topic 是下一篇话题
 */
data class TopicDetailEntity(
    var content: String? = null,
    var favorite_num: Int = 0,
    var vote_num: Int = 0,
    var share_info: ShareInfoAll? = null,
    var next_topic: List<NextTopic?>? = null
) {
    data class NextTopic(
        var id: String? = null,
        var title: String? = null,
        var vertical_img: String? = null,
        var author_head_img: String? = null,
        var author_name: String? = null
    )
}
