package com.bratetra.narration.ui.activity

/**
 * 单文件上传的回调：开始、成功（返回文件地址）、失败
 */
interface FileUploadCallback {
    fun onStart()
    fun onSucceed(url: String)
    fun onFailed(msg: String)
}
