/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list entry.
 */
package com.calberel.smy_basemodule.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseViewPager2Adapter(
    activity: FragmentActivity,
    private val doppelgangerList: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = doppelgangerList.size

    /**
     * Returns the stored instance at that index rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return doppelgangerList[position]
    }
}
