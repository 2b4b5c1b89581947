/*
 * Shows a tabbed screen with one NoviceFollowGroupFragment page per header item returned by
 * follow_tour_product_header. initData shows a loading dialog and starts the request. The observer
 * registered in initView dismisses the dialog, then builds the pages through updateUI on success
 * or shows a toast on error. Selection is mirrored both ways: a title click moves the pager, and a
 * page change updates the title adapter's currentPos.
 */
package com.calberel.smy_guide.ui.family

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.TourGuideHomeData
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.TourRvTitleAdapter
import com.calberel.smy_guide.databinding.ActivityAllCourseNewBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.showToast

@Route(path = "/guide/path/NoviceFollowGroupActivity")
class NoviceFollowGroupActivity :  BaseActivityEx<ActivityAllCourseNewBinding,TourGuideViewModel>() {
    /**
     * Holds one fragment per header item in item order and is shared with the pager adapter. Its
     * size also sets the offscreen page limit.
     */
    private val fragmentLists = ArrayList<Fragment>()
    private val mRvTitleAdapter:TourRvTitleAdapter by lazy {
        TourRvTitleAdapter().apply {
            // currentPos is set and the list redrawn before the pager moves, so the highlighted
            // title already matches when the page changes.
            setOnItemClickListener { adapter, view, position ->
                currentPos = position
                notifyDataSetChanged()
                binding.vp.setCurrentItem(position)
            }
        }
    }

    override fun getViewModel(): TourGuideViewModel {
      // The factory from TourGuideFactory.get(this) builds the ViewModel, scoped to this activity.
      return   ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)
    }

    override fun getBinding(): ActivityAllCourseNewBinding {
        return ActivityAllCourseNewBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initData() {
        super.initData()
        // The dialog is dismissed only on SUCCESS or ERROR in the observer. Any other status
        // leaves it showing.
        LoadingDialog.DShow(this)
        viewModel.follow_tour_product_header()
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "跟团实习"
        //tabLayout 下方指示器颜色
        val preferences = intArrayOf(Color.parseColor("#67D752"), Color.parseColor("#1DB476"))
        // The spread operator passes the two parsed colors as varargs.
        binding.tabLayout.setIndicatorColors(*preferences)
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This fires for swipes as well as programmatic moves, keeping the title highlight
                // in step with the visible page.
                mRvTitleAdapter.currentPos = position
                mRvTitleAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        //头部数据监听
        viewModel.select_course_headers.observe(this) { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    updateUI(it.data)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // A null message produces an empty toast.
                    showToast(it.message ?: "")
                }

                else -> {
                }
            }
        }
    }

    private fun updateUI(data: TourGuideHomeData?) {
        // Null data leaves the pager without an adapter, so no pages are shown.
        data?.let {
            val mData = ArrayList<String>()
            data.items?.forEach {
                // Each item's id becomes that page's type, and its name goes into mData at the
                // same index, so tab titles and pages line up.
                fragmentLists.add(NoviceFollowGroupFragment.newInstance(it.id.toString()))
                mData.add(it.name)
            }
            val adapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
            // The limit equals the page count, so with 4 items all 4 fragments stay alive after
            // creation. ViewPager raises values below 1 to 1.
            binding.vp.offscreenPageLimit = fragmentLists.size
            binding.vp.adapter = adapter
            binding.tabLayout.setViewPager(binding.vp, mData.toTypedArray())
            // The first tab is selected explicitly so the indicator starts on page 0.
            binding.tabLayout.onPageSelected(0)

        }
    }


}
