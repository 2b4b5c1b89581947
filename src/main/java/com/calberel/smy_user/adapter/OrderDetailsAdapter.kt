/*
 * Shows an order's details as typed rows: three title and subtitle variants that share one layout,
 * a VIP row, and a row that hosts a nested traveller list. Type 1 shows a top spacer and types 2
 * and 5 hide it. Type 5 also shows a copy icon that puts its subtitle on the clipboard. The
 * adapter starts with no data.
 */
package com.calberel.smy_user.adapter

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.bean.OrderDetailBean

class OrderDetailsAdapter : BaseMultiItemQuickAdapter<OrderDetailBean, BaseViewHolder>(null) {

    init {
        addItemType(TITLE_TYPE_1, R.layout.adapter_order_detail_title_1)
        // Types 1, 2 and 5 share this layout, so each of their branches must set view_top itself.
        addItemType(TITLE_TYPE_2, R.layout.adapter_order_detail_title_1)
        addItemType(TITLE_TYPE_5, R.layout.adapter_order_detail_title_1)
        addItemType(TITLE_TYPE_3, R.layout.adapter_order_detail_vip)
        addItemType(TITLE_TYPE_RV, R.layout.adapter_order_detail_title_rv)
    }

    override fun convert(helper: BaseViewHolder, data: OrderDetailBean?) {
        data ?: return
        when (data.itemType) {
            TITLE_TYPE_1 -> {
                helper.setVisible(R.id.view_top, true)
                helper.setText(R.id.tv_title, data.title)
                helper.setText(R.id.tv_sub_title, data.sub_title)
            }
            TITLE_TYPE_2 -> {
                helper.setGone(R.id.view_top, false)
                helper.setText(R.id.tv_title, data.title)
                helper.setText(R.id.tv_sub_title, data.sub_title)
            }
            TITLE_TYPE_3 -> {//VIP会员
                helper.setText(R.id.tv_title, data.title)
                helper.setText(R.id.tv_sub_title, data.sub_title)
                // Forces the VIP row's container background to transparent, whatever the layout
                // declares.
                helper.setBackgroundColor(
                    R.id.cl,
                    ResourcesCompat.getColor(mContext.resources, R.color.transparent, null)
                )
            }
            TITLE_TYPE_RV -> {
                val rv = helper.getView<RecyclerView>(R.id.rvGo)
                //判空
                val userInfos = data.userInfos
                // With null or empty userInfos the inner list is left as it was.
                if (userInfos != null && userInfos.isNotEmpty()) {
                    rv.layoutManager = LinearLayoutManager(mContext)
                    val mAdapter = GoldSayTravelerAdapter()
                    mAdapter.setNewData(data.userInfos)
                    rv.adapter = mAdapter
                }
            }
            TITLE_TYPE_5 -> {
                helper.setGone(R.id.view_top, false)
                helper.setGone(R.id.iv_copy, true)
                helper.setText(R.id.tv_title, data.title)
                helper.setText(R.id.tv_sub_title, data.sub_title)
                // Copies sub_title when tapped and confirms with a short toast.
                helper.getView<View>(R.id.iv_copy).setOnClickListener {
                    ClipboardUtils.copyText(data.sub_title)
                    ToastUtils.showShort("复制成功")
                }
            }
        }
    }

    /**
     * The values do not follow declaration order: TITLE_TYPE_RV is 4 and TITLE_TYPE_5 is 5.
     * itemType must match one of them.
     */
    companion object {
        const val TITLE_TYPE_1 = 1
        const val TITLE_TYPE_2 = 2
        const val TITLE_TYPE_5 = 5
        const val TITLE_TYPE_3 = 3
        const val TITLE_TYPE_RV = 4

    }
}
