/*
 * Shows a cancelable tip dialog with confirm and cancel callbacks and a checkbox-style icon.
 * initView sets a fixed label, draws the icon from isTips and wires both buttons to run their
 * callback and then dismiss. Each tap on the icon flips isTips, redraws it and stores the new
 * value through SmyConfig.setTipsLowNetWork.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.SmyConfig

class SmyNotNetworkTipDialog(mC: Context, val message:String?, val confirmTxt:String?, val cancelTxt:String?): SmyBaseDialog(mC) {

    /**
     * Runs with this dialog when yesTv is tapped, before dismissal; if it is null, the tap only
     * dismisses.
     */
    var onConfirm : ((SmyNotNetworkTipDialog)->Unit) ?= null
    var onCancel : ((SmyNotNetworkTipDialog)->Unit) ?= null
    /**
     * True draws ic_login_check_off and false draws smy_select_ok. initView reads it once, so
     * assigning it later does not redraw the icon until the next tap.
     */
    var isTips = true


    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_network
    }
    override fun show() {
        super.show()
    }
    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.tv_tip_content).setText("本次启动不再提醒")
        findViewById<ImageView>(R.id.iv_select).setImageResource(
            if (isTips){
                R.mipmap.ic_login_check_off
            }else{
                R.mipmap.smy_select_ok
            }
        )

        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke(this)
            dismiss()
        }

        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            onConfirm?.invoke(this)
            dismiss()
        }
        // A null argument keeps the layout's own text.
        message?.apply {
            findViewById<TextView>(R.id.messageTv).setText(this)
        }

        confirmTxt?.apply {
            findViewById<TextView>(R.id.yesTv).setText(this)
        }

        cancelTxt?.apply {
            findViewById<TextView>(R.id.noTv).setText(this)
        }

        // Toggle the reminder flag, update the checkbox icon and persist the choice
        findViewById<ImageView>(R.id.iv_select).setOnClickListener {
            isTips = !isTips
            findViewById<ImageView>(R.id.iv_select).setImageResource(
                if (isTips){
                    R.mipmap.ic_login_check_off
                }else{
                    R.mipmap.smy_select_ok
                }
            )
            // The stored value is the flipped flag, so it is true exactly when the off icon is
            // shown.
            SmyConfig.setTipsLowNetWork(isTips)
        }
    }

}
