/*
 * Hosts the main punch-clock screen. initView turns on an immersive status bar through
 * ImmersionBar and then puts a PunchClockFragment into contentFl. It reuses the guide screen's
 * layout binding. The view model comes from NarrationFactory, and onDestroy releases the bar state
 * set up for this activity.
 */
package com.bratetra.narration.ui.activity

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.basecomponet.common.eventbean.ActivatePassEvent
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPunchClockGuideBinding
import com.bratetra.narration.ui.fragment.PunchClockFragment
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/PunchClockHomeActivity")
class PunchClockHomeActivity : BaseActivityEx<ActivityPunchClockGuideBinding, NarrationVIewModel>(){

    /**
     * Shares ActivityPunchClockGuideBinding with the guide screen, so that layout must keep a
     * contentFl container for the transaction below.
     */
    override fun getBinding(): ActivityPunchClockGuideBinding {
        return ActivityPunchClockGuideBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // Runs before the fragment is added so the bar styling is in place when the content first
        // appears.
        ImmersionBar.with(this).init()
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentFl, PunchClockFragment())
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

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: ActivatePassEvent) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the init call in initView, releasing the ImmersionBar state tied to this
        // activity so it does not outlive it.
        ImmersionBar.with(this).destroy()
    }
}
