/*
 * This mutable, Serializable form lets one instance pass between the two input pages and collect
 * both halves before it is submitted. Numeric choices such as work_year default to 0, text and
 * list fields stay null until a page sets them, and salaries are held as strings.
 */
package com.calberel.smy_guide.bean

import java.io.Serializable

/**
 * 发布（或修改）任务提交的数据，由任务信息页和人员要求页分两步填写
 */
class PublishTaskInformationData : Serializable {
    var id: Int = 0
    var name: String? = null
    var type: Int = 0
    var is_emergency: Int = 0
    var start_area_id: Int = 0
    var end_area_id_arr: List<Int>? = null
    var route: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var recept_count: Int = 0
    var phone: String? = null
    var salary_type: String? = null
    var salary: String? = null
    var max_salary: String? = null
    var work_year: Int = 0
    var education_background: Int = 0
    var language_arr: List<String>? = null
    var credential_arr: List<String>? = null
    var tag_arr: List<String>? = null
    var desc: String? = null
    var remark: String? = null
}
