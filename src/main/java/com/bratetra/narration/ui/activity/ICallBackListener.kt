package com.bratetra.narration.ui.activity

/**
 * 操作完成后的回调，带一条结果信息
 */
interface ICallBackListener {
    fun onCallResult(message: String?)
}
