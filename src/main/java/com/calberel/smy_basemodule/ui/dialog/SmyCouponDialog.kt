/*
 * Shows a coupon notice that can be closed by back, by an outside tap or by the close icon. "去查看"
 * opens the coupon screen through the router and then dismisses.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.Routes

/**
 * Describe : 领到优惠券的提示（主页 is_get == 1 时弹出），"去查看"打开我的优惠券
 */
class SmyCouponDialog(val mC: Context) : Dialog(mC, R.style.CustomDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_smy_coupon)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Colour 0 is fully transparent, so only the layout's own background shows instead of the
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(0))
        // The safe call skips the listener if the layout has no such view.
        findViewById<TextView>(R.id.tv_look)?.setOnClickListener {
            AppRouter.getInstance().build(Routes.User.CouponNewActivity).navigation()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
    }
}
