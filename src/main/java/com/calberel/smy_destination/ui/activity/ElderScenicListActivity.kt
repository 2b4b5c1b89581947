/*
 * Shows an ElderScenicSpotFragment for the city id passed as the smy_id extra, adding it into
 * R.id.flContent in initView. It also subscribes to MessageEvent on the main thread and returns
 * true from isDarkFont.
 */
package com.calberel.smy_destination.ui.activity

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.ActivityElderScenicSelectBinding
import com.calberel.smy_destination.ui.fragment.ElderScenicSpotFragment
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 景点列表
 */
@Route(path = "/dest/path/ElderScenicListActivity")
class ElderScenicListActivity : BaseActivityEx<ActivityElderScenicSelectBinding, DestViewModel>() {
    override fun getBinding(): ActivityElderScenicSelectBinding {
        return ActivityElderScenicSelectBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(this))[DestViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        val cityId = intent.getStringExtra("smy_id")
        // The id arrives as a string and is parsed with toInt(); a missing extra gives 0, and a
        // non-numeric one throws NumberFormatException.
        val fragment = ElderScenicSpotFragment(cityId?.toInt() ?: 0)
        // The last argument, false, leaves the fragment shown after it is added.
        FragmentUtils.add(supportFragmentManager, fragment, R.id.flContent, false)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        event.eventId
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

}
