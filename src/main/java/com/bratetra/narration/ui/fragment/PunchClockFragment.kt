/*
 * Hosts two child fragments in one container and shows one of them: the guide (index 0) or the
 * home page (index 1). initView creates the ClockManager and adds both children with the guide
 * shown. checkFragment then switches to the home page when the user is logged in and
 * ClockManager.isPassport() is not 0. The check runs again on every resume and 800 ms after a
 * sticky AccountInfoBean with a token arrives. An ActivatePassEvent switches back to the guide
 * after the same delay.
 */
package com.bratetra.narration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.FragmentUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.manager.ClockManager
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.eventbean.ActivatePassEvent
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.NarrationFragmentPunchClockBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PunchClockFragment : BaseFragmentEx<NarrationFragmentPunchClockBinding, NarrationVIewModel>() {
    /**
     * Passed to both children so they can reach this parent fragment.
     */
    val mDestinationFragment: PunchClockFragment = this
    /**
     * Index order matters: checkFragment and the event handlers pass 0 for the guide and 1 for the
     * home page to showHide.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    fun setOnRefershLayout(refreshLayout: SwipeRefreshLayout){
        home_refreshLayout=refreshLayout
    }
    private var home_refreshLayout: SwipeRefreshLayout?=null
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NarrationFragmentPunchClockBinding{
        return NarrationFragmentPunchClockBinding.inflate(layoutInflater)
    }

    var mClockManager: ClockManager? = null
    override fun initView() {

        // Must be set before checkFragment runs; while it is null, the isPassport() comparison
        // yields null != 0, which counts as true.
        mClockManager = ClockManager(lifecycleActivity)
        initFragment()
    }
    fun initFragment(){
        // Clearing first keeps the list at exactly two entries if initFragment is called again.
        fragments.clear()
        fragments.add(PunchClockGuideFragment.newInstance(mDestinationFragment))
        fragments.add(PunchClockHomeFragment.newInstance(mDestinationFragment))
        // The guide, at index 0, is the child shown after adding; the home page starts hidden.
        FragmentUtils.add(childFragmentManager, fragments, R.id.framenlayout, 0)
    }

    /**
     * Stores the refresh layout and immediately ends its spinner; nothing is reloaded here.
     */
    fun onRefresh(refreshLayout: SwipeRefreshLayout){
        home_refreshLayout= refreshLayout
        home_refreshLayout?.isRefreshing=false
    }

    /**
     * Example: a logged-in user with isPassport() == 2 sees the home page, while a logged-out user
     * sees the guide whatever the passport value is.
     */
    fun checkFragment(){
        try {
            if (SmuserManager.isLogin() && mClockManager?.isPassport() != 0
            ) {
                FragmentUtils.showHide(1, fragments)
            } else {

                FragmentUtils.showHide(0, fragments)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Rechecking on each resume picks up login or passport changes made while this fragment
        // was away.
        checkFragment()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun lazy(): Boolean {
        return true
    }

    /**
     * Because the subscription is sticky, an account event posted before this fragment subscribed
     * is still delivered once it subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        bean?.let {
            try {
                // An account without an access token triggers no check, so the current child stays
                // as it is.
                if (it.access_token == null) return
                // If the view is not created yet there is no container to post to, and the event
                // is dropped.
                view?.findViewById<FrameLayout>(R.id.framenlayout)?.let { it1 ->
                    it1.postDelayed(  {
                        checkFragment()
                    },800)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Whatever the event contains, even null, this shows the guide after the same 800 ms delay,
     * overriding the last checkFragment result until the next resume or account event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ActivatePassEvent?) {
        try {
            view?.findViewById<FrameLayout>(R.id.framenlayout)?.let { it1 ->
                it1.postDelayed(  {
                    FragmentUtils.showHide(0, fragments)
                },800)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
