/*
 * Orders MenuBean items by descending sort_num, because t's value is compared before s's.
 */
package com.calberel.smy_homepage.ui.fragment

import com.bratetra.basecomponet.common.bean.MenuBean

internal class RecommendFragmentLoadHeaderComparator : Comparator<MenuBean> {
    override fun compare(s: MenuBean, t: MenuBean): Int {
        return compareValues((t.sort_num), s.sort_num)
    }
}
