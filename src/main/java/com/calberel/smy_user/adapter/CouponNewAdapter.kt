/*
 * Binds coupon cards showing an icon, name, validity range, face value, balance and description.
 * The status decides both the stamp image and the card's saturation. Null entries are skipped, and
 * null text fields fall back to empty strings or "0". Taps on tv_record are forwarded to the
 * adapter's child-click listener.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.view.SaturationView
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.toPriceLeftBigRightSmall
import com.bratetra.ex.visiable

class CouponNewAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_coupon_new_item) {

    override fun convert(holder: BaseViewHolder, bean: Coupon?) {
        if (bean != null) {
            val item = holder.getView<ConstraintLayout>(R.id.cl)
            val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
            val ivStatus = holder.getView<ImageView>(R.id.ivStatus)

            GlideWrapper.loadImage(bean.icon, ivIcon)
            holder.setText(R.id.tv_title, bean.name ?: "")
            holder.setText(R.id.tv_date, "${bean.start_time ?: ""}～${bean.end_time ?: ""}")
            holder.setText(R.id.tv_price, "面值：¥${bean.price ?: "0"}")
            // The balance text and the factor 0.7307692F go to toPriceLeftBigRightSmall, with "0"
            // used when balance is null.
            holder.getView<TextView>(R.id.tv_balance).toPriceLeftBigRightSmall(bean.balance?: "0", 0.7307692F)
            holder.setText(R.id.tvDesc, bean.desc ?: "")
            holder.addOnClickListener(R.id.tv_record)

            val record = holder.getView<TextView>(R.id.tv_record)
            record.visiable(bean.is_new == 0)
            // Status 0 keeps full saturation (1F), while 1 and 2 pass 0F to saturationView. No
            // branch handles other status values, so a recycled view keeps the stamp and
            // saturation from its previous bind.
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
