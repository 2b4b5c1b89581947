/*
 * A FragmentPagerAdapter over a replaceable list of Fragment instances. setFragmentList removes
 * fragments that are no longer listed before swapping the list and notifying the pager. clear
 * removes every listed fragment and unbinds the adapter. getItemPosition maps a fragment to its
 * new index, or POSITION_NONE, so the pager drops pages that left the list.
 */
package com.calberel.smy_basemodule.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 的 Fragment 适配器，页面就是传入列表里的 Fragment 实例。
 * 重新装配 ViewPager 前先调用 clear，把旧的 Fragment 从 FragmentManager 中移除。
 */
class BaseFragmentPagerAdapter(
    private var fragmentList: List<Fragment>,
    private val fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    /**
     * Starts empty, showing no pages until setFragmentList supplies fragments.
     */
    constructor(fm: FragmentManager) : this(ArrayList<Fragment>(), fm)

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]

    /**
     * Fragments still in the list keep their new index. Others return POSITION_NONE, so ViewPager
     * destroys them on notifyDataSetChanged instead of keeping stale pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = fragmentList.indexOf(`object`)
        return if (index >= 0) index else POSITION_NONE
    }

    /**
     * 换一组 Fragment，旧的不再显示的 Fragment 会被移除
     */
    fun setFragmentList(list: List<Fragment>) {
        // Fragments are matched by equals. Only those absent from the new list are removed, so
        // fragments in both lists stay attached.
        removeFragments(fragmentList.filter { !list.contains(it) })
        fragmentList = list
        notifyDataSetChanged()
    }

    /**
     * 移除本适配器加进 FragmentManager 的 Fragment，并解除 ViewPager 与本适配器的绑定
     */
    fun clear(viewPager: ViewPager?) {
        removeFragments(fragmentList)
        // Unbinds only if this adapter is still attached, so a newer adapter on the same pager is
        // left alone.
        if (viewPager != null && viewPager.adapter === this) {
            viewPager.adapter = null
        }
    }

    private fun removeFragments(list: List<Fragment>) {
        val added = list.filter { it.isAdded }
        // Skips the transaction when nothing is added or the manager is destroyed; committing on a
        // destroyed manager would throw.
        if (added.isEmpty() || fm.isDestroyed) return
        val transaction = fm.beginTransaction()
        added.forEach { transaction.remove(it) }
        // commitNow finishes the removal before the caller continues, for example before
        // notifyDataSetChanged. Allowing state loss lets it run after the host saved its state.
        transaction.commitNowAllowingStateLoss()
    }
}
