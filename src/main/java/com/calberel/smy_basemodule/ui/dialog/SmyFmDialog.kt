/*
 * Shows a bottom-anchored, full-width dialog with one buy VIP button, which runs onBuyVipAction if
 * set and then dismisses. The host Context must be an Activity, because onCreate casts it before
 * rescaling density.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.TextView
import com.calberel.smy_basemodule.R
import me.jessyan.autosize.AutoSize

/**
 * Describe : 万物百科
 *
 */
class SmyFmDialog(val mC: Context) : Dialog(mC, R.style.CustomDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        setContentView(R.layout.dialog_smy_fm)

        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            val metrics = DisplayMetrics()
            dialogWindow.windowManager.defaultDisplay.getMetrics(metrics)

            val p = dialogWindow.attributes // 获取对话框当前的参数值
            // Spans the full display width and keeps the height from the current window
            // attributes. The transparent background leaves only the layout's own drawing visible.
            dialogWindow.setLayout(metrics.widthPixels, p.height)
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        }
        initView()
    }

    //开通VIP
    @set:JvmName("assignOnBuyVipAction")
    var onBuyVipAction: (() -> Unit)? = null
    /**
     * Exists alongside the property because the property setter is renamed to
     * assignOnBuyVipAction. This avoids two JVM methods named setOnBuyVipAction with the same
     * signature.
     */
    fun setOnBuyVipAction(value: (() -> Unit)?) {
        onBuyVipAction = value
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_buy_vip).setOnClickListener {
            onBuyVipAction?.invoke()
            dismiss()
        }
    }
}
