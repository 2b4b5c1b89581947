/*
 * Serves a fixed list of ready-made fragments to a ViewPager. The page count is the list size, and
 * getItem returns the existing instance at that index.
 */
package com.calberel.smy_goldsay.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GoldRecommendFragmentPageAdapter(var fm: FragmentManager, var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // position must lie in 0 until fragments.size, or the list access throws.
        return fragments[position]
    }

}
