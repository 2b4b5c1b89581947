/*
 * Describes one task row. getItemType returns type, so that field also chooses the row layout in
 * the list, and it defaults to 0. Dates and salaries arrive as strings and emergency_end_time as a
 * nullable Long. is_emergency, salary_type and task_status are plain Ints.
 */
package com.calberel.smy_guide.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 一条旅行社任务。type 决定在“我发布的任务”列表中的行类型：
 * 1 标题，2 招募中，3 进行中，4 历史任务。
 */
class TravelAgencyTaskItem : MultiItemEntity {
    var id: Int = 0
    var type: Int = 0
    var title: String? = null
    var name: String? = null
    var type_name: String? = null
    var is_emergency: Int = 0
    var emergency_end_time: Long? = null
    var guide_need_arr: List<String>? = null
    var end_area_name_arr: List<String>? = null
    var start_date: String? = null
    var end_date: String? = null
    var recept_count: Int = 0
    var travel_agency_logo: String? = null
    var travel_agency_name: String? = null
    var cdate: String? = null
    var salary_type: Int = 0
    var salary: String? = null
    var max_salary: String? = null
    var task_status: Int = 0

    override fun getItemType(): Int {
        return type
    }
}
