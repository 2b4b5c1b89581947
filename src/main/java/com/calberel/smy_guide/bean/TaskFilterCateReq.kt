/*
 * Holds the task-square search filter. The lists and salary bounds stay null until chosen, while
 * search_type and end_area_id default to 0.
 */
package com.calberel.smy_guide.bean

/**
 * 任务广场查询条件：Tab（search_type）、目的地、关键字及筛选页的各项
 */
class TaskFilterCateReq {
    var search_type: Int = 0
    var end_area_id: Int = 0
    var keyword: String? = null
    var type_arr: ArrayList<Int>? = null
    var min_salary: Int? = null
    var max_salary: Int? = null
    var education_background_arr: ArrayList<Int>? = null
    var work_year_arr: ArrayList<Int>? = null
    var language_arr: ArrayList<String>? = null
    var credential_arr: ArrayList<String>? = null
    var tag_arr: ArrayList<String>? = null
}
