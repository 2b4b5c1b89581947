/*
 * A screen opened through ARouter with a back control and a tappable area that raises the soft
 * keyboard; it logs each keyboard show and hide. The base class drives setup through getBinding,
 * getViewModel and initView, and onStop hides the keyboard that the tap opened, so the two
 * keyboard calls work as a pair.
 */
package com.calberel.smy_destination.ui.activity

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_destination.databinding.ActivityPublishNotesBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.collect.SoftKeyBoardListener

/**
 * Other screens open this activity by this exact path string, so renaming it breaks those callers.
 */
@Route(path = "/dest/path/PublishNotesActivity")
class PublishNotesActivity : BaseActivityEx<ActivityPublishNotesBinding, DestViewModel>() {

    companion object {
        //笔记类型(1长文，2图文，3视频)
        const val NOTES_TYPE_LONG = 1
        const val NOTES_TYPE_IMAGE = 2
        const val NOTES_TYPE_VIDEO = 3
    }

    var rootViewVisibleHeight = 0
    override fun initVariableId(): Int {
       return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }


    override fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        // The listener is tied to this activity and only logs, so any layout change in response to
        // the keyboard would belong in these callbacks.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                //软键盘弹出时，height为软键盘高度
                Log.i("PublishNotesActivity", "keyBoardShow height=" + height)
            }

            override fun keyBoardHide(height: Int) {
                //软键盘收起时，height为软键盘高度
                Log.i("PublishNotesActivity", "keyBoardHide height=" + height)
            }
        })
        binding.flPublish.setOnClickListener {
            KeyboardUtils.showSoftInput()
        }
    }

    override fun onStop() {
        super.onStop()
        // Closing the keyboard when the screen stops keeps it from staying up after the user
        // leaves or another screen covers this one.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getBinding(): ActivityPublishNotesBinding {
        return ActivityPublishNotesBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        // The provider is scoped to this activity, so the same DestViewModel instance is returned
        // for the activity's lifetime.
        val viewModelFactory = DestFactory.get(mContext)
        return ViewModelProvider(this, viewModelFactory).get(DestViewModel::class.java)
    }
}
