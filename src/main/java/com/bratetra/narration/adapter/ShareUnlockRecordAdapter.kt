/*
 * Renders Coupon records with a layout chosen by itemType, which also serves as the review status.
 * Every row shows scenic_pic, scenic_name and cdate, and then status-specific parts are added.
 * Rows not yet submitted expose tv_submit and tv_look as child clicks for the host, in-review rows
 * expose tv_kefu, and failed rows show audit_res.
 */
package com.bratetra.narration.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.narration.R

class ShareUnlockRecordAdapter : BaseMultiItemQuickAdapter<Coupon, BaseViewHolder>(null) {
    companion object {
        const val STATUS_NOT_SUBMIT = 0
        const val STATUS_IN_REVIEW = 1
        const val STATUS_EXPIRE = 2
        const val STATUS_REVIEW_SUCCESSFUL = 3
        const val STATUS_REVIEW_FAIL = 4
    }

    /**
     * itemType must be one of these five status values, each with its own layout.
     */
    init {
        addItemType(STATUS_NOT_SUBMIT, R.layout.adapter_share_unlock_record_not_submit)
        addItemType(STATUS_IN_REVIEW, R.layout.adapter_share_unlock_record_in_review)
        addItemType(STATUS_EXPIRE, R.layout.adapter_share_unlock_record_expire)
        addItemType(STATUS_REVIEW_SUCCESSFUL, R.layout.adapter_share_unlock_record_review_successful)
        addItemType(STATUS_REVIEW_FAIL, R.layout.adapter_share_unlock_record_fail)
    }

    override fun convert(helper: BaseViewHolder, item: Coupon) {
        val imgCover = helper.getView<RoundedImageView>(R.id.riv)
        imgCover.setRadius(dp(8f), dp(8f), dp(8f), dp(8f))
        GlideWrapper.loadImage(item.scenic_pic, imgCover)
        // A null name or date shows as empty text.
        helper.setText(R.id.tv_title, item.scenic_name ?: "")
        helper.setText(R.id.tv_cdate, item.cdate ?: "")
        when (item.itemType) {
            STATUS_NOT_SUBMIT -> {
                helper.addOnClickListener(R.id.tv_submit)
                helper.addOnClickListener(R.id.tv_look)
            }
            STATUS_IN_REVIEW -> {
                helper.addOnClickListener(R.id.tv_kefu)
                val view = helper.getView<TextView>(R.id.tv_kefu)
                // Sets the paint flags to underline alone, so the tv_kefu text is drawn
                // underlined.
                view.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            }

            // Expired and successful rows need nothing beyond the shared fields set above.
            STATUS_EXPIRE -> {
            }
            STATUS_REVIEW_SUCCESSFUL -> {
            }
            STATUS_REVIEW_FAIL -> {
                // A null audit_res shows as empty text.
                helper.setText(R.id.tv_reson, item.audit_res ?: "")
            }
        }
    }
}
