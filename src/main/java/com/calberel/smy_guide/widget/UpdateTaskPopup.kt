/*
 * Bottom popup with three task actions: edit details, list or unlist, and remove. isListing
 * chooses the icon and label of the middle row. Each row dismisses the popup first and then calls
 * its callback, which may be null, in which case the tap only closes the popup.
 */
package com.calberel.smy_guide.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_guide.R

class UpdateTaskPopup(context: Context, var isListing: Boolean) : BottomPopupView(context) {

    // 修改资料
    var onUpdateInfoAction: (() -> Unit)? = null

    // 上下架
    var onListingTaskAction: ((Boolean) -> Unit)? = null

    // 移除
    var onRemoveTaskTextAction: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_update_task

    override fun onCreate() {
        super.onCreate()
        // 任务状态，上架 - 下架， 下架 - 上架
        if(isListing){
            findViewById<ImageView>(R.id.iv_task_status).setImageResource(R.mipmap.icon_task_remove)
            findViewById<TextView>(R.id.tv_task_status_desc).text="下架任务"

        }else{
            findViewById<ImageView>(R.id.iv_task_status).setImageResource(R.mipmap.icon_task_listing)
            findViewById<TextView>(R.id.tv_task_status_desc).text="重新上架"

        }

        findViewById<View>(R.id.ll_UpdateInfo).setOnClickListener {
            dismiss()
            onUpdateInfoAction?.invoke()
        }

        findViewById<View>(R.id.ll_ListingTask).setOnClickListener {
            dismiss()
            // The current listing state is passed, so the caller decides which way to switch.
            onListingTaskAction?.invoke(isListing)
        }

        findViewById<View>(R.id.ll_RemoveTask).setOnClickListener {
            dismiss()
            onRemoveTaskTextAction?.invoke()
        }
    }
}
