/*
 * Asks whether to download an offline package while not on Wi-Fi, showing its name and its size in
 * megabytes, and is not cancellable by back or outside taps. initView loads the "allow mobile
 * download" flag from the "wifi_download" preference, draws the checkbox from it and writes every
 * toggle straight back. Both buttons run their callback before dismissing, so a callback can still
 * read mobileDownload from the dialog it receives.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.utils.data.DataUtil

class SmyDownloadTipDialog(mC: Context, val name : String?,  val size : Long) :
    SmyBaseDialog(mC) {
    var onConfirm : ((SmyDownloadTipDialog)->Unit)? = null
    var onCancel : ((SmyDownloadTipDialog)->Unit)? = null
    /**
     * Mirrors the "wifi_download" preference; callbacks read it to learn the user's current
     * choice.
     */
    var mobileDownload = false// 允许移动网络继续下载
    /**
     * 得到xml视图
     *
     * @return
     */
    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_download
    }

    override fun show() {
        super.show()
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mobileDownload = SPUtils.getInstance().getBoolean("wifi_download",false)
        findViewById<ImageView>(R.id.iv_select).setImageResource(if (mobileDownload) R.mipmap.smy_select_ok else R.mipmap.ic_login_check_off)
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke(this)
            dismiss()
        }
        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            onConfirm?.invoke(this)
            dismiss()
        }

        // When name is null the message keeps whatever text the layout defines.
        name?.let { findViewById<TextView>(R.id.messageTv).text = "当前非wifi网络，是否下载${name}离线包" }
        val sizeMb = DataUtil.bToMb(size,"M")
        // The size line is set only when bToMb returns a non-null string.
        sizeMb?.let { findViewById<TextView>(R.id.tv_size).text = "离线包大小：${sizeMb}" }

        findViewById<ImageView>(R.id.iv_select).setOnClickListener {
            mobileDownload = !mobileDownload
            findViewById<ImageView>(R.id.iv_select).setImageResource(if (mobileDownload) R.mipmap.smy_select_ok else R.mipmap.ic_login_check_off)
            // Saved on every tap, so the choice persists even if the user then presses cancel.
            SPUtils.getInstance().put("wifi_download",mobileDownload)
        }

    }
}
