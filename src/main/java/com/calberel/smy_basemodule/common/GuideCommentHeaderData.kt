package com.calberel.smy_basemodule.common

/**
 * Header counts and per-aspect scores. The overall score appears twice: as the Float totality and
 * as the nullable String score.
 */
data class GuideCommentHeaderData(
    var num:Int,                    // 全部
    var high_quality_num:Int,     // 高质量
    var has_img_num:Int,          // 带图片
    var totality:Float,           // 总体分
    var knowledge:Float,          // 知识分
    var interest:Float,           // 趣味分
    var skill:Float,              // 技能分
    var service:Float,            // 服务分
    var clothing:Float,           // 仪容分
    var explain:Float,            // 表达分
    var totality_mark:String?,    // 总体评价
    var score:String?,            // 总体分
    var img_num:Int               // 评论图片总数
)
