/*
 * Shows unusable coupons in three tabs, one tab per category. Each tab has a UnCouponFragment page
 * in a ViewPager2 at the same index. A clickable tab RecyclerView and the pager's page callback
 * keep the selected tab and the current page in step. initView first builds the three plain titles
 * and their fragments. initData then requests header counts, and any count above zero rewrites the
 * matching title.
 */
package com.calberel.smy_user.ui.activity.coupon

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewPager2Adapter
import com.calberel.smy_basemodule.common.Pagination
import com.calberel.smy_basemodule.widght.GridItemDecoration
import com.calberel.smy_comlibrary.arch.Resource.Status.ERROR
import com.calberel.smy_comlibrary.arch.Resource.Status.SUCCESS
import com.calberel.smy_user.adapter.CouponTabAdapter
import com.calberel.smy_user.databinding.ActivityUnCouponBinding
import com.calberel.smy_user.ui.fragment.coupon.UnCouponFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.dp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 不可用卡券
 */
@Route(path = "/User/path/UnCouponActivity")
class UnCouponActivity : BaseActivityEx<ActivityUnCouponBinding, UserViewModel>() {
    /**
     * Created on first use. Tapping a tab scrolls the pager to that index with animation, and the
     * page callback set in initPage updates the tab highlight in the other direction.
     */
    private val mTitleAdapter by lazy {
        CouponTabAdapter(0).apply {
            setOnItemClickListener { adapter, view, position ->
                binding.vp.setCurrentItem(position, true)
            }
        }
    }
    /**
     * fragmentLists and titleLists share indexes: title i labels the page built from
     * UnCouponFragment.newInstance(i).
     */
    private val fragmentLists = arrayListOf<Fragment>()
    private val titleLists = arrayListOf<String>()

    override fun initView() {
        initPage()
    }

    override fun initData() {
        viewModel.invalidCouponHeaderResult.observe(this) {
            when (it?.status) {
                SUCCESS -> {
                    // With null data nothing changes. A count is shown only when it is above zero;
                    // for example, coupon_count 3 appends "(3)" to the first title, while 0 or
                    // null keeps the plain title.
                    it?.data?.let { counts ->
                        counts.coupon_count?.run {
                            // Writing to indexes 0 to 2 relies on initPage having already added
                            // the three titles.
                            if (this > 0) titleLists[0] = "优惠券($this)"
                        }
                        counts.card_count?.run {
                            if (this > 0) titleLists[1] = "权益卡($this)"
                        }
                        counts.universal_count?.run {
                            if (this > 0) titleLists[2] = "通兑券($this)"
                        }
                        // The tab list is redrawn once, after all three counts have been applied.
                        mTitleAdapter.notifyDataSetChanged()
                    }
                }

                ERROR -> ToastUtils.showLong(it?.message)
                else -> {}
            }
        }
        // The request is made after the observer is registered.
        mViewModel.getInvalidCouponHeader()
    }

    private fun initPage() {
        titleLists.add("优惠券")
        titleLists.add("权益卡")
        titleLists.add("通兑券")
        binding.rvTab.adapter = mTitleAdapter
        mTitleAdapter.setNewData(titleLists)
        binding.rvTab.addItemDecoration(
            GridItemDecoration(
                dp(9), 3,
                false
            )
        )
        // One fragment is created per title, and the loop index is passed to newInstance.
        for (index in titleLists.indices) fragmentLists.add(UnCouponFragment.newInstance(index))
        val adapter = BaseViewPager2Adapter(this, fragmentLists)
        binding.vp.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive from any position.
        binding.vp.offscreenPageLimit = 2
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This also runs on swipes, so the tab highlight follows the page however the page
                // changes.
                mTitleAdapter.selectTabIndex(position)
            }
        })
    }

    override fun initToolBar() = mToolBarTitle.setText("不可用卡券")

    override fun getBinding(): ActivityUnCouponBinding = ActivityUnCouponBinding.inflate(layoutInflater)

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun initVariableId(): Int = 0
    override fun isEventBusOn() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: Pagination) {
    }
}
