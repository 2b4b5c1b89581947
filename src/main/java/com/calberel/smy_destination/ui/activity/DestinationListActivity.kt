/*
 * Hosts a DestinationListFragment in R.id.framenlayout and closes itself when a
 * DestinationSelectEvent is posted. initView styles the toolbar and then calls initFragment, which
 * reuses a fragment already attached to the container before creating a new one. The EventBus
 * handler runs on the main thread and only calls finish().
 */
package com.calberel.smy_destination.ui.activity

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestActivityDestinationListBinding
import com.calberel.smy_destination.ui.fragment.DestinationListFragment
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 目的地列表
 */
@Route(path = "/dest/path/DestinationListActivity")
class DestinationListActivity : BaseActivityEx<DestActivityDestinationListBinding, DestViewModel>() {
    /**
     * The manager and the open transaction from the last initFragment call; both are replaced each
     * time it runs.
     */
    private var supportFragmentManager2: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null
    private var mDestinationListFragment: DestinationListFragment? = null

    override fun getBinding(): DestActivityDestinationListBinding {
        return DestActivityDestinationListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext))[DestViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)
        initFragment()
    }


    /**
     * 填充
     */
    fun initFragment() {
        supportFragmentManager2 = supportFragmentManager
        fragmentTransaction = supportFragmentManager2?.beginTransaction()
        // The fragment instance is made once and then reused. Hosted here, not in a destination
        // page, and with setNeedBack(true), it gets a back control.
        if (mDestinationListFragment == null) {
            // After recreation, the fragment manager may already hold a restored fragment in the
            // container, and looking it up first avoids adding a second copy; the as? cast yields
            // null if a fragment of another type is there.
            mDestinationListFragment = supportFragmentManager2?.findFragmentById(R.id.framenlayout) as? DestinationListFragment
        }
        if (mDestinationListFragment == null) {
            //默认fragment为null,则新建。
            mDestinationListFragment = DestinationListFragment()
            mDestinationListFragment?.needBack = true
        }
        //显示fragment
        if (mDestinationListFragment?.isAdded != true) {
            fragmentTransaction?.add(R.id.framenlayout, mDestinationListFragment!!)
        }
        // commitAllowingStateLoss does not throw if the state was already saved, but the
        // transaction can then be lost on restore.
        fragmentTransaction?.commitAllowingStateLoss()
    }

    /**
     * Any DestinationSelectEvent closes this screen, whichever fragment posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DestinationSelectEvent) {
        finish()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
}
