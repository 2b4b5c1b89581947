/*
 * Base empty state for the multi-state page library. onCreateMultiStateView builds a centred
 * vertical LinearLayout holding one grey text view set to defaultDesc(), and stores that view in
 * tvDesc so callers can rewrite it. Subclasses change the text by overriding defaultDesc and can
 * add more views in onMultiStateViewCreate.
 */
package com.calberel.smy_basemodule.widght.state

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/**
 * 多状态页：无数据。tvDesc 是提示文字，调用方可以改写
 */
open class EmptyStateWidget : MultiState() {

    var tvDesc: TextView? = null

    /**
     * 默认提示文字
     */
    protected open fun defaultDesc(): String = "暂无数据"

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            tvDesc = TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 14f
                setTextColor(0xFF999999.toInt())
                // defaultDesc() is read when the view is built, so a subclass override decides the
                // first text.
                text = defaultDesc()
            }
            addView(tvDesc)
        }
    }

    override fun onMultiStateViewCreate(view: View) {
    }
}
