package com.calberel.smy_basemodule.entity

/**
 * 话题列表
 */
class VideoTopicListEntity
