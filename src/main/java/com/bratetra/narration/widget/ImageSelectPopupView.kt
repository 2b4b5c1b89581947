/*
 * Bottom sheet that reuses the shared two-option layout. It fills in both option labels in code
 * and reports which one was tapped through an optional listener. Every button, cancel included,
 * dismisses the sheet.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.narration.R

/**
 * 底部选择图片来源：按打卡位置筛选的相册照片，或系统相册
 */
class ImageSelectPopupView(context: Context) : BottomPopupView(context) {

    interface OnImageSelectClickListener {
        fun onLocationImageSelector()
        fun onSystemImageSelector()
    }

    /**
     * May stay null, in which case the options only close the sheet.
     */
    private var listener: OnImageSelectClickListener? = null

    fun setOnImageSelectClickListener(listener: OnImageSelectClickListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.popup_bottom_select

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_option1).apply {
            text = "打卡地点的照片"
            setOnClickListener {
                // Dismisses before calling back, so the sheet is already closing when the listener
                // opens the next picker.
                dismiss()
                listener?.onLocationImageSelector()
            }
        }
        findViewById<TextView>(R.id.tv_option2).apply {
            text = "从相册选择"
            setOnClickListener {
                dismiss()
                listener?.onSystemImageSelector()
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
