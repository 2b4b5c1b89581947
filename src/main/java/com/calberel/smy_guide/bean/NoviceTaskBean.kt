/*
 * Carries all task-publishing options in one object, and it is Serializable, so it can travel in
 * an Intent or Bundle. area is a single option whose nested lists hold regions, while type,
 * work_year and education_background are flat option lists.
 */
package com.calberel.smy_guide.bean

import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTaskMessageBean
import java.io.Serializable

/**
 * 发布任务的配置（任务类型、地区、工作年限、学历、语言、证书、标签），
 * 以及可发送给对方的任务列表（items）。
 */
class NoviceTaskBean : Serializable {
    var type: List<NoviceTaskData>? = null
    var area: NoviceTaskData? = null
    var work_year: List<NoviceTaskData>? = null
    var education_background: List<NoviceTaskData>? = null
    var language: List<String>? = null
    var credential: TravelAgencyTaskCredential? = null
    var tag: TravelAgencyTaskTag? = null
    var push_task_url: String? = null
    var items: List<CustomTaskMessageBean.CustomTaskMessage>? = null
}
