/*
 * Nests a survey into questions and each question into options, each level held in a nullable
 * mutable list.
 */
package com.calberel.smy_user.dto

/**
 * 金牌导览订单的评价问卷：有 survey 时走问卷评价页，没有时走普通评价页
 */
class JPSGoldTourCommentResult {
    var survey: JPSGoldTourCommentSurvey? = null
}

class JPSGoldTourCommentSurvey {
    var id: Int = 0
    var title: String? = null
    var questions: MutableList<JPSGoldTourCommentQuestion>? = null
}

/** 一道题：type 1 单选，2 多选，3 文字 */
class JPSGoldTourCommentQuestion {
    var id: Int = 0
    var title: String? = null
    var type: Int = 0
    var options: MutableList<JPSGoldTourCommentOption>? = null
}

class JPSGoldTourCommentOption {
    var id: Int = 0
    var title: String? = null
    /**
     * The local answer state. It defaults to false, so a freshly loaded survey starts with nothing
     * chosen and taps can flip it in place.
     */
    var selected: Boolean = false
}
