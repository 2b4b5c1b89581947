/*
 * Bottom sheet on the shared two-option layout, labelled 男 and 女 in code. A tap reports the label
 * to the optional listener and then dismisses the sheet.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.narration.R

/**
 * 底部选择性别：男、女
 */
class SexSelectPopupView(context: Context) : BottomPopupView(context) {

    interface OnSexClickListener {
        fun onSex(sexName: String)
    }

    private var listener: OnSexClickListener? = null

    fun setOnSexClickListener(listener: OnSexClickListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.popup_bottom_select

    override fun onCreate() {
        super.onCreate()
        // The label string itself is the value passed to onSex, so callers have to compare against
        // these exact strings.
        listOf(R.id.tv_option1 to "男", R.id.tv_option2 to "女").forEach { (id, name) ->
            findViewById<TextView>(id).apply {
                text = name
                setOnClickListener {
                    // Here the listener runs before dismiss, the reverse of the order in
                    // ImageSelectPopupView.
                    listener?.onSex(name)
                    dismiss()
                }
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
