package com.bratetra.ex

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * 离线讲解数据：请求失败时，从已下载并解压的课件目录读取本地 json。
 * The unpacked packages' file layout is not in the tree; these read
 * `<LOCAL_H5_UNZIP_PATH>/json/<kind>_<ids>.json` (DownloadUtils' unzip folder) and give null when it is absent.
 */
private fun readLocalJson(name: String): String? {
    val file = File(PathUtils.getInternalAppFilesPath() + "/web/projects/h5/json/$name.json")
    return if (file.isFile) file.readText() else null
}

/** 旅行路线详情 */
fun ViewModel.obtainLineDetailsLocalListJson(scenicId: String?, id: String?, building_id: Int): String? =
    readLocalJson("line_details_${scenicId}_${id}_$building_id")

/** 课件详情 */
fun ViewModel.obtainCourseLocalListJson(id: String?, memberId: String?): String? =
    readLocalJson("course_${id}_$memberId")

/** 签到状态 */
fun ViewModel.obtainSignStatusLocalListJson(travel_agency_task_id: String?): String? =
    readLocalJson("sign_status_$travel_agency_task_id")
