/*
 * Shows a bottom-anchored, full-width dialog that reports a product's refund progress: a status
 * line with colored text and a leading icon, the refund reason and amount, and a list filled from
 * the coupon DTO. onCreate sizes and positions the window, then initView binds the views. The
 * status branch is chosen first by pay_status and then by refund_status. A list row can ask to
 * dial a number, and that request goes through call.
 */
package com.calberel.smy_user.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_user.adapter.OrderRefundStatusAdapter
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.ex.dp
import com.bratetra.ex.toSmyColor

import me.jessyan.autosize.AutoSize

/**
 * 退款进度底部展示
 */
class SmyOrderRefundDialog(
    val mC: Context,
    val mProduct: GoldSayProductBean.Product?,
    val mCoupon: CouponListDto,
) : Dialog(mC, R.style.CustomDialogStyle) {
    /**
     * Built on first access in initView. The adapter's onCallAction hands its phone string to
     * call, so dialing always starts from a list row.
     */
    private val mAdapter by lazy {
        OrderRefundStatusAdapter().apply {
            onCallAction = {
                call(it)
            }
        }
    }

    /**
     * 拨打电话
     * @param phone String
     */
    fun call(phone: String) {
        // Any exception from building or starting the intent is printed and swallowed, so a device
        // with no dialer leaves the dialog open and unchanged.
        try {
            // ACTION_DIAL opens the dialer with the number prefilled but does not place the call,
            // so this needs no call permission.
            val localIntent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:$phone")
            )
            // With NEW_TASK, the start does not depend on mC being an Activity context.
            localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mC.startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mC must be an Activity, or this cast throws. Density is rescaled against a 375-wide
        // design before the layout is inflated, so the layout's sizes follow the screen width.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f);
        this.setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_bottom_order_refund)
        // window may be null. When it is present, it is pinned to the bottom, stretched to the
        // display's full pixel width while keeping its current height attribute, and given a
        // transparent background so the layout's own shape shows.
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            it.setLayout(dm.widthPixels, it.attributes.height)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // This must come after setContentView, because initView looks up views that exist only
        // once the layout is set.
        initView()
    }

    private fun initView() {
        val rv = findViewById<RecyclerView>(R.id.rv)
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val tv_status = findViewById<TextView>(R.id.tv_status)
        val tv_reason = findViewById<TextView>(R.id.tv_reason)
        val tv_price = findViewById<TextView>(R.id.tv_price)
        rv.adapter = mAdapter
        // A null list leaves the adapter's initial data in place.
        mCoupon.list?.let { mAdapter.setNewData(it) }
        iv_close.setOnClickListener { dismiss() }
        // A null product leaves the status, reason and price as the layout defines them.
        mProduct?.let {
            // pay_status is matched as a string and refund_status as an int. With pay_status "1",
            // refund_status 1 shows under review, 2 or 4 shows success, and 3 shows rejected. With
            // "3", success shows directly. Any other value, in either when, sets no status text or
            // icon.
            when (it.pay_status) {
                "1" -> {
                    when (it.refund_status) {
                        1 -> {
                            tv_status.text = "退款审核中"
                            tv_status.setTextColor(R.color.color_E82B2B.toSmyColor(mC))
                            tv_status.compoundDrawablePadding = 4f.dp
                            tv_status.setCompoundDrawablesWithIntrinsicBounds(
                                smy_order_refund_review,
                                null,
                                null,
                                null
                            )
                            tv_reason.text = it.refund_reason.orEmpty()
                            // A null refund_price shows "-" at this point.
                            tv_price.text = it.refund_price ?: "-"
                        }
                        2, 4 -> {
                            tv_status.text = "退款成功"
                            tv_status.setTextColor(R.color.color_1bc76f.toSmyColor(mC))
                            tv_status.compoundDrawablePadding = 4f.dp
                            tv_status.setCompoundDrawablesWithIntrinsicBounds(
                                smy_order_refund_success_ok,
                                null,
                                null,
                                null
                            )
                            tv_reason.text = it.refund_reason.orEmpty()
                            tv_price.text = it.refund_price ?: "-"
                            // The success and rejected branches color the price with literal hex
                            // values, while the under-review branch keeps the layout's price
                            // color.
                            tv_price.setTextColor(Color.parseColor("#3CB87E"))
                        }
                        3 -> {
                            tv_status.text = "退款审核不通过"
                            tv_status.setTextColor(R.color.color_E82B2B.toSmyColor(mC))
                            tv_status.compoundDrawablePadding = 4f.dp
                            tv_status.setCompoundDrawablesWithIntrinsicBounds(
                                smy_order_refund_fail_red,
                                null,
                                null,
                                null
                            )
                            tv_reason.text = it.refund_reason.orEmpty()
                            tv_price.text = it.refund_price ?: "-"
                            tv_price.setTextColor(Color.parseColor("#E82B2B"))
                        }
                    }
                }
                "3" -> {
                    // This looks the same as refund_status 2 or 4, except that the price keeps its
                    // layout color.
                    tv_status.text = "退款成功"
                    tv_status.setTextColor(R.color.color_1bc76f.toSmyColor(mC))
                    tv_status.compoundDrawablePadding = 4f.dp
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(
                        smy_order_refund_success_ok,
                        null,
                        null,
                        null
                    )
                    tv_reason.text = it.refund_reason.orEmpty()
                    tv_price.text = it.refund_price ?: "-"
                }
            }
            // Runs for every non-null product after the when, even for unmatched codes. The final
            // price text is therefore refund_price, or empty text when it is null, whichever
            // branch ran.
            tv_reason.text = it.refund_reason.orEmpty()
            tv_price.text = it.refund_price.orEmpty()
        }
    }

    /**
     * Each icon is resolved from mipmap resources once, on its first use in initView.
     * setCompoundDrawablesWithIntrinsicBounds accepts a null drawable.
     */
    private val smy_order_refund_fail_red by lazy {
        ContextCompat.getDrawable(mC, R.mipmap.smy_order_refund_fail_red)
    }

    private val smy_order_refund_review by lazy {
        ContextCompat.getDrawable(mC, R.mipmap.smy_order_refund_review)
    }

    private val smy_order_refund_success_ok by lazy {
        ContextCompat.getDrawable(mC, R.mipmap.smy_order_refund_success_ok)
    }
}
