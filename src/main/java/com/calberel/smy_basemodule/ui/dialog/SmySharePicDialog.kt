/*
 * Shows a bottom, full-screen dialog that pages through the given picture strings in a ViewPager2,
 * moved only by arrow buttons. Pictures go to the adapter in reverse order, so every action that
 * reads the current page indexes pics.reversed() with the pager's currentItem. Download passes the
 * chosen string to onSaveAlumb, share downloads it through DownloadUtils and hands the local file
 * to ShareUtil, and the optional mini button calls onShareMini. Callbacks are read at click time,
 * so they only need to be assigned before the buttons are tapped.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.utils.ScreenUtil
import com.calberel.smy_basemodule.widght.adapter.BannerImageCommonAdapter
import com.bratetra.basecomponet.common.utils.CheckAppUtil
import com.bratetra.basecomponet.umeng.ShareUtil
import com.bratetra.ex.createListener1
import com.bratetra.ex.visiable

class SmySharePicDialog(
    mC: Context,
    val pics: List<String>?,
    val shareMini: Boolean = false
) : SmyBaseDialog(
    mC
) {
    /**
     * Receives the picture string of the page on screen when download is tapped; if it is null,
     * the tap only dismisses the dialog.
     */
    var onSaveAlumb: ((String) -> Unit)? = null
    var onShareMini: (() -> Unit)? = null
    override fun getViewId(): Int {
        return R.layout.dialog_base_module_share_pic
    }

    override fun initView() {

        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = window.getAttributes()
            // The context must be an Activity, here and in the share handler, because both places
            // cast it.
            val dm: DisplayMetrics = ScreenUtil.getDisplayMetrics(mC as Activity)
            lp.width = dm.widthPixels
            lp.height = dm.heightPixels
            window.setAttributes(lp)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Back press and outside taps do not close the dialog; only the buttons below dismiss it.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        var vp = findViewById<ViewPager2>(R.id.vp)
        // Swiping is turned off, so pages change only through the arrow buttons.
        vp.setUserInputEnabled(false)
        // ViewPager2 rejects a limit of 0, so an empty or null list still gives 1; with 4
        // pictures, all 4 pages stay built.
        vp.offscreenPageLimit = (pics?.size ?: 0).coerceAtLeast(1)
        // With pics [a, b, c], page 0 shows c, so the handlers map currentItem back through
        // pics.reversed().
        var adapter = BannerImageCommonAdapter(pics?.reversed())
        vp.adapter = adapter
        var tvMini = findViewById<TextView>(R.id.tv_mini)
        tvMini.visiable(shareMini)
        tvMini.setOnClickListener {
            onShareMini?.invoke()
            dismiss()
        }
        var iv_arrow_left = findViewById<ImageView>(R.id.iv_arrow_left)
        var iv_arrow_right = findViewById<ImageView>(R.id.iv_arrow_right)
        // INVISIBLE rather than GONE keeps the arrows' space in the layout when there is at most
        // one picture.
        if ((pics?.size ?: 0) <= 1) {
            iv_arrow_left.visibility = View.INVISIBLE
            iv_arrow_right.visibility = View.INVISIBLE
        } else {
            iv_arrow_left.visibility = View.VISIBLE
            iv_arrow_right.visibility = View.VISIBLE
        }

        var tv_download = findViewById<TextView>(R.id.tv_download)
        var tv_share = findViewById<TextView>(R.id.tv_share)

        iv_arrow_left.setOnClickListener {
            if (vp.currentItem == 0) {
                return@setOnClickListener
            } else {
                vp.currentItem = vp.currentItem - 1
            }
        }
        iv_arrow_right.setOnClickListener {
            pics?.let {
                // Stops at the last page: with 3 pictures, currentItem 2 ignores the tap. A null
                // list makes this arrow do nothing.
                if (vp.currentItem == it.size - 1) {
                    return@setOnClickListener
                } else {
                    vp.currentItem = vp.currentItem + 1
                }
            }
        }

        tv_download.setOnClickListener {
            // The index guard skips the callback for an empty or null list, but the dialog is
            // still dismissed.
            if (vp.currentItem < (pics?.size ?: 0)) {
                onSaveAlumb?.invoke(pics!!.reversed()[vp.currentItem])
            }
            dismiss()
        }

        tv_share.setOnClickListener {
            // When isWxInstall reports false, a short toast is shown and the dialog stays open.
            var checkWXInstall = CheckAppUtil.isWxInstall(mC)
            if (!checkWXInstall) {
                ToastUtils.showShort("请先安装微信")
                return@setOnClickListener
            }
            if (vp.currentItem < (pics?.size ?: 0)) {
                // Only the current picture is downloaded. Sharing runs from the listener once a
                // file exists, and the dialog is dismissed right away without waiting for the
                // download.
                DownloadUtils.downloadUnlockShareFiles(
                    DownloadUtils.SHARE_IMG,
                    mutableListOf(pics!!.reversed()[vp.currentItem]),
                    true,
                    createListener1 { task, _, _, _ ->
                        task.file?.let {
                            ShareUtil.shareImage(mC as Activity, 1, "", it.path)
                        }
                    })
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

}
