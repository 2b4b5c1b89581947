/*
 * Hosts the elder-mode destination list. On startup it places ElderDestinationListFragment into
 * the flContent container. Unless the launching intent sets smy_type to false, it then posts
 * MessageEvent 50002 on EventBus half a second later. The ViewModel comes from DestFactory, and
 * the activity subscribes to MessageEvent on the main thread.
 */
package com.calberel.smy_destination.ui.activity

import android.os.Handler

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.ActivityElderScenicSelectBinding
import com.calberel.smy_destination.ui.fragment.ElderDestinationListFragment
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/dest/path/ElderScenicSelectActivity")
class ElderScenicSelectActivity : BaseActivityEx<ActivityElderScenicSelectBinding, DestViewModel>() {
    override fun getBinding(): ActivityElderScenicSelectBinding {
        return ActivityElderScenicSelectBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(
            this,
            DestFactory.get(this)
        ).get(DestViewModel::class.java)
    }

    override fun initVariableId(): Int = 0

    override fun initView() {
        FragmentUtils.add(
            supportFragmentManager, ElderDestinationListFragment.newInstance(), R.id.flContent, false
        )
        // The extra defaults to true, so an intent without smy_type still triggers the delayed
        // event. The no-argument Handler is bound to the looper of the thread running initView,
        // and the post is queued after the fragment add has been issued.
        if (intent.getBooleanExtra("smy_type", true)) {
            Handler().postDelayed({
                EventBus.getDefault().post(MessageEvent(50002))
            }, 500L)
        }
    }

    override fun initData() {
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun isEventBusOn() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
        }
    }


}
