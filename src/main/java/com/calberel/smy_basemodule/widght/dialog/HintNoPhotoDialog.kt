package com.calberel.smy_basemodule.widght.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

/** Tells that the album scan found no photo taken at a scenic spot; one button closes it. */
class HintNoPhotoDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTipContent(
            title = "温馨提示",
            message = "没有在相册中找到景区里拍摄的照片",
            positive = "我知道了",
            onPositive = {}
        )
    }
}
