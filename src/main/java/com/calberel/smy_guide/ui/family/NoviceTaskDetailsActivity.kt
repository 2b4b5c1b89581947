/*
 * Shows an editable text box prefilled from the "smy_data" extra, keeps a "(n/2000)" counter in
 * step with the text, and enables the apply button only while the box is non-empty. Pressing apply
 * posts a MessageEvent with code 40017 and the current text on the default EventBus, then closes
 * the screen. The caller therefore receives the text through its event subscriber rather than as
 * an activity result.
 */
package com.calberel.smy_guide.ui.family

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.databinding.ActivityNoviceTaskDetailsBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import org.greenrobot.eventbus.EventBus

@Route(path = "/guide/path/NoviceTaskDetailsActivity")
class NoviceTaskDetailsActivity: BaseActivityEx<ActivityNoviceTaskDetailsBinding, TourGuideViewModel>() {

    /**
     * Read once on first access; null when the extra is absent.
     */
    val inputContent: String? by lazy {
        intent.getStringExtra("smy_data")
    }

    override fun initView() {
        mToolBarTitle.setText("")
        // The prefill runs before the watcher is attached, so it does not trigger
        // afterTextChanged, and the counter and button are set here by hand. With no prefill, both
        // stay as the layout defines them.
        if (!inputContent.isNullOrEmpty()) {
            binding.et.setText(inputContent)
            binding.tvCount.text = "（${inputContent?.length}/2000）"
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
            binding.tvApply.isEnabled = true
        }
        binding.et.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any non-empty text, including text of only spaces, enables apply. Typing "ab" shows
            // "（2/2000）"; deleting everything shows "（0/2000）" and disables the button.
            override fun afterTextChanged(s: Editable?) {
                val trimText = s.toString()
                if (!trimText.isNullOrEmpty()) {
                    binding.tvCount.text = "（${s.toString().length}/2000）"
                    binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                    binding.tvApply.isEnabled = true
                } else {
                    binding.tvCount.text = "（0/2000）"
                    binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
                    binding.tvApply.isEnabled = false
                }
            }
        })
        binding.tvApply.setOnClickListener {
            EventBus.getDefault().post(MessageEvent(40017, binding.et.text.toString()))
            finish()
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun getBinding(): ActivityNoviceTaskDetailsBinding {
        return ActivityNoviceTaskDetailsBinding.inflate(layoutInflater)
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
