/*
 * Shows course categories as swipeable pages, with one list fragment for each category. initData
 * shows a loading dialog and asks the view model for the category headers. The observer registered
 * in initView dismisses that dialog, then either builds the pages through updateUI or shows the
 * error as a toast. Whenever the pager changes page or a title row is clicked, the selected index
 * is copied into mRvTitleAdapter.currentPos.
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

@Route(path = "/guide/path/NoviceGoodCourseActivity")
class NoviceGoodCourseActivity : BaseActivityEx<ActivityAllCourseNewBinding, TourGuideViewModel>() {
    /**
     * This list is cleared and refilled by updateUI and handed to the pager adapter created there,
     * so it holds exactly one fragment per returned category.
     */
    private val fragmentLists = ArrayList<Fragment>()
    /**
     * A click sets currentPos, redraws every row and moves the pager. The pager's onPageSelected
     * then writes the same position again, which does no harm.
     */
    private val mRvTitleAdapter: TourRvTitleAdapter by lazy {
        TourRvTitleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                currentPos = position
                notifyDataSetChanged()
                binding.vp.currentItem = position
            }
        }
    }
    override fun getBinding(): ActivityAllCourseNewBinding  = ActivityAllCourseNewBinding.inflate(layoutInflater)

    override fun getViewModel(): TourGuideViewModel = ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)

    override fun initVariableId(): Int = 0

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text="精品课"
        binding.tabLayout.setIndicatorColors(Color.parseColor("#67D752"),Color.parseColor("#1DB476"))
        // Keeps the title adapter's highlighted row in step when the user swipes instead of
        // clicking a title.
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                mRvTitleAdapter.currentPos = position
                mRvTitleAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

        })
        // A loading status falls through to the empty else branch, so the dialog shown in initData
        // stays up until a SUCCESS or ERROR arrives.
        viewModel.select_course_headers.observe(this){
            when(it.status){
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    updateUI(it.data)

                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // A null message yields an empty toast rather than no toast.
                    showToast(this,it.message?:"")
                }
                else ->{}
            }
        }
    }

    /**
     * Null data leaves the current pages untouched, while a null items list rebuilds the pager
     * with no pages. Each call makes fresh fragments, a fresh adapter and fresh tab titles.
     */
    private fun updateUI(data: TourGuideHomeData?) {
        if (data!=null){
            val arrayList = ArrayList<String>()
            fragmentLists.clear()
            data.items?.forEach {
                fragmentLists.add(NoviceGoodCourseFragment.newInstance(it.id.toString()))
                arrayList.add(it.name)
            }
            val adapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
            // Keeps every page alive, so swiping back does not recreate a fragment and reload its
            // list. With 4 categories the limit is 4. ViewPager raises a limit below 1 to 1.
            binding.vp.offscreenPageLimit = fragmentLists.size
            binding.vp.adapter = adapter
            binding.tabLayout.setViewPager(binding.vp,arrayList.toTypedArray())
            // Marks the first tab as selected so the indicator matches the pager's initial page 0.
            binding.tabLayout.onPageSelected(0)
        }
    }

    override fun initData() {
        super.initData()
        // The dialog must be shown before the request; the observer in initView is what dismisses
        // it.
        LoadingDialog.DShow(this)
        viewModel.select_course_header()
    }
}
