/*
 * Shows a bottom-anchored, full-width dialog with a subtitle built from three colored text runs
 * and two buttons, share and buy VIP. Each button runs a callback supplied by the caller and then
 * dismisses the dialog. Callers set the callbacks and then call show(isVipIos). That method shows
 * the dialog first, so onCreate has inflated the layout before updateUI toggles the share-related
 * views.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.SmySpannableStr
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import me.jessyan.autosize.AutoSize

/**
 * Describe : 弹出飞花令
 *
 */
class SmyFlowerDialog(val mC: Context) :
    Dialog(mC, R.style.CustomDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException unless the dialog was built with an Activity. Density
        // is rescaled before inflation so the layout is measured with the adjusted values.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        setContentView(R.layout.dialog_smy_flower)

        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            val metrics = DisplayMetrics()
            dialogWindow.windowManager.defaultDisplay.getMetrics(metrics)

            val p = dialogWindow.attributes // 获取对话框当前的参数值
            // The width becomes the full display width in pixels, and the height keeps whatever
            // the current window attributes hold.
            dialogWindow.setLayout(metrics.widthPixels, p.height)
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        }
        initView()
    }

    fun show(isVipIos: Boolean) {
        super.show()
        updateUI(isVipIos)
    }

    /**
     * Looks views up in the inflated layout, so it only works after onCreate has run. The false
     * branch hides the count text and arrow with INVISIBLE rather than GONE, so they keep their
     * space while the share text and the center view collapse.
     */
    fun updateUI(isVipIos: Boolean = true) {
        if (isVipIos) {
            findViewById<TextView>(R.id.tv_share).visiable()
            findViewById<View>(R.id.view_center).visiable()
            findViewById<TextView>(R.id.tv_count).visiable()
            findViewById<ImageView>(R.id.iv_count_arrow).visiable()
        } else {
            findViewById<TextView>(R.id.tv_share).gone()
            findViewById<View>(R.id.view_center).gone()
            findViewById<TextView>(R.id.tv_count).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_count_arrow).visibility = View.INVISIBLE
        }
    }

    //分享词语成功技术新增次数
    @set:JvmName("assignOnShareAction")
    var onShareAction: (() -> Unit)? = null
    /**
     * Java callers use this method. The property setter is renamed to assignOnShareAction so that
     * both can exist without clashing on the JVM signature setOnShareAction.
     */
    fun setOnShareAction(value: (() -> Unit)?) {
        onShareAction = value
    }

    //开通VIP
    @set:JvmName("assignOnBuyVipAction")
    var onBuyVipAction: (() -> Unit)? = null
    fun setOnBuyVipAction(value: (() -> Unit)?) {
        onBuyVipAction = value
    }

    private fun initView() {
        val builder = SmySpannableStr.Builder()
        builder.append("本功能为会员尊享功能，", Color.parseColor("#40C17F"))
        builder.append("开通会员或累计消费满98元", Color.parseColor("#666666"))
        builder.append("即可无限制使用哦", Color.parseColor("#40C17F"))
        // tv_sub_title gets the three runs joined in order, with the first and last in one color
        // and the middle run in another.
        findViewById<TextView>(R.id.tv_sub_title).text = builder.build().messageInfo

        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            onShareAction?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_buy_vip).setOnClickListener {
            onBuyVipAction?.invoke()
            dismiss()
        }
    }
}
