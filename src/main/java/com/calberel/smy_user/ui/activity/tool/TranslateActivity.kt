/*
 * Shows a language-pair picker and a text box. The switch button swaps the two spinner selections.
 * The translate button checks for input, clears the result and shows an "unavailable" toast; no
 * request is sent.
 */
package com.calberel.smy_user.ui.activity.tool

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.calberel.smy_user.R

/**
 * 工具：翻译。选择语言并输入文字；本应用没有可用的翻译服务，点翻译时提示暂不可用。
 */
class TranslateActivity : BaseActivity() {

    /**
     * Defaults to positions 0 and 2, i.e. 中文 to 泰语.
     */
    private val languages = listOf("中文", "英语", "泰语", "日语", "韩语")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translate)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val spFrom = findViewById<Spinner>(R.id.sp_from)
        val spTo = findViewById<Spinner>(R.id.sp_to)
        spFrom.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, languages)
        spTo.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, languages)
        spFrom.setSelection(0)
        spTo.setSelection(2)
        findViewById<View>(R.id.iv_switch).setOnClickListener {
            // The source position is saved first; otherwise both spinners would end up on the
            // target's language.
            val from = spFrom.selectedItemPosition
            spFrom.setSelection(spTo.selectedItemPosition)
            spTo.setSelection(from)
        }
        val etContent = findViewById<EditText>(R.id.et_content)
        val tvResult = findViewById<TextView>(R.id.tv_result)
        findViewById<View>(R.id.tv_translate).setOnClickListener {
            // Whitespace-only input counts as empty.
            if (etContent.text.toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入要翻译的内容")
                return@setOnClickListener
            }
            // Cleared so that stale text is not left showing.
            tvResult.text = ""
            ToastUtils.showShort("翻译服务暂不可用")
        }
    }
}
