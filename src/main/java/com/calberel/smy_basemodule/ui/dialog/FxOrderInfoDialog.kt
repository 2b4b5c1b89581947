/*
 * Shows one order's details as a fixed list of label and value rows, in a full-width dialog pinned
 * to the bottom of the screen. The base dialog inflates the layout and then calls initView, which
 * sets up the window, builds the rows from the GuideRankItem and hands them to the adapter. The
 * back key and outside touches do not close it. Only the close icon or a tap on any row does.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.entity.home.HomeShareData
import com.calberel.smy_basemodule.widght.adapter.FxOrderInfoAdapter
import com.bratetra.basecomponet.common.utils.ScreenUtil

import me.jessyan.autosize.AutoSize

class FxOrderInfoDialog(
    mC: Activity,
    val item: GuideRankItem,
) :
    SmyBaseDialog(mC) {

    override fun getViewId() = R.layout.dialog_home_share
    /**
     * Built on first use inside initView. Every row tap dismisses, so the list serves only as a
     * read-only view.
     */
    private val mAdapter: FxOrderInfoAdapter by lazy {
        FxOrderInfoAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                dismiss()
            }
        }
    }

    override fun initView() {
        window?.run {
            setGravity(Gravity.BOTTOM) // 显示在底部
            // Assigning the params back through the attributes setter makes the window apply the
            // new full-screen width.
            val attributes = attributes
            // 设置窗口宽度满屏
            attributes.width = ScreenUtil.getDisplayMetrics(mC as Activity).widthPixels
            this.attributes = attributes
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        AutoSize.autoConvertDensity(mC as Activity, 375f, true) //以宽度等比适配宽，高
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.adapter = mAdapter
        tvTitle.text = "订单详情"
        val orderType = item.order_type
        // Order codes that are not listed here, such as 5, give an empty type label rather than an
        // error.
        val typeName = when (orderType) {
            1 -> "景区"
            2 -> "金牌说"
            3 -> "课堂"
            4 -> "实体商品"
            6 -> "vip订单"
            19 -> "导考学习"
            21 -> "自助研学"
            else -> ""
        }
        // Rows appear in the order they are added. Each null field becomes an empty string, so a
        // row is never dropped.
        val shareList = mutableListOf<HomeShareData>()
        shareList.add(HomeShareData("产品类型", typeName))
        shareList.add(HomeShareData("产品名称", item.product_name ?: ""))
        shareList.add(HomeShareData("下单客户", item.nick_name?:""))
        shareList.add(HomeShareData("订单金额", item.price?:""))
        shareList.add(HomeShareData("订单编号", item.out_trade_no?:""))
        shareList.add(HomeShareData("下单时间", item.cdate?:""))
        shareList.add(HomeShareData("支付时间", item.pay_date?:""))
        // Only the string "1" counts as settled. Null, "0" or any other value shows the unsettled
        // label.
        shareList.add(HomeShareData("结算状态",if(item.settlement_status=="1") "已结算" else "未结算"))
        shareList.add(HomeShareData("获得佣金", item.amount ?:""))
        // Replaces whatever data the adapter held with these rows.
        mAdapter.setNewData(shareList)
        ivClose.setOnClickListener { dismiss() }
    }

}
