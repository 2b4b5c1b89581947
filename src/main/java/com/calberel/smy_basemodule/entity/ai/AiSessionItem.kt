/*
 * Holds one entry of an AI conversation as a single mutable data class, covering question, answer,
 * media, cards, follow-up questions, spots, feedback and multi-stage progress text. It implements
 * MultiItemEntity, so a multi-type list adapter reads its item type through getItemType to choose
 * a row layout. Every field has a default, so an instance can be created empty and filled in
 * afterwards.
 */
package com.calberel.smy_basemodule.entity.ai

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bratetra.basecomponet.common.bean.AiAnswerCard
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import com.bratetra.basecomponet.common.bean.IntendSearchSpot

/**
 * Ai对话的实体类
 */
data class AiSessionItem(
    var session_id: Long = 0L,
    var is_new: Int = 1,// 是否是新会话
    var name: String? = null,
    var title: String? = null,
    var markdown_title: String? = null,
    var question: String? = null,
    var answer: String? = null,
    var sub_title: String? = null,
    var pic_url: String? = null,
    var img_arr: List<String>? = null,
    var video_pic: String? = null,
    var video_url: String? = null,
    var video_duration: String? = null,
    var type: String? = null,
    var scenic_name: String? = null,
    var cards: AiAnswerCard? = null,
    var card: AiAnswerCard? = null,
    var recommend_card: AiAnswerCard? = null,
    var more_questions: List<String>? = null,
    var more_questions_title: String? = null,
    var question_arr: List<AiAnswerItem>? = null,
    var guess_question_arr: List<AiAnswerItem>? = null,
    var course_arr: List<AiAnswerItem>? = null,
    var actions: List<AiAnswerItem>? = null,
    var spots: List<IntendSearchSpot>? = null,
    var feedback: AiFeedbackBean? = null,

    var feedback_type: Int = 0,
    var count: Int = 0,
    var log_id: Int = 0,
    var error: Int = 0,
    var layout_type: Int = 0,
    var scenic_id: Int = 0,
    var spots_id: Int = 0,
    var broadcast_point_id: Int = 0,
    var spot_type: Int = 0,
    var index: Int = -1,
    var end: Boolean = false,
    var playing: Boolean = false,
    var hideActionBar: Boolean = false,
    var cdate: String? = null,
    var mdate: String? = null,
    // 多阶段进度
    var waiting_layout_type: Int = 0,
    var progress_title: String? = null,
    var progress_text: String? = null, // 累计多行文本
    var progress_elapsed: Long = 0L, // 等待时长
) : MultiItemEntity {
    // Returns layout_type unchanged, so a freshly constructed item reports type 0 until
    // layout_type is set. Setting waiting_layout_type has no effect on this value.
    override fun getItemType(): Int = layout_type
}
