/*
 * Stateless selector that returns an item's end_area_name wherever a (TourCommunityItem) ->
 * CharSequence function is expected.
 */
package com.calberel.smy_guide.ui.task

import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData.TourCommunityItem

internal object TaskDetailActivityEndAreaName :
    (TourCommunityItem) -> CharSequence {
    override fun invoke(it: TourCommunityItem): CharSequence {
        return it.end_area_name
    }
}
