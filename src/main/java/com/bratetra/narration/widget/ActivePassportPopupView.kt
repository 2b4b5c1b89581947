package com.bratetra.narration.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.narration.R

/**
 * 护照激活成功：显示护照号，点“确定”回调 OnSureClickListener
 */
class ActivePassportPopupView(context: Context, private val passportId: String) : CenterPopupView(context) {

    interface OnSureClickListener {
        fun onClick()
    }

    private var listener: OnSureClickListener? = null

    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.popup_active_passport

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_passport_id).text = "护照号：$passportId"
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            listener?.onClick()
        }
    }
}
