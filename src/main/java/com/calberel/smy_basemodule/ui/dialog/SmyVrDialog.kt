/*
 * Shows a bottom-anchored, full-width dialog with the remaining VR view count and options to look
 * or buy VIP. onCreate inflates the layout and fills it from the constructor count. show(i) then
 * runs updateTxt(i), which rewrites the count and switches between unlocked and locked looks. Both
 * buttons run their optional action and dismiss.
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
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import me.jessyan.autosize.AutoSize

class SmyVrDialog(val mC: Context, val count: Int = 0) : Dialog(mC, R.style.CustomDialogStyle) {

    /**
     * super.show() runs onCreate on first display, so the views exist before updateTxt looks them
     * up.
     */
    fun show(i: Int) {
        super.show()
        updateTxt(i)
    }

    /**
     * For i = 2, tv_look and view_center show beside the count icon. For i = 0 or any negative
     * value, both are gone and the lock image shows instead.
     */
    fun updateTxt(i: Int) {
        val tvCount = findViewById<TextView>(R.id.tv_count)
        tvCount?.text = "目前剩余${i}次"
        if(i>0){
            findViewById<TextView>(R.id.tv_look).visiable()
            findViewById<View>(R.id.view_center).visiable()
            findViewById<ImageView>(R.id.iv_lock_bg).setImageResource(R.mipmap.smy_icon_vr_count)
        }else{
            findViewById<TextView>(R.id.tv_look).gone()
            findViewById<View>(R.id.view_center).gone()
            findViewById<ImageView>(R.id.iv_lock_bg).setImageResource(R.mipmap.smy_icon_vr_count_lock)
        }
    }


    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setOnLookAction below, which has the same signature.
     */
    @set:JvmName("assignOnLookAction")
    var onLookAction: (()->Unit)? = null
    fun setOnLookAction(value: (()->Unit)?) {
        onLookAction = value
    }
    @set:JvmName("assignOnBuyVipAction")
    var onBuyVipAction: (()->Unit)? = null
    fun setOnBuyVipAction(value: (()->Unit)?) {
        onBuyVipAction = value
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context is cast to Activity, so callers must pass one. Density follows a 375-wide
        // design.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        setContentView(R.layout.dialog_smy_vr)
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            // Width is the full display width in pixels. Height stays as the window attributes
            // already had it.
            window.setLayout(dm.widthPixels, window.attributes.height)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Called after setContentView because findViewById needs the inflated layout.
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_count).text = "目前剩余${count}次"
        findViewById<TextView>(R.id.tv_look).setOnClickListener {
            onLookAction?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_buy_vip).setOnClickListener {
            onBuyVipAction?.invoke()
            dismiss()
        }
    }

}
