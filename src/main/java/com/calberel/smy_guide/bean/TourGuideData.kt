/*
 * Groups several nullable lists of entries and one Certification object. Nested classes give the
 * shapes of the entries, and some sections reuse Ad_info and CourseCateBean from the base module.
 * Every field starts as null, so each section must be null-checked before use. Two status values
 * are private strings reached only through explicit getter and setter functions.
 */
package com.calberel.smy_guide.bean

import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.CourseCateBean

class TourGuideData() {

    /**
     * banner and exam_zone use this same element type.
     */
    var ad_info: List<Ad_info>? = null
    var banner: List<Ad_info>? = null
    var icon: List<CourseCateBean>? = null
    var exam_zone: List<Ad_info>? = null
    var industry: List<TradeInfo>? = null
    var specialist_course: List<ExpertCourse>? = null
    var recommend_course: List<RecommendCourse>? = null
    var certification:Certification? = null

    /*
    * 考试专区
    * */
    class Exam{
        var title: String? = null
        var module_1:ExamType? = null
        /**
         * module_1 holds a single item, while module_2 holds a list of ExamInfo entries.
         */
        var module_2:List<ExamInfo>? = null

        class ExamType{
            var title: String? = null
            var sub_title:String? = null
            var url:String? = null
        }

        class ExamInfo{
            var icon_name:String? = null
            var url:String? = null
            var icon_url:String? = null
        }
    }


    /*
    * 行业资讯
    * */
    class TradeInfo {
        var id: String? = null
        var title: String? = null
        var link: String? = null
        var source: String? = null

    }

    /*
    * 专家课程
    * */
    class ExpertCourse{
        var id: String?= null
        var album_id: String?= null
        var title: String?= null
        var guide_info:ExpertInfo? = null

        class ExpertInfo{
            var avatar_url: String?= null
            var uid: String?= null
            var nickname: String?= null
            var guider_slogan: String?= null
        }
    }

    /*
    * 推荐课程
    * */
    class RecommendCourse{
        var id: String?= null
        var album_id: String?= null
        var title: String?= null
        var cover_img: String?= null
        /**
         * This is the only list-valued field in the class. The rest, including price and the
         * counts, are strings.
         */
        var tag: List<String>? = null
        var has_groupon: String?= null
        var price_type: String?= null
        var price: String?= null
        var vertical_img: String?= null
        var short_brief: String?= null
        var total_course: String?= null
        var history_buyer_total: String?= null
        /**
         * Private, so outside code reads it with is_certification() and writes it with
         * set_certification(). The value is a String, not a Boolean.
         */
        private var is_certification: String?= null

        fun is_certification(): String?{
            return is_certification
        }

        fun set_certification(certification: String?){
            is_certification = certification
        }

    }

    /*
    * 关联信息
    * */
    class Certification{
        var thirdImg: String? = null
        var nickName: String? = null
        var uid: String? = null
        private var is_tour_guide: String? = null//是否是导游 状态码
        /**
         * Returns the private status string, or null until set_tour_guide stores one.
         */
        fun is_tour_guide(): String? {
            return is_tour_guide
        }

        /**
         * The parameter is named certification, but its value is stored in is_tour_guide.
         */
        fun set_tour_guide(certification: String?) {
            is_tour_guide = certification
        }
    }

}
