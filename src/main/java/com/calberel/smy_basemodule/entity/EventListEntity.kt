package com.calberel.smy_basemodule.entity

/**
 * 首页活动列表
 */
class EventListEntity
