/*
 * Lists coupon audit records, each with a status label, a colour and result lines chosen by
 * status. A date header shows only at the start of each run of equal dates.
 */
package com.calberel.smy_user.adapter

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.UniversalCouponAuditInfo
import com.calberel.smy_user.R

class CouponReviewAdapter : BaseQuickAdapter<UniversalCouponAuditInfo, BaseViewHolder>(R.layout.item_coupon_review) {

    override fun convert(helper: BaseViewHolder, item: UniversalCouponAuditInfo) {
        helper.setText(R.id.tv_date, item.date)
        helper.setText(R.id.tv_code, "待核销券码：${item.code}")
        // Status 1 reads as issued and 0 as under review, and any other value is treated as
        // rejected.
        when (item.status) {
            1 -> {
                // setGone's second argument is the visible flag, so the go button appears only for
                // issued coupons.
                helper.setGone(R.id.tv_go, true)
                helper.setText(R.id.tv_status, "已发放卡券")
                helper.setTextColor(R.id.tv_status,ResourcesCompat.getColor(mContext.resources, R.color.color_cf7228, null))

                helper.setGone(R.id.tv_result, true)
                helper.setText(R.id.tv_result, "审核结果：审核通过，已发放卡券")

                helper.setGone(R.id.tv_platform, true)
                helper.setText(R.id.tv_platform, "消费平台：抖音")
                // Taps on the go button reach the adapter's child-click listener; the other states
                // hide the button rather than removing this registration.
                helper.addOnClickListener(R.id.tv_go)
            }
            0 -> {
                helper.setGone(R.id.tv_go, false)
                helper.setText(R.id.tv_status, "审核中")
                helper.setTextColor(R.id.tv_status, ResourcesCompat.getColor(mContext.resources, R.color.color_1bc76f, null))

                helper.setGone(R.id.tv_result, false)
                helper.setGone(R.id.tv_platform, false)
            }
            else -> {
                helper.setGone(R.id.tv_go, false)
                helper.setText(R.id.tv_status, "审核不通过")
                helper.setTextColor(R.id.tv_status, ResourcesCompat.getColor(mContext.resources, R.color.color_ee3434, null))

                helper.setGone(R.id.tv_result, true)
                helper.setText(R.id.tv_result, "审核结果：不通过")

                helper.setGone(R.id.tv_platform, false)
            }
        }
        helper.setText(R.id.tv_desc, item.desc)

        // The first row always shows its date.
        if (helper.adapterPosition == 0) {
            helper.setGone(R.id.tv_date, true)
        } else {
            // A row hides its date when the previous row has the same one; for example, dates A,
            // A, B show a header on rows 0 and 2 only, which relies on the data being grouped by
            // date.
            val before = data[helper.adapterPosition - 1]
            if (before.date == item.date) {
                helper.setGone(R.id.tv_date, false)
            } else {
                helper.setGone(R.id.tv_date, true)
            }
        }
    }
}
