/*
 * Bottom-sheet popup that collects a country code and phone number and passes them to a pay
 * callback. onCreate binds the views, fills the tip list, formats the price on the apply button
 * and wires the listeners. Tapping apply validates the number: failure reveals and shakes the tip
 * row, success hides the keyboard and calls onPayAction. The code shown starts as
 * getCountryAreaCode() and is replaced through updateCode.
 */
package com.calberel.smy_basemodule.widght.popup

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.widght.adapter.FreeGiftTipAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.ex.getCountryAreaCode

class FreeGiftPopup(
    context: Context,
    val price: String? = null
) : BottomPopupView(context) {

    /**
     * Read once at construction; a missing value gives null, which onCreate turns into an empty
     * tip list.
     */
    val gitArr = H5URLMMKV.get().getObject("gifts_member_limit_str") as List<String>?
    private val tipAdapter: FreeGiftTipAdapter by lazy { FreeGiftTipAdapter() }
    /**
     * These view fields stay null until onCreate assigns them, so the ?. calls before then do
     * nothing.
     */
    var tv_number: TextView? = null
    var tv_apply: TextView? = null
    var et_phone: EditText? = null
    var iv_clear: ImageView? = null
    var ll_tip: LinearLayout? = null

    /**
     * Receives the code text and the phone text, and only after the apply checks pass, so the
     * phone is never empty.
     */
    var onPayAction: ((String?, String?) -> Unit)? = null
    var onSend: ((String) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_free_gift


    /**
     * A null code keeps the current code; a non-null one replaces it and hides the tip row.
     */
    fun updateCode(code: String?) {
        code?.let {

            ll_tip?.visibility = GONE
            tv_number?.text = it
        }
    }

    private fun shakeAnimation() {
        ll_tip?.run {

            visibility = VISIBLE
            // Offsets in pixels shrink from 25 to 15 to 6 over 500 ms and end at 0, so the row
            // settles back where it started.
            val animator = ObjectAnimator.ofFloat(
                this,
                "translationX",
                0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
            )
            animator.duration = 500
            animator.start()
        }
    }

    override fun onCreate() {
        super.onCreate()

        tv_number = findViewById(R.id.tv_number)
        tv_number?.text = getCountryAreaCode()

        tv_apply = findViewById(R.id.tv_apply)

        et_phone = findViewById(R.id.et_phone)
        iv_clear = findViewById(R.id.iv_clear)

        ll_tip = findViewById(R.id.ll_tip)
        findViewById<RecyclerView>(R.id.rv_tips).apply {

            adapter = tipAdapter
            isNestedScrollingEnabled = false
        }

        // Null and blank entries are dropped, so ["a", "", " "] shows only "a".
        tipAdapter.setNewData(gitArr?.filter { !it.isNullOrBlank() } ?: emptyList())

        iv_clear?.setOnClickListener {
            et_phone?.setText("")
            iv_clear?.visibility = GONE

            ll_tip?.visibility = GONE
        }

        et_phone?.requestFocus()

        SpanUtils.with(tv_apply)
            .append("¥").setFontSize(12, true)
            .append(price ?: "").setFontSize(20, true)
            .append("  立即付款").setFontSize(16, true)
            .create()

        tv_number?.setOnClickListener {
            // The context must be an Activity; the picker starts with request code 100, so its
            // result reaches that Activity.
            AppRouter.getInstance().build("/User/path/CountryNumberActivity").navigation(context as Activity,100)
        }

        tv_apply?.setOnClickListener {
            val code = tv_number?.text?.toString()
            val phone = et_phone?.text?.toString()
            // Codes other than "+86" only need the phone to be non-empty.
            if (phone.isNullOrEmpty()) {
                shakeAnimation()
             return@setOnClickListener
            }
            // Mainland China numbers must look like a valid mobile number
            if (code == "+86") {
                if (!RegexUtils.isMobileSimple(phone)) {
                    shakeAnimation()
                  return@setOnClickListener
                }
            }


            ll_tip?.visibility = GONE




            KeyboardUtils.hideSoftInput(this@FreeGiftPopup)
            onPayAction?.invoke(code, phone)
        }

        et_phone?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the field has text, and clearing the field also
                // hides the tip row.
                iv_clear?.visibility = if (s.isNullOrEmpty()) GONE else VISIBLE
                if (s.isNullOrEmpty()) {

                    ll_tip?.visibility = GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this@FreeGiftPopup)

        super.onDismiss()
    }



    override fun onDestroy() {
        super.onDestroy()
    }
}
