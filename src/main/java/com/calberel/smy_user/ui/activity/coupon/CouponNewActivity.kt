/*
 * Hosts three coupon tabs, each a CouponFragment built with its tab index, inside a ViewPager2
 * kept in step with a horizontal tab list: tapping a tab moves the pager, and a page change
 * highlights the matching tab. The toolbar's right-hand text opens the screen routed at
 * /User/path/UnCouponActivity. A new intent carrying an item id is passed on to the third tab's
 * fragment so it can scroll to that item. This only takes effect once initPage has filled the
 * fragment list.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewPager2Adapter
import com.calberel.smy_basemodule.common.Pagination
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponTabAdapter
import com.calberel.smy_user.databinding.ActivityCouponNewBinding
import com.calberel.smy_user.ui.fragment.coupon.CouponFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/CouponNewActivity")
class CouponNewActivity : BaseActivityEx<ActivityCouponNewBinding, UserViewModel>() {
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun getBinding(): ActivityCouponNewBinding {
        return ActivityCouponNewBinding.inflate(layoutInflater)
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun initVariableId(): Int {
        return 0
    }
    override fun initToolBar() {
        mToolBarTitle.text = "卡券"
        tvRight.text = "查看失效券"
        tvRight.visibility = View.VISIBLE
        tvRight.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_888888,
                null
            )
        )
        tvRight.setOnClickListener {
            AppRouter.getInstance()
                .build("/User/path/UnCouponActivity")
                .navigation()
        }
    }

    override fun initView() {
        initPage()
    }

    override fun initData() {
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: Pagination) {
    }

    /**
     * Created lazily on its first use in initPage. A tab tap scrolls the pager to the same
     * position with animation, and the page callback below feeds the selection back, so both stay
     * in step whichever side the user touches.
     */
    private val mTitleAdapter: CouponTabAdapter  by lazy {
        CouponTabAdapter(0).apply {
            setOnItemClickListener { _, _, position ->
                binding.vp.setCurrentItem(position, true)
            }
        }
    }
    /**
     * Filled once in initPage in the same order as titleLists, so index i here is tab i;
     * onNewIntent relies on index 2 being the third tab's fragment.
     */
    private val fragmentLists: ArrayList<Fragment> = ArrayList()

    private val titleLists: ArrayList<String> = ArrayList()
    private fun initPage() {
        titleLists.add("优惠券")
        titleLists.add("权益卡")
        titleLists.add("通兑券")
        binding.rvTab.adapter = mTitleAdapter
        mTitleAdapter.setNewData(titleLists)

        // One fragment per title, so the three titles give CouponFragment.newInstance(0),
        // newInstance(1) and newInstance(2).
        for (i in 0 until  titleLists.size){
            fragmentLists.add(CouponFragment.newInstance(i))
        }
        val mAdapter = BaseViewPager2Adapter(this,fragmentLists)
        binding.vp.adapter =  mAdapter
        // With three pages, a limit of two keeps every other page within range of whichever one is
        // shown.
        binding.vp.offscreenPageLimit = 2
        binding.vp.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mTitleAdapter.selectTabIndex(position)

            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing smy_id reads as -1 and stops the method below; a missing smy_type also reads
        // as -1.
        val id = intent?.getIntExtra("smy_id", -1)
        val type = intent?.getIntExtra("smy_type", -1)
        if (id == -1){
            return
        }
        // Only the third tab receives the scroll request, and the size check skips it until
        // initPage has added all three fragments.
        if (fragmentLists.size>2){
            (fragmentLists[2] as CouponFragment).scrollToByItemId(type ?: 2, id ?: 0)
        }

    }

}
