/*
 * Holds one answer record as a Kotlin data class with text, media, card, list, identifier and flag
 * properties. Every property has a null, zero or false default, so an instance can be built with
 * no arguments and then filled in through its var properties.
 */
package com.bratetra.basecomponet.common.bean

/**
 * equals and hashCode cover every property here, including the mutable ones, so changing a var
 * after using an instance as a hash key breaks lookup. Val properties such as answer, status and
 * is_end can only change through copy(). persona_match is typed Any?, so its runtime type must be
 * checked before use.
 */
data class AiAnswerData(
    val answer: String? = null,
    var video_url: String? = null,
    var video_pic: String? = null,
    var video_duration: String? = null,
    var name: String? = null,
    var sub_name: String? = null,
    var sub_title: String? = null,
    var scenic_name: String? = null,
    var title: String? = null,
    var type: String? = null,
    var card: AiAnswerCard? = null,
    val status: Int = 0,
    val log_id: Int = 0,
    val broadcast_point_id: Int = 0,
    var guess_question_arr: List<AiAnswerItem>? = null,
    var question_arr: List<AiAnswerItem>? = null,
    var course_arr: List<AiAnswerItem>? = null,
    var actions: List<AiAnswerItem>? = null,
    var more_questions: List<String>? = null,
    var scenic_id: Int = 0,
    var spots_id: Int = 0,
    var session_id: Int = 0,
    var source: String? = null,
    var precise_tip: String? = null,
    var persona_match: Any? = null,
    var img_arr: List<String>? = null,
    var action: String? = null,
    var stage: String? = null,
    var progress_delta: String? = null,
    var progress_text: String? = null,
    var reason: String? = null,
    var text: String? = null,
    var content: String? = null,
    var elapsed: Long = 0L,
    val is_precise: Int = 0,
    val need_camera: Boolean = false,
    val is_replace: Boolean = false,
    val is_end: Boolean = false,
)
