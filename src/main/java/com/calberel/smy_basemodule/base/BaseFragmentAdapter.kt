/*
 * A FragmentStatePagerAdapter whose page count and pages come straight from the list it was given.
 */
package com.calberel.smy_basemodule.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 按状态保存的 Fragment 适配器，页面是传入列表里的 Fragment 实例
 */
class BaseFragmentAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = fragmentList.size

    /**
     * Returns the list's own instance each time, so the list must not change size without
     * notifyDataSetChanged.
     */
    override fun getItem(position: Int): Fragment = fragmentList[position]
}
