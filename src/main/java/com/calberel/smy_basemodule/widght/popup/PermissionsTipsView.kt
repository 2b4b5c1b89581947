package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Explains why a permission is needed before the system asks for it. "去开启" closes the popup and
 * runs [onConfirm] (which makes the request); "取消" only closes it.
 */
class PermissionsTipsView(
    context: Context,
    private val content: String?,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_permissions_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_permission_content).text = content
        findViewById<TextView>(R.id.tv_permission_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_permission_confirm).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
