/*
 * Holds an upload reply; errorCode starts at 0 and each file url is non-null.
 */
package com.bratetra.narration.bean

/**
 * 大文件上传接口的返回，errorCode 为 1 表示成功
 */
class VideoUploadBean {
    var errorCode: Int = 0
    var errorMsg: String? = null
    var result: List<FileInfo>? = null

    class FileInfo {
        var url: String = ""
    }
}
