package com.calberel.smy_basemodule.widght.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * Leaving the punch-clock mood editor with changes: "放弃" reaches [DialogInterface.cancel] (the
 * caller leaves without saving), "继续编辑" reaches [DialogInterface.confirm] (the caller stays).
 */
class SaveMoodTipsDialog(context: Context) : Dialog(context) {

    interface DialogInterface {
        fun cancel()
        fun confirm()
    }

    private var dialogInterface: DialogInterface? = null

    fun setDialogInterface(dialogInterface: DialogInterface?) {
        this.dialogInterface = dialogInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTipContent(
            title = "温馨提示",
            message = "编辑的内容还没有保存，确定放弃吗？",
            positive = "继续编辑",
            onPositive = { dialogInterface?.confirm() },
            negative = "放弃",
            onNegative = { dialogInterface?.cancel() }
        )
    }
}
