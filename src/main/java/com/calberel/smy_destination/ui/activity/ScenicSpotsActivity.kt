/*
 * Shows a DestinationFragment for one city inside the framenlayout container. initParam reads
 * city_id and fromTypeId from the intent, and city_id must be set before initFragment builds the
 * fragment. initView applies the immersive toolbar and then attaches the fragment. The screen opts
 * into EventBus and declares a main-thread subscriber for DestinationSelectEvent. Under one app
 * setting it intercepts the back key and shuts down the whole app.
 */
package com.calberel.smy_destination.ui.activity

import android.view.KeyEvent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestActivityScenicSpotsBinding
import com.calberel.smy_destination.ui.fragment.DestinationFragment
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/dest/path/ScenicSpotActivity")
class ScenicSpotsActivity : BaseActivityEx<DestActivityScenicSpotsBinding, DestViewModel>() {

    override fun isEventBusOn(): Boolean {
        return true
    }

    private var mScenicSpotFragment: DestinationFragment? = null
    private var supportFragmentManager2: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null

    /**
     * Defaults to 0 when the intent has no "city_id" extra, and the fragment is built with that
     * value.
     */
    var city_id: Int = 0

    var fromTypeId: Int = 0

    override fun getBinding(): DestActivityScenicSpotsBinding {
        return DestActivityScenicSpotsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

    override fun initParam() {
        intent?.let {
            city_id = it.getIntExtra("city_id", 0)
            fromTypeId = it.getIntExtra("fromTypeId", 0)
        }

    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)
        initFragment()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {


    }

    fun initFragment() {
        supportFragmentManager2 = supportFragmentManager
        // A new transaction is started on each call and committed at the end of this method.
        fragmentTransaction = supportFragmentManager2?.beginTransaction()

        // The fragment captures city_id when it is built, so the id must already have been read
        // from the intent.
        // replace drops a fragment restored into the container, whose city_id would be lost.
        if (mScenicSpotFragment == null) {
            mScenicSpotFragment = DestinationFragment(city_id)
        }
        fragmentTransaction?.replace(R.id.framenlayout, mScenicSpotFragment!!)
        // Commits even if state has already been saved, but the change may then be lost if the
        // activity is restored.
        fragmentTransaction?.commitAllowingStateLoss()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            // The back key is intercepted only when APP_VEST equals 2224. In all other cases
            // normal back handling runs.
            if (BaseApplicationOld.APP_VEST == 2224) {
                // The app exits only when activity_status is not "1" and AppUtil.canExit returns
                // true. Otherwise the key passes to the default handling.
                if ((BaseApplicationOld.activity_status == "1")) {
                    return super.dispatchKeyEvent(event)
                }
                if (!AppUtil.canExit(this)) {
                    return super.dispatchKeyEvent(event)
                }
                exit()
                // Returning true consumes the key, so the superclass never receives it.
                return true
            }
            return super.dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }

    fun exit() { //完全退出APP
        // Finishes each activity in activityList and then ends the process with status 0. No code
        // after System.exit runs.
        for (activity in BaseApplicationOld.activityList) {
            activity.finish()
        }
        System.exit(0)
    }


}
