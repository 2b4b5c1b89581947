/*
 * Pairs a chapter with the course it belongs to; both properties are nullable and start null.
 */
package com.calberel.smy_basemodule.entity

import com.bratetra.basecomponet.common.bean.ChapterBean
import com.bratetra.basecomponet.common.bean.HotCourseBean

/**
 * 课程章节详情：章节（标题、简介、音视频地址）和所属课程
 */
class ChapterDetailEntity {
    var chapter_info: ChapterBean? = null
    var course_info: HotCourseBean? = null
}
