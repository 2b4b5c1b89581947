/*
 * Shows a two-tab screen in which each tab is a NoteFollowFansFragment paged by a ViewPager under
 * a tab bar. initView wires the back button and then calls initTab, which builds the fragments and
 * tab entries from titles, opens the page given by the intent, and links tab bar and pager both
 * ways. Tapping a tab moves the pager, and swiping the pager moves the tab bar. Both paths end in
 * updateTabView, which restyles every title so only the current one is emphasized.
 */
package com.calberel.smy_homepage.ui.activity

import android.graphics.Typeface
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_homepage.databinding.ActivityNoteFollowFansBinding
import com.calberel.smy_homepage.ui.fragment.NoteFollowFansFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.narration.widget.TabEntity

@Route(path = "/home/path/NoteFollowFansActivity")
class NoteFollowFansActivity : BaseActivityEx<ActivityNoteFollowFansBinding,HomeVIewModel>() {

    val tabs = ArrayList<CustomTabEntity>()
    val titles = mutableListOf("关注","粉丝")
    private val fragments = ArrayList<Fragment>()
    /**
     * Read lazily on first use in initTab from the "smy_id" extra, defaulting to 0. It is a
     * 0-based page index, so 1 opens the second tab, and it is not checked against the tab count.
     */
    private val mIndex: Int by lazy { intent.getIntExtra("smy_id", 0) }


    override fun getBinding(): ActivityNoteFollowFansBinding {
        return ActivityNoteFollowFansBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(
            HomeVIewModel::class.java
        )
    }


    override fun initView() {
        super.initView()
        binding.ivBack.setOnClickListener {
            finish()
        }

        initTab()
    }

    private fun initTab() {
        // Clearing first keeps a repeated call from doubling the tabs and fragments.
        tabs.clear()
        fragments.clear()
        for ((i, title) in titles.withIndex()) {
            // The fragment gets a 1-based number, so pager positions 0 and 1 carry fragments
            // numbered 1 and 2.
            fragments.add(NoteFollowFansFragment.newInstance(i+1))
            tabs.add(TabEntity(title))
        }
        binding.tabLayout.setTabData(tabs)
        val mAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        // A limit equal to the page count (2 here) keeps every page alive, so switching tabs does
        // not rebuild a fragment.
        binding.vp.offscreenPageLimit = fragments.size
        binding.vp.adapter = mAdapter
        // Pager and tab bar are set to the same index so they start in step. The listeners are
        // attached after this, so the starting tab is styled here by calling updateTabView directly.
        binding.vp.currentItem = mIndex
        binding.tabLayout.setCurrentTab(mIndex)
        updateTabView(mIndex)
        // Setting currentItem here also fires onPageSelected when the page actually changes, so
        // one tap can style the same position twice with the same result.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp.currentItem = position
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // This is the swipe path: the pager drives the tab bar, the reverse of onTabSelect.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Walks every tab and sets the selected one to 18dp bold and the rest to 16dp normal. For
     * example, position 1 with two tabs gives tab 0 16dp normal and tab 1 18dp bold. With no tabs,
     * nothing changes.
     */
    private fun updateTabView(position: Int) {
        val tabCount = binding.tabLayout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val titleView = binding.tabLayout.getTitleView(i)

                if (i == position) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

                    titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }



    override fun isDarkFont(): Boolean {
        return true
    }
    override fun initVariableId(): Int {
        return 0
    }
}
