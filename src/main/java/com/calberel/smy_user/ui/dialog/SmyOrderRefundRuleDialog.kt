/*
 * Shows a centered, full-width dialog that lists refund rules taken from the coupon DTO. It closes
 * on back, on an outside tap, or on the close icon. onCreate sizes the window first, then initView
 * binds the list, because the views exist only after setContentView.
 */
package com.calberel.smy_user.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.OrderRefundRuleAdapter

import me.jessyan.autosize.AutoSize

/**
 * 退款规则提示展示
 */
class SmyOrderRefundRuleDialog(
    val mC: Context,
    val mCoupon: CouponListDto,
) : Dialog(mC, R.style.CustomDialogStyle) {

    private val mOrderRefundRuleAdapter by lazy {
        OrderRefundRuleAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mC must be an Activity, or this cast throws. Density is scaled against a 375-wide design
        // before the layout is inflated.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f);
        this.setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_refund_apply_rule)
        // The window stays vertically centered, spans the display's full pixel width, and keeps
        // its height attribute.
        window?.let {
            it.setGravity(Gravity.CENTER)
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            it.setLayout(dm.widthPixels, it.attributes.height)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
    }

    private fun initView() {
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.adapter = mOrderRefundRuleAdapter
        // mCoupon.list goes to the adapter as is, with no null check.
        mOrderRefundRuleAdapter.setNewData(mCoupon.list)
        iv_close.setOnClickListener { dismiss() }
    }
}
