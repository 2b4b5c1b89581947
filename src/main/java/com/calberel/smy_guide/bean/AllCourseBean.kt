/*
 * Plain mutable model for the all-courses page, with three nullable sections that each nest their
 * own item type. Both nested Type classes carry an isCheck flag that the list adapters read to
 * style the selected entry.
 */
package com.calberel.smy_guide.bean

/**
 * 全部课程页：排序项、分类项和课程列表
 */
class AllCourseBean {

    var sort: Sort? = null
    var course_cate: AllClassify? = null
    var course_list: Course? = null

    /*
    * 排序
    * */
    class Sort {
        var title: String? = null
        var sort_type: List<Type>? = null

        class Type {
            var name: String? = null
            /**
             * Backticks are needed because val is a Kotlin keyword; the property name is val.
             */
            var `val`: String? = null
            /**
             * Starts false for every item until a caller marks it.
             */
            var isCheck = false
        }
    }

    /*
    * 分类
    * */
    class AllClassify {
        var title: String? = null
        var type: List<Type>? = null

        class Type {
            var id: String? = null
            var name: String? = null
            /**
             * Starts false; callers set it to mark the selected classify entry.
             */
            var isCheck = false
        }
    }

    /*
    * 课程列表
    * */
    class Course {
        var items: List<Info>? = null
        var pagination: PageInfo? = null

        class Info {
            var id: String? = null
            var title: String? = null
            var vertical_img: String? = null
            var tag: List<String>? = null
            var price: String? = null
            var is_certification: String? = null
        }

        class PageInfo {
            /**
             * Stays 0 when no pagination data has been set.
             */
            var total_pages: Int = 0
        }
    }
}
