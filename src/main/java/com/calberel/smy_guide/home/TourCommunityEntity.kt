package com.calberel.smy_guide.home

/**
 * 社群左侧列表的数据：国内、海外两个分组，分组下是地区（见 TourCommunityAdapter）。
 */
class TourCommunityEntity
