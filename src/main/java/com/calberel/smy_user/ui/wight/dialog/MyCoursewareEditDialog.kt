/*
 * Bottom sheet with edit, delete and cancel actions. Edit and delete close the sheet first and
 * then call the listener; cancel only closes it.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_user.R

/**
 * 我的课件：编辑或删除
 */
class MyCoursewareEditDialog(context: Context) : BottomPopupView(context) {

    private var onDialogItemClickListener: OnDialogItemClickListener? = null

    /**
     * Without a listener, edit and delete still dismiss but do nothing else.
     */
    fun setOnDialogItemClickListener(listener: OnDialogItemClickListener) {
        onDialogItemClickListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_my_courseware_edit

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            dismiss()
            onDialogItemClickListener?.onEdit()
        }
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            dismiss()
            onDialogItemClickListener?.onDelete()
        }
        // Cancel never calls the listener.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    interface OnDialogItemClickListener {
        fun onEdit()
        fun onDelete()
    }
}
