/*
 * Shows one coupon usage record per row: the order number with a copy button, the product, the
 * time, and price fields whose layout depends on type.
 */
package com.calberel.smy_user.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon

/**
 * A type of 0 keeps the consume-and-balance layout, and any other value switches to the order,
 * reduction, paid and count rows.
 */
class CouponRecordAdapter(var type: Int = 0) :
    BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_item_coupon_record) {
    override fun convert(helper: BaseViewHolder, item: Coupon) {
        helper.setText(R.id.tv_out_trade_no, item.out_trade_no ?: "")
        // Copies the order number, or an empty string when it is null, and confirms with a toast.
        helper.getView<TextView>(R.id.tv_out_trade_no_copy).setOnClickListener {
            ClipboardUtils.copyText(item.out_trade_no ?: "")
            ToastUtils.showShort("已复制")
        }
        helper.setText(R.id.tv_product_name, item.product_name ?: "")
        helper.setText(R.id.tv_pay_time, item.pay_time ?: "")
        // This branch only fills texts and leaves row visibility to the layout's defaults.
        if (type == 0) {
            helper.setText(R.id.tv_consume_price, "-￥${item.consume_price ?: ""}")
            helper.setText(R.id.tv_balance, "￥${item.balance ?: ""}")
        } else {
            // setGone takes a visible flag, so the balance and consume rows are hidden and the
            // other four are shown.
            helper.setGone(R.id.ll_balance, false)
            helper.setGone(R.id.ll_consume_price, false)
            helper.setGone(R.id.ll_order_price, true)
            helper.setGone(R.id.ll_reduce_price, true)
            helper.setGone(R.id.ll_pay_price, true)
            helper.setGone(R.id.ll_price_count,true)
            helper.setText(R.id.tv_order_price, "￥${item.price ?: ""}")
            // The reduction shown is consume_price with a minus sign; for example, "5" becomes
            // "-￥5".
            helper.setText(R.id.tv_reduce_price, "-￥${item.consume_price ?: ""}")
            helper.setText(R.id.tv_pay_price, "￥${item.pay_price ?: ""}")
            helper.setText(R.id.tv_price_count, "${item.price_count}次")
        }
    }
}
