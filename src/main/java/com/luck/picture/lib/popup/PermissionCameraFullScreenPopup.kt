/*
 * A full-screen XPopup that shows a title and a description passed in by the caller. Each falls
 * back to a fixed Chinese default when null.
 */
package com.luck.picture.lib.popup

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

import com.luck.picture.lib.R
import com.lxj.xpopup.impl.FullScreenPopupView

class PermissionCameraFullScreenPopup(
    context: Context,
    val title: String?,
    val message: String?
) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.permission_camera_fullscreen_popup
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val tvTitle: TextView = findViewById(R.id.tv_title)
        val tvDesc: TextView = findViewById(R.id.tv_desc)
        tvTitle.text = this.title ?: "权限说明"
        tvDesc.text = this.message ?: "权限描述"

        // The listener sits on the whole root frame, so a tap anywhere on the popup dismisses it.
        val root: FrameLayout = findViewById(R.id.root)
        root.setOnClickListener {
            dismiss()
        }
    }
    override fun onDismiss() {
        super.onDismiss()
    }
}
