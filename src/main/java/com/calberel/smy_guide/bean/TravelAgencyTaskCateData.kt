/*
 * Holds the task-square filter options. Type, salary, education and work-year options are mutable
 * item lists, language is a plain string list, and credential and tag group their own string
 * lists.
 */
package com.calberel.smy_guide.bean

/**
 * 任务广场筛选项
 */
class TravelAgencyTaskCateData {
    var type: MutableList<TravelAgencyTaskCateItem>? = null
    var salary: MutableList<TravelAgencyTaskCateItem>? = null
    var education_background: MutableList<TravelAgencyTaskCateItem>? = null
    var work_year: MutableList<TravelAgencyTaskCateItem>? = null
    var language: List<String>? = null
    var credential: TravelAgencyTaskCredential? = null
    var tag: TravelAgencyTaskTag? = null
}
