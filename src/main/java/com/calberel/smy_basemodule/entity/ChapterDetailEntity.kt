package com.calberel.smy_basemodule.entity

/**
 * 课程章节详情
 */
class ChapterDetailEntity
