package com.calberel.smy_basemodule.widght.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/**
 * Asks before the album is scanned for photos taken at scenic spots (the stamp page outside a
 * scenic area). "允许" reaches [DialogInterface.confirm], "暂不" [DialogInterface.cancel]; the caller
 * stores the choice. [type] is kept for callers that show the same question from another page.
 */
class HintGetPhotoDialog(context: Context, val type: Int = 0) : Dialog(context) {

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
        setTipContent(
            title = "扫描相册",
            message = "将读取相册中照片的拍摄地点，找出您去过的景区，照片不会上传。是否允许？",
            positive = "允许",
            onPositive = { dialogInterface?.confirm() },
            negative = "暂不",
            onNegative = { dialogInterface?.cancel() }
        )
    }
}
