/*
 * Bottom sheet where the user picks one of two tabs, enters a link and submits it through
 * onSubmitAction as (tab index, text). currentTab is the shared state: updateTab writes it on
 * creation and on each tab change, and the submit handler reads it. A text watcher dims and
 * disables submit while the field is empty. A help icon opens a web page whose URL comes from a
 * cached APPH5Dto. Only the close icon, back press, outside taps and a successful submit dismiss
 * the dialog.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SegmentTabLayout2
import com.bratetra.ex.dp
import me.jessyan.autosize.AutoSize

/**
 * tab selects the starting tab; updateTab sets icons only for 0 and 1.
 */
class SmySubmitShareDialog(val mC: Context, val tab: Int = 0) :
    Dialog(mC, R.style.CustomDialogStyle) {

    /**
     * Index of the selected tab, kept in step with the tab layout by updateTab; it is the first
     * argument passed to onSubmitAction.
     */
    var currentTab = 0
    /**
     * Renames the generated property setter on the JVM. Without this, it and setOnSubmitAction
     * below would both compile to setOnSubmitAction with the same parameter type and clash.
     */
    @set:JvmName("assignOnSubmitAction")
    var onSubmitAction: ((Int, String) -> Unit)? = null
    /**
     * Gives Java callers the plain setter name, while Kotlin callers can still assign the property
     * directly.
     */
    fun setOnSubmitAction(value: ((Int, String) -> Unit)?) {
        onSubmitAction = value
    }
    /**
     * One title per tab; updateTab reads title views 0 and 1, so there must be exactly two.
     */
    val titles = arrayOf("小红书", "抖音")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so inflation uses density scaled to a 375-wide design. mC
        // must be an Activity here, and also when opening WebActivity.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        this.setContentView(R.layout.dialog_submit_share)
        this.window?.let {
            it.setGravity(Gravity.BOTTOM)
            val metrics = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(metrics)
            val lp = it.attributes
            it.setLayout(metrics.widthPixels, lp.height)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
    }

    private fun initView() {
        // Tabs are set up first, so currentTab already holds the constructor's tab before any
        // submit can happen.
        initTab()
        var iv_close = findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            dismiss()
        }
        var tv_submit = findViewById<TextView>(R.id.tv_submit)
        tv_submit.setOnClickListener {
            var content = (findViewById<EditText>(R.id.et)).text.toString()
            // The watcher reacts only to changes, so before the first edit the button's state
            // comes from the layout; this check keeps an empty submit from reaching the callback.
            if (content.isEmpty()) {
                ToastUtils.showShort("填写链接后提交")
            } else {
                onSubmitAction?.invoke(currentTab, content)
                dismiss()
            }
        }

        var iv_share_question = findViewById<ImageView>(R.id.iv_share_question)
        iv_share_question.setOnClickListener {
            // Nothing opens when no object is cached under this key.
            var APPH5Dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
            APPH5Dto?.let {
                WebActivity.open(
                    mC as Activity,
                    "",
                    it.is_add_share_button_url,
                    0
                )
            }
        }

        findViewById<EditText>(R.id.et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val content = s.toString()

                // Clearing the field disables submit and sets its alpha to 0.4; typing one
                // character restores it to enabled with alpha 1.
                if (content.isEmpty()) {
                    tv_submit.isEnabled = false
                    tv_submit.alpha = 0.4f
                } else {
                    tv_submit.isEnabled = true
                    tv_submit.alpha = 1f
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

    }

    private fun initTab() {
        var stl = findViewById<SegmentTabLayout2>(R.id.stl)
        stl.setTabData(titles)
        // Icons and currentTab are set for the starting tab directly here, rather than relying on
        // a select callback.
        updateTab(tab)
        stl.setCurrentTab(tab)

        stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTab(position)
                stl.udpateSelect(position)
            }

            // Tapping the tab that is already selected changes nothing.
            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * Sets currentTab, then gives the selected tab its coloured icon and the other tab its
     * unselect variant, each placed left of the text with 5 dp padding. Positions other than 0 and
     * 1 update only currentTab and the padding.
     */
    private fun updateTab(position: Int) {
        currentTab = position
        var stl = findViewById<SegmentTabLayout2>(R.id.stl)
        var firstTitle = stl.getTitleView(0)
        var secondTitle = stl.getTitleView(1)
        firstTitle.compoundDrawablePadding = 5f.dp()
        secondTitle.compoundDrawablePadding = 5f.dp()
        firstTitle.gravity = Gravity.CENTER_VERTICAL
        secondTitle.gravity = Gravity.CENTER_VERTICAL
        when (position) {
            0 -> {
                firstTitle.setCompoundDrawablesWithIntrinsicBounds(
                    mC.let {
                        ContextCompat.getDrawable(
                            it,
                            R.mipmap.sm_icon_little_red_book
                        )
                    },
                    null,
                    null,
                    null
                )
                secondTitle.setCompoundDrawablesWithIntrinsicBounds(
                    mC.let {
                        ContextCompat.getDrawable(
                            it,
                            R.mipmap.sm_icon_douyin_unselect
                        )
                    },
                    null,
                    null,
                    null
                )
            }
            1 -> {
                firstTitle.setCompoundDrawablesWithIntrinsicBounds(
                    mC.let {
                        ContextCompat.getDrawable(
                            it,
                            R.mipmap.sm_icon_little_red_book_unselect
                        )
                    },
                    null,
                    null,
                    null
                )
                secondTitle.setCompoundDrawablesWithIntrinsicBounds(
                    mC.let { ContextCompat.getDrawable(it, R.mipmap.sm_icon_douyin) },
                    null,
                    null,
                    null
                )
            }
        }
    }
}
