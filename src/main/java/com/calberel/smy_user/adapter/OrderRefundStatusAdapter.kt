/*
 * Binds one step of an order refund timeline per Coupon: an amount, a note, a time and an optional
 * remark that can end in a tappable phone number. convert first hides the amount and sets the
 * connector lines from the row position. It then fills the texts from the item and finally picks
 * the point drawable and the text colours. Only the final row is coloured by the item's type, and
 * taps on a phone number go out through onCallAction.
 */
package com.calberel.smy_user.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

class OrderRefundStatusAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_order_refund_status){
    /**
     * Set by the owner to receive the phone number when the number inside a remark is tapped;
     * while it is null, taps do nothing.
     */
    var onCallAction:((String)->Unit)?=null
    override fun convert(helper: BaseViewHolder, item: Coupon?) {
        val viewTop = helper.getView<View>(R.id.view_top)
        val viewBottom = helper.getView<View>(R.id.view_bottom)
        val viewPoint = helper.getView<View>(R.id.view_point)
        val tvNote = helper.getView<TextView>(R.id.tv_note)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvRemard = helper.getView<TextView>(R.id.tv_remard)
        val tvAmount = helper.getView<TextView>(R.id.tv_amount)
        // Hidden first because rows are recycled; it is shown again below only when the item has a
        // non-empty amount, so a row without one never keeps a previous row's amount visible.
        tvAmount.visibility = View.GONE
        // A null item or a null amount yields just the currency sign.
        tvAmount.text = "¥${item?.amount ?: ""}"

        viewTop.apply {
            // The first row loses its top connector, and the last row's bottom connector becomes
            // invisible while keeping its space, so the timeline line starts and ends at the outer
            // points.
            if (helper.adapterPosition == 0)
                gone()
            else visiable()
        }
        viewBottom.apply {
            if (helper.adapterPosition == (itemCount - 1))
                visibility = View.INVISIBLE
            else visiable()
        }
        item?.apply {
            if (!amount.isNullOrEmpty()){
                tvAmount.visibility = View.VISIBLE
            }
            tvNote.text = note ?: ""
            tvTime.text = create_time ?: ""
            // Visibility follows whether remark is null or empty; the phone link is written into
            // this same view, so it shares that visibility.
            tvRemard.gone(remark.isNullOrEmpty())
            when {
                phone.isNullOrEmpty() -> tvRemard.text = "${item.remark ?: ""}"
                else -> {
                    // With a phone, the text is the remark followed directly by the number, and
                    // only the number gets a green click span without underline that passes the
                    // phone to onCallAction.
                    SpanUtils.with(tvRemard)
                        .append("${item.remark ?: ""}")
                        .append(phone)
                        .setClickSpan(R.color.color_1bc76f.toSmyColor(mContext),false, {
                            onCallAction?.invoke(phone)
                        })
                        .create()
                }
            }
            // Only the last row is styled by type: 2, 3 and 5 give a green point and green text
            // with a red amount, 4 and 6 give a pink point with red note and amount, and 1 and 7
            // give the same grey as earlier rows; any other type changes no colours in this call.
            if (helper.adapterPosition == (itemCount - 1)){
                //最后一条
                when(type){
                    1->{//过去的
                        viewPoint.setBackgroundResource(R.drawable.shape_circle_line_1_cacaca)
                        tvNote.setTextColor(R.color.color_999999.toSmyColor(mContext))
                        tvAmount.setTextColor(R.color.color_999999.toSmyColor(mContext))
                        tvTime.setTextColor(R.color.color_999999.toSmyColor(mContext))
                        tvRemard.setTextColor(R.color.color_999999.toSmyColor(mContext))
                    }
                    2,3,5->{
                        viewPoint.setBackgroundResource(R.drawable.shape_circle_1bc76f)
                        tvNote.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                        tvAmount.setTextColor(R.color.color_E82B2B.toSmyColor(mContext))
                        tvTime.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                        tvRemard.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                    }
                    4,6->{//拒绝执行，退回
                        viewPoint.setBackgroundResource(R.drawable.shape_circle_f59e9e)
                        tvNote.setTextColor(R.color.color_E82B2B.toSmyColor(mContext))
                        tvAmount.setTextColor(R.color.color_E82B2B.toSmyColor(mContext))
                        tvTime.setTextColor(R.color.color_333333.toSmyColor(mContext))
                        tvRemard.setTextColor(R.color.color_333333.toSmyColor(mContext))
                    }
                    7->{
                        viewPoint.setBackgroundResource(R.drawable.shape_circle_line_1_cacaca)
                        tvNote.setTextColor(R.color.color_999999.toSmyColor(mContext))
                        tvAmount.setTextColor(R.color.color_999999.toSmyColor(mContext))
                        tvTime.setTextColor(R.color.color_999999.toSmyColor(mContext))
                        tvRemard.setTextColor(R.color.color_999999.toSmyColor(mContext))
                    }
                    else->{}
                }
            }else{
                // Grey is set explicitly because a recycled holder may still carry the colours it
                // had as a last row.
                viewPoint.setBackgroundResource(R.drawable.shape_circle_line_1_cacaca)
                tvNote.setTextColor(R.color.color_999999.toSmyColor(mContext))
                tvAmount.setTextColor(R.color.color_999999.toSmyColor(mContext))
                tvTime.setTextColor(R.color.color_999999.toSmyColor(mContext))
                tvRemard.setTextColor(R.color.color_999999.toSmyColor(mContext))

            }
        }

    }
}
