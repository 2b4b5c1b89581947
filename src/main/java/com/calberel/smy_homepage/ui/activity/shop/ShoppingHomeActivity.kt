/*
 * Shows a tabbed product screen whose tabs come from a shop-type request on HomeVIewModel.
 * initData starts the request, and initView styles the tab indicator and registers the observer.
 * On success, one TourGuideShoppingMallFragment is created per product type, placed in a pager
 * adapter, and bound to the tab strip using the type names. A title adapter's current position is
 * kept in step with the pager both ways: clicking an item moves the pager, and swiping the pager
 * moves the highlight.
 */
package com.calberel.smy_homepage.ui.activity.shop

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.TourRvTitleAdapter
import com.calberel.smy_homepage.databinding.ActivityShoppingHomeBinding
import com.calberel.smy_homepage.ui.fragment.shop.TourGuideShoppingMallFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog

@Route(path = "/home/path/ShoppingHomeActivity")
class ShoppingHomeActivity : BaseActivityEx<ActivityShoppingHomeBinding, HomeVIewModel>() {
    /**
     * A click marks the clicked position and redraws the whole list so the old highlight clears.
     * It then switches the pager to the same index, so item positions must line up with fragment
     * positions.
     */
    private val mRvTitleAdapter:TourRvTitleAdapter by lazy {
        TourRvTitleAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                this.currentPos = position
                this.notifyDataSetChanged()
                binding.vp.currentItem=position

            }
        }
    }

    /**
     * Rebuilt on every successful result. It is cleared first so repeated results do not stack
     * duplicate pages.
     */
    private val fragmentLists = arrayListOf<Fragment>()



    override fun initParam() {
        super.initParam()
    }

    override fun getViewModel() =
        ViewModelProvider(this, HomeFactory.get(mContext))
            .get(
                HomeVIewModel::class.java
            )



    override fun initData() {
        super.initData()
        mViewModel.getGuideShopType()
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "精选商品"
        val mColors = intArrayOf(Color.parseColor("#67D752"), Color.parseColor("#1DB476"))
        binding.tabLayout.setIndicatorColors(*mColors)
        initObverse()
    }

    private fun initObverse() {
        // getViewModel builds a new provider each time, but ViewModelProvider returns the stored
        // instance for this activity. This observer therefore watches the same LiveData that the
        // request in initData fills.
        getViewModel().mTourGuideShopTypeDataResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()

                    // A null or empty type list leaves the pager untouched; only the loading
                    // dialog is dismissed.
                    if (!it.data.product_type.isNullOrEmpty()) {
                        fragmentLists.clear()
                        it.data.product_type?.forEach {
                            fragmentLists.add(TourGuideShoppingMallFragment.newInstance(it.id, true))
                        }
                        val adapter =
                            BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
                        // Setting the limit to the page count keeps every page alive. With 5
                        // types, all 5 fragments stay created while swiping.
                        binding.vp.offscreenPageLimit = fragmentLists.size
                        binding.vp.adapter = adapter


                        // Names are mapped from the same list used to build the fragments, so tab
                        // i labels fragment i.
                        binding.tabLayout.setViewPager(binding.vp, it.data.product_type?.map {
                            it.name
                        }?.toTypedArray())
                        binding.tabLayout.onPageSelected(0)


                        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int,
                            ) {
                            }

                            override fun onPageSelected(position: Int) {
                                mRvTitleAdapter.currentPos = position
                                mRvTitleAdapter.notifyDataSetChanged()
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        })
                    }


                }
                // An error dismisses the dialog and shows the message in a long toast. Any other
                // status falls through to the empty branch.
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }
    }



    override fun isDarkFont() = true


    override fun initVariableId() = 0

    override fun getBinding(): ActivityShoppingHomeBinding = ActivityShoppingHomeBinding.inflate(layoutInflater)
}
