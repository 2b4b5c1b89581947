/*
 * Supplies a fixed, prebuilt list of fragments to a ViewPager2 page adapter, giving one page per
 * list entry.
 */
package com.calberel.smy_basemodule.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DoppelgangerAdapter(activity: FragmentActivity, private val doppelgangerList: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return doppelgangerList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than building a new fragment.
        return doppelgangerList[position]
    }

}
