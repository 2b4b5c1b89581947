/*
 * Serializable list entry that implements MultiItemEntity, so a multi-type adapter reads
 * getItemType, which returns the type field, to pick a layout per item; all other fields stay null
 * or at their defaults unless set.
 */
package com.calberel.smy_basemodule.common

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.entity.TourCommunityBean

import java.io.Serializable

class ShoppingCourseItem : Serializable, MultiItemEntity {
    var id: Int = 0
    var bigTitle: String? = null
    var title: String? = null
    var icon: List<CourseCateBean>? = null
    var tag: List<String>? = null
    var banner: List<Ad_info>? = null
    var exam_zone: List<Ad_info>? = null
    var is_certification: Int = 0
    var address: String? = null
    var area: String? = null
    var min: String? = null
    var max: String? = null
    var input_content: String? = null
    var hint: String? = null
    /**
     * Defaults to -1 rather than 0, unlike every other Int field here.
     */
    var input_type: Int = -1
    var has_groupon: Int = 0
    var history_buyer_total: String? = null
    var total_course: Int = 0
    var level: String? = null
    var members: List<TourCommunityBean.TourCommunityData>? = null
    var phone: String? = null
    var cover_img: String? = null
    var vertical_img: String? = null
    var album_id: Int = 0
    var price: String? = null
    var price_type: Int = 0
    var type: Int = 0
    var introduction: String? = null

    /**
     * Reports the type field as the view type, 0 by default, so set type before the item reaches
     * an adapter.
     */
    override fun getItemType(): Int { //返回这个item 的type
        return type
    }

}
