/*
 * Shows a two-button prompt built by setTipContent in onCreate and forwards each button to the
 * DialogInterface set through setDialogInterface.
 */
package com.calberel.smy_basemodule.widght.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/** Asks for the microphone before a recording or live guide; confirm / cancel go to the caller's [DialogInterface]. */
class RecordPermissionDialog(context: Context) : Dialog(context) {

    interface DialogInterface {
        fun confirm()
        fun cancel()
    }

    private var dialogInterface: DialogInterface? = null

    fun setDialogInterface(dialogInterface: DialogInterface?) {
        this.dialogInterface = dialogInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambdas read dialogInterface at click time, so an interface set after onCreate is
        // still reached.
        setTipContent(
            title = "麦克风权限",
            message = "需要使用麦克风权限才能进行语音讲解，是否开启？",
            positive = "去开启",
            onPositive = { dialogInterface?.confirm() },
            negative = "取消",
            onNegative = { dialogInterface?.cancel() }
        )
    }
}
