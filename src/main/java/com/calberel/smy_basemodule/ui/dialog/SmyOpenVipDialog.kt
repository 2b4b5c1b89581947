/*
 * Shows a prompt with an open-membership button, a free-unlock button and a close icon. initView
 * fills texts from non-null arguments and applies gone() with the two hide flags. Free-unlock
 * calls onConfirmFreeUnlock. Open sends logged-out users to the login route through AppRouter and
 * logged-in users to gotoVipCenter. Close calls onCloseAction and always dismisses, while the
 * other two buttons dismiss only if isAutoClose is true.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.calberel.smy_basemodule.R
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.gotoVipCenter

class SmyOpenVipDialog(mC: Context, val msg:String?, val confirmTxt:String?, val cancelTxt:String?, val isHideCancel:Boolean=false,val isHideClose : Boolean =true): SmyBaseDialog(mC) {

    /**
     * Renames the generated setter so it does not clash with setOnConfirmFreeUnlock below, which
     * has the same JVM signature.
     */
    @set:JvmName("assignOnConfirmFreeUnlock")
    var onConfirmFreeUnlock : ((SmyOpenVipDialog)->Unit)? = null
    /** The function form callers use (Java, and Kotlin's `setOnConfirmFreeUnlock { }`). */
    fun setOnConfirmFreeUnlock(action: ((SmyOpenVipDialog)->Unit)?) {
        onConfirmFreeUnlock = action
    }
    var onCloseAction : ((SmyOpenVipDialog)->Unit) ?= null
    /**
     * When false, the free-unlock and open buttons leave the dialog open, and the caller must
     * dismiss it.
     */
    var isAutoClose = true
    override fun show() {
        super.show()
    }


    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_open_vip
    }

    override fun initView() {
        msg?.apply {
            findViewById<TextView>(R.id.tv_content).setText(this)
        }
        confirmTxt?.apply {
            findViewById<TextView>(R.id.tv_open_vip).setText(this)
        }
        cancelTxt?.apply {
            findViewById<TextView>(R.id.tv_free_unlock).setText(this)
        }
        findViewById<TextView>(R.id.tv_free_unlock).gone(isHideCancel)
        findViewById<ImageView>(R.id.iv_close).gone(isHideClose)
        findViewById<TextView>(R.id.tv_free_unlock).setOnClickListener {
            onConfirmFreeUnlock?.invoke(this)
            if (isAutoClose) {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_open_vip).setOnClickListener {

            // The return skips gotoVipCenter, so a logged-out user only reaches the login screen.
            if (!SmuserManager.isLogin()){
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                if (isAutoClose) {
                    dismiss()
                }
                return@setOnClickListener
            }

            mC.gotoVipCenter()
            if (isAutoClose) {
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCloseAction?.invoke(this)
            dismiss()
        }
    }
}
