/*
 * Binds selectable coupon cards. The layout matches the list adapter, plus a check image driven by
 * each item's isChecked flag. Clicks on cb and fl_cb go to the adapter's child-click listener, and
 * the status picks the stamp and saturation the same way as the list adapter.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.view.SaturationView
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.imageload.GlideWrapper

class CouponNewDialogAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_coupon_new_dialog_item) {

    var hasNew: Boolean = false
    var currentPrice: Float = 0F
    /**
     * An optional callback taking a position and a coupon. It is null until assigned.
     */
    var onItemAction: ((position: Int, coupon: Coupon) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, bean: Coupon?) {
        if (bean != null) {
            val item = holder.getView<ConstraintLayout>(R.id.cl)
            val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
            val ivStatus = holder.getView<ImageView>(R.id.ivStatus)

            GlideWrapper.loadImage(bean.icon, ivIcon)
            holder.setText(R.id.tv_title, bean.name ?: "")
            // Only the end time is shown here, followed by a suffix, rather than a start–end
            // range.
            holder.setText(R.id.tv_date, "${bean.end_time ?: ""}到期")
            holder.setText(R.id.tv_price, "面值：¥${bean.price ?: "0"}")
            // Balance is set as plain text, with no mixed sizing.
            holder.setText(R.id.tv_balance, bean.balance?: "0")
            holder.setText(R.id.tvDesc, bean.desc ?: "")
            val cb = holder.getView<ImageView>(R.id.cb)
            // The check image is read from isChecked only at bind time, so after isChecked changes
            // the row must be rebound for the image to follow.
            if (bean.isChecked) cb.setImageResource(R.mipmap.icon_ischeck) else cb.setImageResource(R.mipmap.icon_cheke_no)
            holder.addOnClickListener(R.id.cb)
            holder.addOnClickListener(R.id.fl_cb)

            // Status values other than 0, 1 and 2 leave the stamp and saturation from the view's
            // previous bind.
            when(bean.status){
                0 ->  {
                    ivStatus.setImageResource(R.mipmap.sm_coupon_item_bg)
                    SaturationView.getInstance().saturationView(item, 1F)
                }
                1 ->  {
                    // 已使用
                    ivStatus.setImageResource(R.mipmap.ic_coupon_use_end)
                    SaturationView.getInstance().saturationView(item, 0F)
                }
                2 ->  {
                    // 已过期
                    ivStatus.setImageResource(R.mipmap.icon_coupon_gq)
                    SaturationView.getInstance().saturationView(item, 0F)
                }
            }
        }
    }
}
