/*
 * Centered dialog that takes a money amount within minPrice and maxPrice, limits typed input to
 * two decimals and passes the accepted string to onYes. onCreate wires the views. As text is
 * typed, a watcher switches the confirm button background and trims bad decimal input, and the
 * confirm handler checks the final value. The keyboard opens shortly after creation and is hidden
 * when the dialog dismisses.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.calberel.smy_basemodule.utils.TextUtil
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.utils.view.ToastUtil

//奖励金额填写弹窗
open class RewardMoneySetPopup(
    context: Context,
    var minPrice: Double? = 0.0, //输入最小值
    var maxPrice: Double? = 0.0 //输入最大值
) : CenterPopupView(context) {

    var tv_yes: TextView? = null
    var et_money: EditText? = null
    /**
     * Set by the caller. It receives the trimmed text with any trailing dot removed and runs after
     * dismiss.
     */
    var onYes: ((dataString: String) -> Unit)? = null//点击确定按钮回调

    /**
     * Has no effect before onCreate has found the field, and onCreate replaces the hint, so the
     * call only changes the hint when made afterwards.
     */
    fun setHint(hint: String) {
        et_money?.hint = hint;
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_set_reward_money
    }

    override fun onCreate() {
        super.onCreate()
        tv_yes = findViewById(R.id.tv_yes)
        et_money = findViewById(R.id.et_money)
        // Null bounds become 0.0 here, and the non-null assertions in the confirm check rely on
        // that.
        if (minPrice == null) minPrice = 0.0
        if (maxPrice == null) maxPrice = 0.0
        et_money?.hint =
            "请输入" + TextUtil.convertDoubleToString(minPrice) + "-" + TextUtil.convertDoubleToString(
                maxPrice
            ) + "的任意金额"

        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            dismiss()
        }

        et_money?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The background shows whether anything non-blank has been typed.
                if (et_money?.text.isNullOrBlank()) {
                    tv_yes?.setBackgroundResource(R.drawable.shape_corner22_800ad388)
                } else {
                    tv_yes?.setBackgroundResource(R.drawable.shape_corner22_0ad388)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val dotStr = s.toString().trim()
                val dotIndex = dotStr.indexOf(".")
                //dotIndex=0表示以“.”开头，dotIndex=-1表示字符串中没有“.”
                if (dotIndex < 0) {
                    return
                }
                // A leading dot is removed.
                if (dotIndex == 0) {
                    s?.delete(dotIndex, dotIndex + 1)
                    return
                }
                //输入的点后面只能有2位数字
                if (dotStr.length - dotIndex - 1 > 2) {
                    // With more than two digits after the dot, the third decimal is removed. For
                    // 12.345 the dot is at 2 and there are three decimals, so the character at 5
                    // goes and 12.34 remains. Changing s here runs the watcher again, which then
                    // finds two decimals and stops.
                    s?.delete(dotIndex + 3, dotIndex + 4)
                }
            }

        }
        )

        tv_yes?.setOnClickListener {
            var dataString = et_money?.text.toString().trim()//去除首尾空格
            // A trailing dot is dropped, so 5. is submitted as 5.
            if (dataString.endsWith(".")) {
                dataString = dataString.substring(0, dataString.length - 1)
            }
            if (TextUtils.isEmpty(dataString)) {
                ToastUtil.showTextToas(context, "金额不能为空")
            } else if (dataString.toDoubleOrNull() == null || dataString.toDouble() < minPrice!! ||
                dataString.toDouble() > maxPrice!!
            ) {
                // Reached for non-numeric text or a value outside the inclusive bounds. With
                // bounds 1 and 100, 100 passes and 100.01 lands here.
                ToastUtil.showTextToas(
                    context,
                    "请输入" + TextUtil.convertDoubleToString(minPrice) + "-" + TextUtil.convertDoubleToString(
                        maxPrice
                    ) + "的任意金额"
                )
            } else {

                // The dialog is dismissed before the callback receives the text.
                dismiss()
                onYes?.invoke(dataString)
            }
        }

        // Focus and the keyboard are requested after a 50 ms delay, not at once.
        et_money?.postDelayed({
            et_money?.requestFocus()
            KeyboardUtils.showSoftInput(et_money)
        }, 50);

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        // Hides the keyboard before the base dismissal continues.
        KeyboardUtils.hideSoftInput(this)
        super.onDismiss()
    }


}
