/*
 * Shows a bottom sheet with three record choices and a close icon. The caller stores optional
 * callbacks through the setters. initPopupContent wires each row so that a tap runs its callback,
 * if one is set, and then dismisses the sheet. The listeners read the fields at tap time, so a
 * callback set after the sheet is built still takes effect if it is set before the tap.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_user.R

class WalletRecordPopup(var mContext: Context) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wallet_record_select
    }

    /**
     * Each stays null until its setter runs; a tap with no callback only dismisses the sheet.
     */
    private var onRechargeClickAction: (() -> Unit)? = null
    private var onConsumeClickAction: (() -> Unit)? = null
    private var onRewardClickAction: (() -> Unit)? = null

    fun getOnRechargeClickAction(): (() -> Unit)? {
        return onRechargeClickAction
    }

    fun setOnRechargeClickAction(onRechargeClickAction: (() -> Unit)?) {
        this.onRechargeClickAction = onRechargeClickAction
    }

    fun getOnConsumeClickAction(): (() -> Unit)? {
        return onConsumeClickAction
    }

    fun setOnConsumeClickAction(onConsumeClickAction: (() -> Unit)?) {
        this.onConsumeClickAction = onConsumeClickAction
    }

    fun getOnRewardClickAction(): (() -> Unit)? {
        return onRewardClickAction
    }

    fun setOnRewardClickAction(onRewardClickAction: (() -> Unit)?) {
        this.onRewardClickAction = onRewardClickAction
    }


    /**
     * The findViewById lookups below rely on the layout from getImplLayoutId already being
     * inflated into this view.
     */
    override fun initPopupContent() {
        super.initPopupContent()

        val tvRecharge = findViewById<TextView>(R.id.tv_recharge)

        tvRecharge.setOnClickListener {
            // The callback runs before dismiss, so it executes while the sheet is still attached.
            onRechargeClickAction?.invoke()
            dismiss()
        }
        findViewById<View>(R.id.tv_consume).setOnClickListener {
            onConsumeClickAction?.invoke()
            dismiss()
        }
        findViewById<View>(R.id.tv_reward).setOnClickListener {
            onRewardClickAction?.invoke()
            dismiss()
        }

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        // The close icon only dismisses the sheet and fires no callback.
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
