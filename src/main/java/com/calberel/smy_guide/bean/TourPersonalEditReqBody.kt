package com.calberel.smy_guide.bean

/**
 * 编辑导游资料的请求体。资料页直接提交整份导游资料（TourCommunityData），这里没有其他字段。
 */
class TourPersonalEditReqBody
