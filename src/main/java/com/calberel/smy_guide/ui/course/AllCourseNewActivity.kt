/*
 * Shows a two-page course screen: a tab strip above a ViewPager that holds one
 * AllCourseNewFragment for type 1 and one for type 2. initView builds the pages and connects the
 * tab strip to the pager. It also registers a page listener that copies the selected index into
 * the title adapter, and that adapter's item click moves the pager the other way. Tab titles and
 * fragments are paired by index, so their order must match.
 */
package com.calberel.smy_guide.ui.course

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_guide.adapter.TourRvTitleAdapter
import com.calberel.smy_guide.databinding.ActivityAllCourseNewBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel

@Route(path = "/guide/path/AllCourseNewActivity")
class AllCourseNewActivity  : BaseActivityEx<ActivityAllCourseNewBinding, TourGuideViewModel>() {
    /**
     * Filled once in initView: index 0 holds the type 1 page and index 1 the type 2 page, matching
     * the title order given to the tab strip.
     */
    private val fragmentLists = ArrayList<Fragment>()

    private val mRvTitleAdapter: TourRvTitleAdapter by lazy {
        TourRvTitleAdapter().apply {
            // A click marks the tapped title as current and redraws it before switching the pager,
            // so the highlight and the page stay on the same index.
            setOnItemClickListener { adapter, view, position ->
                this.currentPos = position
                this.notifyDataSetChanged()
                binding.vp.currentItem = position


            }
        }
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)
    }

    override fun getBinding(): ActivityAllCourseNewBinding {
        return ActivityAllCourseNewBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun initRvTitle() {
        val titles : MutableList<Ad_info> = arrayListOf()

        val info1 = Ad_info()
        info1.title = "笔试课程"
        info1.jump_type = 1
        titles.add(info1)
        val info2 = Ad_info()
        info2.title = "口试课程"
        info2.jump_type = 2
        titles.add(info2)
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "线上课程"
        initRvTitle()
        val colors = intArrayOf(Color.parseColor("#67D752"), Color.parseColor("#1DB476"))
        binding.tabLayout.setIndicatorColors(*colors)

        fragmentLists.add(AllCourseNewFragment.newInstance(1))
        fragmentLists.add(AllCourseNewFragment.newInstance(2))
        val adapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        // The limit equals the page count (2), so the pager keeps both fragments alive and
        // switching tabs does not rebuild them or repeat their first request.
        binding.vp.offscreenPageLimit = fragmentLists.size
        binding.vp.adapter = adapter

        binding.tabLayout.setViewPager(binding.vp, mutableListOf("笔试课程", "口试课程").toTypedArray())
        binding.tabLayout.onPageSelected(0)
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                mRvTitleAdapter.currentPos = i
                mRvTitleAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
    }

}
