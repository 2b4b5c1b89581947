/*
 * Shows a popup built from popup_screenshot, loads the image at imgPath into it with Glide, and
 * offers a share button. The path is read when the content is set up, so the caller assigns it
 * before the popup is shown.
 */
package com.calberel.project.ui.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.calberel.project.R
import com.bratetra.basecomponet.umeng.ShareUtil
import com.lxj.xpopup.core.PositionPopupView

/**
 * 截屏后在屏幕右侧弹出的小窗：显示刚截的图，点"分享"分享这张图
 */
class ScreenshotDialog(context: Context) : PositionPopupView(context) {

    /**
     * Read in initPopupContent for both the preview and the share. If it is still null there, the
     * preview gets nothing to load.
     */
    var imgPath: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_screenshot
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val ivScreenshot = findViewById<ImageView>(R.id.iv_screenshot)
        Glide.with(context).load(imgPath).into(ivScreenshot)
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            // The popup closes first, then the same image path is passed to ShareUtil with the
            // ShareUtil.WECHAT target and empty text.
            dismiss()
            ShareUtil.shareImage(activity, ShareUtil.WECHAT, "", imgPath)
        }
    }
}
