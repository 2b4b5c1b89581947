/*
 * Hosts the scenic-spot page of the destination module on top of BaseFragmentEx, which supplies
 * the view binding and a DestViewModel built through DestFactory. The page opts into EventBus and
 * lazy loading, and sets up a transparent status bar with dark icons when its view is created.
 * Choosing a destination stores the city id locally and in Constants, then reloads. A paid order
 * or new account info also calls initData.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.ScenicSpotDto
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_destination.databinding.DestFragmentScenicSpotNewBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScenicSpotNewFragment(fragment: DestinationFragment? = null) :
    BaseFragmentEx<DestFragmentScenicSpotNewBinding, DestViewModel>() {


    /**
     * City id from the last DestinationSelectEvent; stays 0 until such an event arrives.
     */
    var city_id: Int = 0
    private var mScenicSpotDto: ScenicSpotDto? = null

    /**
     * Set to true on the first destination selection and never reset in this class.
     */
    var fromDestinationSelect = false



    override fun initView() {
        initViewEvent()
    }

    fun initViewEvent() {

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()// 黑色字体
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DestFragmentScenicSpotNewBinding {
        // Uses the fragment's own layoutInflater and ignores the passed inflater and container.
        return DestFragmentScenicSpotNewBinding.inflate(layoutInflater)
    }



    override fun isEventBusOn():Boolean{
        return true
    }
    override fun lazy():Boolean{
        return true
    }

    /**
     * Not sticky, so a selection posted before this fragment subscribes is not delivered.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {
        fromDestinationSelect = true


       city_id = event.city_id.toInt()
        // The id is stored before initData runs so the reload and other readers of Constants see
        // the new city.
        Constants.LAST_CITY_ID = city_id

        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: OrderEvent) {
        // Only a paid order triggers a reload.
        if (audioEvent.pay) {
            initData()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AccountInfoBean) {

        initData();
    }

    override fun getViewModel(): DestViewModel {
        // The ViewModel is scoped to this fragment and built by DestFactory from mContext.
        return ViewModelProvider(this, DestFactory.get(mContext)).get(
            DestViewModel::class.java
        )
    }

    override fun initData() {
    }

    companion object {
        fun newInstance(destinationFragment: DestinationFragment) =
            ScenicSpotNewFragment(destinationFragment).apply {

            }
    }
}
