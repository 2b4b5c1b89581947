/*
 * Shapes for viewing an evaluation: the stored review with its nine integer scores and image
 * files, the guide shown at the top, and RatingData rows. Each RatingData row pairs a title with a
 * star count and a score for display.
 */
package com.calberel.smy_user.dto

/** 金牌导览订单的评价：总体、各项与行程、性价比评分，文字与图片 */
class GoldSayOrderEvaluateResult {
    var is_anonymous: Int = 0
    var content: String? = null
    var score: EvaluateScore? = null
    var file: List<EvaluateFile>? = null
}

class EvaluateScore {
    var totality: Int = 0
    var knowledge: Int = 0
    var interest: Int = 0
    var skill: Int = 0
    var service: Int = 0
    var clothing: Int = 0
    var explain: Int = 0
    var trip: Int = 0
    var cost_performance: Int = 0
}

class EvaluateFile {
    var file_url: String? = null
}

/** 评价页顶部的导游 */
class GuiderHeaderData {
    var guider_name: String? = null
    var avatar_url: String? = null
}

/** 一项评分：标题、星级与分数 */
class RatingData(var title: String? = null, var starCount: Int = 0, var score: Int = 0)
