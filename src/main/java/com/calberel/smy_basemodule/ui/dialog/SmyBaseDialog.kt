/*
 * Base dialog that subclasses extend by supplying a layout id and an initView method. onCreate
 * scales density to a 375-unit width, clears the window background, sets the content view and then
 * calls initView. mC must be an Activity at runtime because of the cast.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle

import com.calberel.smy_basemodule.R

import me.jessyan.autosize.AutoSize

abstract class SmyBaseDialog(val mC: Context) :
    Dialog(mC, R.style.CustomDialogStyle) {
    abstract fun getViewId(): Int
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        //编写弹窗的透明样式
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // Must come before initView so that findViewById in subclasses finds the inflated views.
        setContentView(getViewId())
        initView()
    }
}
