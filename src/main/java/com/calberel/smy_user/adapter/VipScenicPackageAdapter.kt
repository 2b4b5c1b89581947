/*
 * Binds SalesPackage options as selectable cards showing a price, a struck-through original price,
 * an optional limit tag and a description. The public select field holds the adapter position
 * drawn as chosen. Callers change it and must rebind the rows before the backgrounds update.
 * Packages whose vip_card is not 0 get a tappable link appended to the description.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.ex.visiable

class VipScenicPackageAdapter :
    BaseQuickAdapter<SalesPackage, BaseViewHolder>(R.layout.adapter_explain_new_item) {

    /**
     * Position of the highlighted card. The default of 0 highlights the first item.
     */
    var select = 0

    override fun convert(helper: BaseViewHolder, item: SalesPackage) {
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        val tvLimit = helper.getView<TextView>(R.id.tvLimit)
        val tvPriceOld = helper.getView<TextView>(R.id.tvPriceOld)
        val clBg = helper.getView<ConstraintLayout>(R.id.cl_bg)
        val tvVip = helper.getView<TextView>(R.id.tvContent)
        // The tag is shown only when is_show_tag is 1. Its text falls back to a fixed label when
        // tag is null.
        tvLimit.visiable(item.is_show_tag==1)
        tvLimit.text = item.tag ?: "限量推出"
        tvPriceOld.run {
            visiable(item.vip_card == 0)
            // Assigning flags replaces all existing paint flags with strike-through plus
            // anti-alias. The old price is visible only when vip_card is 0.
            paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        }
        tvPrice.text = item.price ?: "0"
        tvPriceOld.text = item.original_price ?: "0"
        tvTitle.text = item.description2
        // This compares against the position at bind time, so select = 2 highlights only the third
        // card.
        if (select == helper.adapterPosition) {
            clBg.setBackgroundResource(R.drawable.shape_gradient_fbfffe_ecfff8_corner_10)
        } else {
            clBg.setBackgroundResource(R.drawable.bg_white_oval10)
        }
        if (item.vip_card == 0) {
            tvVip.text = item.description ?: ""
        } else {
            // SpanUtils builds the description followed by a link. The description's click span
            // has no handler, and the link's handler only shows a short toast.
            SpanUtils.with(tvVip)
                .append(item.description ?: "")
                .setClickSpan(Color.parseColor("#666666"), false, null)
                .append(" 查看权益>")
                .setClickSpan(Color.parseColor("#1BC76F"), false) {
                    ToastUtils.showShort("查看权益")
                }
                .create()
        }

    }

}
