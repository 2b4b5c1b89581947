/*
 * Partial-shadow popup that lists the price breakdown of a VIP application and shows the final
 * apply price. initPopupContent wires the close icon, attaches the lazily built adapter to the
 * list, fills it from buildLineItems and sets the price text.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.VipPriceDetailAdapter
import com.bratetra.basecomponet.common.bean.VipApplyPriceDetailData
import com.bratetra.basecomponet.common.bean.VipApplyPriceDiscountItem

class VipPriceDetailPopup(
    context: Context,
    private val detailData: VipApplyPriceDetailData
) : com.lxj.xpopup.impl.PartShadowPopupView(context) {

    private val adapter by lazy { VipPriceDetailAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_vip_price_detail
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        val recyclerView = findViewById<RecyclerView>(R.id.rv)
        recyclerView.adapter = adapter

        adapter.setNewData(buildLineItems(detailData))

        // A null apply_price leaves only the currency sign.
        findViewById<TextView>(R.id.tv_apply_price).text = "¥${detailData.apply_price ?: ""}"
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * The first row is always the package's original sell_price with isDiscount false, followed by
     * one row per discount item, in the given order, flagged isDiscount true; with null or empty
     * discount_items only the first row appears.
     */
    private fun buildLineItems(data: VipApplyPriceDetailData): List<VipApplyPriceDiscountItem> {
        val out = ArrayList<VipApplyPriceDiscountItem>()
        out.add(
            VipApplyPriceDiscountItem(
                title = "套餐原价",
                sell_price = data.sell_price,
                isDiscount = false
            )
        )
        data.discount_items?.forEach { item ->
            out.add(
                VipApplyPriceDiscountItem(
                    title = item.title,
                    name = item.name,
                    sell_price = item.sell_price,
                    isDiscount = true
                )
            )
        }
        return out
    }
}
