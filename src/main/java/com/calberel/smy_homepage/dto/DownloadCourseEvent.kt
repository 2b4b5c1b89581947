package com.calberel.smy_homepage.dto

/**
 * 课件下载进度：state 为 DOWNIND 时 progress 是百分比
 */
class DownloadCourseEvent(var state: Int, var progress: Float = 0f) {
    companion object {
        const val DOWNIND = 1
        const val DOWNLOAD_END = 2
    }
}
