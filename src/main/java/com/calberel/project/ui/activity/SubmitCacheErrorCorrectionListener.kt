/*
 * Handles the result of submitting cached error-correction feedback. Success clears the
 * feedback_error entry in MainMMKV and logs. Failure only logs, so the cached entry stays.
 */
package com.calberel.project.ui.activity

import com.calberel.smy_basemodule.manager.ErrorCorrectionManager
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.mmkv.MainMMKV

class SubmitCacheErrorCorrectionListener : ErrorCorrectionManager.SubListerer {
    override fun onSub() {
        MainMMKV.get().saveObject("feedback_error", null)
        XLog.i("submitCache", "纠错提交成功")
    }

    override fun onFail() {
        XLog.i("submitCache", "纠错提交失败")
    }
}
