/*
 * Asks the user to confirm a refund request for the coupon in mCoupon. The message states either a
 * full refund or the cost deducted, with the key figure highlighted. The dialog does not carry out
 * the request itself, because the confirm button only passes the dialog to onApplyAction.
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
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_user.R
import me.jessyan.autosize.AutoSize

//退款
class SmyApplyRefundDialog(val mC: Context, val mCoupon: CouponListDto?) : Dialog(mC, R.style.CustomDialogStyle) {

    /**
     * Receives the dialog itself and is not followed by dismiss, so the caller decides when it
     * closes.
     */
    var onApplyAction:((SmyApplyRefundDialog)->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scales density to a 375-unit design width, which requires mC to be an Activity, since
        // the cast throws otherwise.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375F)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_refund_apply)
        window?.apply {
            //设置居中
            setGravity(Gravity.CENTER)
            val m = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(m)
            val p: WindowManager.LayoutParams = attributes
            val w = m.widthPixels
            // Keeps the height already in the window attributes while the width is set to the full
            // display width.
            val h = p.height
            setLayout(w, h)
            // Transparent so that only the layout's own background shows around the content.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
    }

    private fun initView() {
        val messageTv = findViewById<TextView>(R.id.messageTv)
        val noTv = findViewById<TextView>(R.id.noTv)
        val yesTv = findViewById<TextView>(R.id.yesTv)

        // When mCoupon is null, messageTv keeps the text from the layout.
        mCoupon?.let {
            if (it.is_all == 1) {
                // setClickSpan is given a null listener, so the phrase only takes the red color.
                SpanUtils.with(messageTv)
                        .append("当前申请可")
                        .append("全额退款")
                        .setClickSpan(Color.parseColor("#E82B2B"),false,null)
                        .append("，是否确认申请？")
                        .create()
            } else {
                SpanUtils.with(messageTv)
                        .append("当前申请需扣除")
                        .append("${it.cost_value ?: ""}")
                        .setClickSpan(Color.parseColor("#E82B2B"),false,null)
                        .append("的损失费，是否确认申请？")
                        .create()
            }
        }


        noTv.setOnClickListener {
            dismiss()
        }

        yesTv.setOnClickListener {
            onApplyAction?.invoke(this)
        }

    }


}
