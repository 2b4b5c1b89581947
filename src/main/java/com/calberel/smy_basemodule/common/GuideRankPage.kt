package com.calberel.smy_basemodule.common

/**
 * 导游排行的分页信息
 */
class GuideRankPage(var total: Int? = null)
