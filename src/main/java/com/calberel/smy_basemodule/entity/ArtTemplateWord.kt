package com.calberel.smy_basemodule.entity

/**
 * 打卡文字模板的一条文案
 */
data class ArtTemplateWord(
    var content: String? = null
)
