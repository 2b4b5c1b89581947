/*
 * Shows punch-clock history as two swipeable, tabbed pages: a detail list and a time axis.
 * initParam reads the starting page index from the intent. initView then builds the fragment list,
 * passes it with the titles to the pager adapter and links the TabLayout to the ViewPager. It
 * selects that page last. The back image finishes the activity.
 */
package com.bratetra.narration.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPunchClockHistoryBinding
import com.bratetra.narration.ui.fragment.PunchClockDetailListFragment
import com.bratetra.narration.ui.fragment.PunchClockTimeAxisFragment
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.PunchClockHistoryFragmentPageAdapter

import android.widget.ImageView

@Route(path = "/narration/path/PunchClockHistoryActivity")
class PunchClockHistoryActivity : BaseActivityEx<ActivityPunchClockHistoryBinding, NarrationVIewModel>(){

    /**
     * Titles pair with fragments by index, so a new page must be added to both lists in the same
     * position.
     */
    val titles = mutableListOf("打卡清单", "打卡时间轴")
    val fragments: MutableList<Fragment> = ArrayList()
    var mFragmentPageAdapter: PunchClockHistoryFragmentPageAdapter? = null
    /**
     * Index of the page shown first. 0 selects PunchClockDetailListFragment and 1 selects
     * PunchClockTimeAxisFragment. It must be set before initView reads it.
     */
    var currentPage = 0

    override fun getBinding(): ActivityPunchClockHistoryBinding {
        return ActivityPunchClockHistoryBinding.inflate(layoutInflater)
    }

    override fun initParam() {
        super.initParam()
        // Falls back to 0 when the intent has no "current_page" extra. For example, an intent
        // without it opens the detail list.
        currentPage = intent.getIntExtra("current_page", 0)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // The order of these adds fixes each page's index, which currentPage and the titles rely
        // on.
        fragments.add(PunchClockDetailListFragment())
        fragments.add(PunchClockTimeAxisFragment())
        mFragmentPageAdapter = PunchClockHistoryFragmentPageAdapter(
            supportFragmentManager,
            fragments, titles)
        findViewById<ViewPager>(R.id.vp).adapter = mFragmentPageAdapter
        // Creates one tab per adapter page and keeps the selected tab and the pager position in
        // step in both directions.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.vp))
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {

            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }
        // Runs after the adapter is attached so there are pages to select. ViewPager clamps an
        // out-of-range index, so 5 would show the last page.
        findViewById<ViewPager>(R.id.vp).setCurrentItem(currentPage)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
