/*
 * A dialog that shows rich content in a web view and asks the user to confirm it. If isRead is not
 * 1, a background timer counts down and updates the confirm label each second on the UI thread,
 * then enables the confirm button. If isRead is 1, or once refershUI is called, the dialog
 * switches to a signed state: it shows the close icon and a fixed label, disables the button, and
 * becomes cancelable. A confirm tap only calls onSignConfirm, and dismiss stops any running
 * countdown.
 */
package com.calberel.smy_basemodule.widght

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.ui.dialog.SmyBaseDialog
import com.bratetra.ex.initRichParams
import com.bratetra.ex.loadWebString
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

import java.util.Timer

import kotlin.concurrent.fixedRateTimer

import me.jessyan.autosize.AutoSize

class GoGroupTipsDialog(mC: Activity, val isRead : Int, val readContent :String?) : SmyBaseDialog(mC) {

    var onSignConfirm: (() -> Unit)? = null

    /**
     * Set to true only when the countdown reaches zero.
     */
    var isSign = false

    override fun getViewId(): Int {
        return R.layout.common_dialog_go_group_tips
    }

    /**
     * Seconds left on the countdown; it is decremented on the timer thread and read on the UI
     * thread.
     */
    var mCount = 10

    private var isSignFor = false

    private var mTimerTask: Timer? = null

    /**
     * Switches to the signed state: clears the button background, disables the button and lets
     * touches outside the dialog close it.
     */
    fun refershUI() {
        isSignFor = true
        findViewById<ImageView>(R.id.iv_close).visiable()

        findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(0)
        findViewById<TextView>(R.id.tv_confirm).setText("导游已签收")
        findViewById<TextView>(R.id.tv_confirm).toSmyColor(mC, R.color.color_3aaf73)
        findViewById<TextView>(R.id.tv_confirm).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        findViewById<TextView>(R.id.tv_confirm).setEnabled(false)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }



    //以宽度为基准适配
    override fun show() {

        // Adapts the density to a design width of 375 before the window is shown.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity?, 375F)
        super.show()
    }

    override fun initView() {
        AutoSize.autoConvertDensity(mC as Activity?, 375F, true)
        findViewById<AutoWebView>(R.id.webView).initRichParams(mC)
        // Only the value 1 counts as signed; any other number starts the countdown.
        isSignFor = isRead == 1
        findViewById<TextView>(R.id.tv_confirm).setEnabled(false)
        setCancelable(isSignFor)
        setCanceledOnTouchOutside(isSignFor)
        //已签收时不展示查看详情按钮
        if(isSignFor){
            findViewById<TextView>(R.id.tv_look_detail).setVisibility(View.INVISIBLE)
        }else{
            findViewById<TextView>(R.id.tv_look_detail).visiable()
        }

        //如果已签收，直接展示
        if (isSignFor) {
            refershUI()
        } else {
            // The first tick comes after 10 ms and then one every 1000 ms. It lowers mCount to 9
            // almost at once, and the tenth tick, about 9 s later, brings it to 0 and enables the
            // button.
            mTimerTask = fixedRateTimer("", false, 10, 1000) {

                mCount = mCount - 1
                (mC as Activity).runOnUiThread{
                    findViewById<TextView>(R.id.tv_confirm).setText("${mCount}s确认签收")
                    if(mCount <= 0){
                        findViewById<TextView>(R.id.tv_confirm).setText("")
                        findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.mipmap.smy_group_confirm)
                        findViewById<TextView>(R.id.tv_confirm).setEnabled(true)
                        isSign = true
                        // This stops the timer task that fixedRateTimer is running, so no more
                        // ticks fire; the dialog itself stays open.
                        cancel()
                    }
                }

            }
        }
        //默认没有 如果有内容，加载内容
        if (null != readContent) {
            findViewById<AutoWebView>(R.id.webView).loadWebString(readContent)

        }
        // Taps only register once the button is enabled, which happens when the countdown ends.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onSignConfirm?.invoke()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

    }

    override fun dismiss() {
        super.dismiss()

        // Stops the countdown if the dialog closes before it ends; in the signed path mTimerTask
        // is null and this call does nothing.
        mTimerTask?.cancel()
    }

}
