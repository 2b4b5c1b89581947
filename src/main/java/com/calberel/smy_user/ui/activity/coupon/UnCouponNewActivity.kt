/*
 * Builds a two-tab pager with one CouponNewFragment per title. Each fragment is created with its
 * tab index and the fixed second argument 2. Each fragment reports a count back through its
 * onPageSize callback, and the activity rewrites the matching tab label to add that count in
 * parentheses or to restore the plain label. initPage must fill both lists before the adapter and
 * tab layout are attached, because both read the lists at that moment.
 */
package com.calberel.smy_user.ui.activity.coupon

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.common.Pagination
import com.calberel.smy_user.databinding.ActivityUncouponNewBinding
import com.calberel.smy_user.ui.fragment.coupon.CouponNewFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  @describe： 卡券
 */
@Route(path = "/User/path/UnCouponNewActivity")
class UnCouponNewActivity : BaseActivityEx<ActivityUncouponNewBinding, UserViewModel>() {

    /**
     * Paired with titleLists: the fragment at index i belongs to the tab titled titleLists[i], and
     * both lists are filled once in initPage.
     */
    private val fragmentLists: ArrayList<Fragment> = ArrayList()
    private val titleLists: MutableList<String> = ArrayList()


    override fun initToolBar() {
        mToolBarTitle.text = "卡券"
    }

    override fun initView() {
        initPage()
    }

    private fun initPage() {
        titleLists.add("不可用权益卡")
        titleLists.add("不可用优惠券")
        // The loop index is also the fragment's tab position, so the order of the two add calls
        // above decides which list each fragment shows.
        titleLists.forEachIndexed { index, _ ->
            val fragment = CouponNewFragment.newInstance(index, 2)
            // 根据数量更新对应标签的标题
            fragment.onPageSize = { position, size ->
                val tabTitleView = binding.mTabLayout.getTitleView(position)
                when (position) {
                    // Positions map to tabs in the order of titleLists. A size of "0" or an empty
                    // string restores the plain title, while "3" gives the title followed by "
                    // (3)".
                    0 -> {
                        if (size.isNotEmpty() && size != "0") {
                            tabTitleView.text = "不可用权益卡  ($size)"
                        } else {
                            tabTitleView.text = "不可用权益卡"
                        }
                    }
                    1 -> {
                        if (size.isNotEmpty() && size != "0") {
                            tabTitleView.text = "不可用优惠券  ($size)"
                        } else {
                            tabTitleView.text = "不可用优惠券"
                        }
                    }
                }
            }
            fragmentLists.add(fragment)
        }
        val fragmentAdapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        // Setting the limit to the fragment count, 2, asks the pager to keep both pages, so either
        // page's count callback can update its tab while the other page is shown.
        binding.vp.offscreenPageLimit = fragmentLists.size
        binding.vp.adapter = fragmentAdapter
        // Titles go in as an array in the same order as fragmentLists, which keeps tab i paired
        // with page i.
        binding.mTabLayout.setViewPager(binding.vp, titleLists.toTypedArray())
    }

    override fun initData() {
    }

    override fun getBinding(): ActivityUncouponNewBinding {
        return ActivityUncouponNewBinding.inflate(
            layoutInflater
        )
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java
        )
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: Pagination) {

    }

    override fun initVariableId(): Int {
        return 0
    }
}
