/*
 * Pages through the given fragments by index, resuming only the visible one, and labels each tab
 * from titles.
 */
package com.bratetra.narration.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 打卡记录的两页（打卡清单、打卡时间轴），页签标题取 titles
 */
class PunchClockHistoryFragmentPageAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * titles needs at least as many entries as fragments; a shorter list throws
     * IndexOutOfBoundsException here.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
