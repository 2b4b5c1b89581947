/*
 * Optional title, media URLs and step strings; every field defaults to null.
 */
package com.bratetra.basecomponet.common.bean

data class AiAnswerGuide(
    val title: String? = null,
    val media_type: String? = null,
    val image_url: String? = null,
    val video_url: String? = null,
    val steps: List<String>? = null
)
