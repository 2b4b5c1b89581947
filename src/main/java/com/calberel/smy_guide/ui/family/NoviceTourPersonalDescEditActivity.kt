/*
 * Edits a personal introduction passed in through the "smy_desc" extra and returns the edited text
 * to the caller as an activity result under the same key. A text watcher keeps a "(n/200)"
 * counter, with the count styled apart from the rest. The watcher also calls checkApplySubmit, so
 * the apply button is enabled only for text that contains a non-space character.
 */
package com.calberel.smy_guide.ui.family

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityTourPersonalDescEditBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel

/**
 * 个人简介编辑
 */
@Route(path = "/guide/path/NoviceTourPersonalDescEditActivity")
class NoviceTourPersonalDescEditActivity: BaseActivityEx<ActivityTourPersonalDescEditBinding, TourGuideViewModel>() {

    override fun initView() {
        mToolBarTitle.setText("个人介绍")
    }

    override fun initData() {
        super.initData()
        // The text is set before the watcher is registered, so the prefilled text does not update
        // the counter or the button until the first edit.
        val desc = intent.getStringExtra("smy_desc")
        binding.et.setText(desc)
        binding.et.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter checks for empty text while checkApplySubmit checks for blank text. Text
            // of two spaces therefore shows a count of 2 yet leaves apply disabled.
            override fun afterTextChanged(s: Editable?) {
                checkApplySubmit()
                if (binding.et.text.isNullOrEmpty()) {
                    // SpanUtils applies each setForegroundColor to the segment appended just
                    // before it, so only the number and the "/200）" tail get a color; the opening
                    // bracket keeps the view's default color.
                    SpanUtils.with(binding.tvCount)
                            .append("（")
                            .append("0").setForegroundColor(Color.parseColor("#c3c3c3"))
                            .append("/200）").setForegroundColor(Color.parseColor("#c3c3c3"))
                            .create()
                } else {
                    SpanUtils.with(binding.tvCount)
                            .append("（")
                            .append("${s?.toString()?.length}").setForegroundColor(Color.parseColor("#1bc76f"))
                            .append("/200）").setForegroundColor(Color.parseColor("#c3c3c3"))
                            .create()
                }
            }
        })
        binding.tvApply.setOnClickListener {
            val intent = Intent().apply {
                putExtra("smy_desc", binding.et.text.toString())
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The enabled state and the background are switched together, and the null-or-blank test
     * treats whitespace-only input as nothing to submit.
     */
    private fun checkApplySubmit() {
        val isEnable = !binding.et.text.isNullOrBlank()
        if (isEnable) {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
        }
        binding.tvApply.isEnabled = isEnable
    }

    override fun getBinding(): ActivityTourPersonalDescEditBinding {
        return ActivityTourPersonalDescEditBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
