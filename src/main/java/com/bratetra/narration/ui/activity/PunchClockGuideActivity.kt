/*
 * Hosts a guide screen opened through its router path. initView puts a PunchClockGuideFragment
 * into the contentFl container. The view model comes from NarrationFactory and is scoped to this
 * activity. The screen returns true from isEventBusOn, and when an ActivatePassEvent arrives on
 * the main thread it finishes itself.
 */
package com.bratetra.narration.ui.activity

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.basecomponet.common.eventbean.ActivatePassEvent
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPunchClockGuideBinding
import com.bratetra.narration.ui.fragment.PunchClockGuideFragment
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/PunchClockGuideActivity")
class PunchClockGuideActivity : BaseActivityEx<ActivityPunchClockGuideBinding, NarrationVIewModel>(){

    override fun getBinding(): ActivityPunchClockGuideBinding {
        return ActivityPunchClockGuideBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // replace removes any fragment already in contentFl first. commitAllowingStateLoss lets
        // the commit go through even after state was saved, but the change can then be lost if the
        // activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentFl, PunchClockGuideFragment(null))
            .commitAllowingStateLoss()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * sticky = false means only events posted after this screen subscribed reach it, so an
     * ActivatePassEvent posted earlier will not close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: ActivatePassEvent) {
        try {
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
