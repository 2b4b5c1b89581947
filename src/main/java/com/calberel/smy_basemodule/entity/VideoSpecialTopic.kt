/*
 * Holds a topic with horizontal and vertical images, and declares no field nullable.
 */
package com.calberel.smy_basemodule.entity

data class VideoSpecialTopic(
    val horizontal_img: String,
    val id: Int,
    val title: String,
    val vertical_img: String
)
