/*
 * Adds four status tabs on top of the inherited order list. Tapping a different tab stores its
 * status in payStatus, recolors the tabs, clears the list and reloads page one. The unpaid tab
 * label shows the unpaid count reported with each load.
 */
package com.calberel.smy_user.ui.activity.order

import android.graphics.Color
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_user.R

/**
 * 我的订单：全部 / 待支付 / 已支付 / 已取消 四个标签，切换标签按支付状态重新加载列表。
 * extra "pay_status"（或 "paytype"）选择打开时的标签（默认全部）。
 */
@Route(path = "/User/path/OrderActivity")
class OrderActivity : OrderListActivity() {

    /**
     * Insertion order keeps the tabs in a fixed order when they are recolored.
     */
    private val tabs = LinkedHashMap<String, TextView>()

    override fun initExtraViews() {
        findViewById<android.view.View>(R.id.ll_tabs).visibility = android.view.View.VISIBLE
        tabs[ALL_ORDER] = findViewById(R.id.tv_tab_all)
        tabs[NO_PAY] = findViewById(R.id.tv_tab_nopay)
        tabs[HAD_PAY] = findViewById(R.id.tv_tab_paid)
        tabs[HAD_CANCEL] = findViewById(R.id.tv_tab_cancel)
        tabs.forEach { (status, tv) ->
            tv.setOnClickListener {
                if (payStatus != status) {
                    payStatus = status
                    updateTabs()
                    mAdapter.setNewData(mutableListOf())
                    refresh()
                }
            }
        }
        updateTabs()
    }

    override fun onNotPayNum(num: String?) {
        // A count that is missing, not a number, or zero shows the bare label; "3" shows "待支付(3)".
        val n = num?.toIntOrNull() ?: 0
        tabs[NO_PAY]?.text = if (n > 0) "待支付($n)" else "待支付"
    }

    private fun updateTabs() {
        tabs.forEach { (status, tv) ->
            tv.setTextColor(Color.parseColor(if (status == payStatus) "#1BC76F" else "#333333"))
        }
    }
}
