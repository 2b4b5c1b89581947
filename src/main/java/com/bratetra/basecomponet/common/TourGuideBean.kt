/*
 * Holds one section of a multi-type list. The list adapter reads its item type to choose a layout,
 * and the nullable fields and nested lists carry the data that section shows. Nested holder
 * classes describe course, trade, exam and expert entries. Every field starts null, false or zero,
 * so readers must null-check them.
 */
package com.bratetra.basecomponet.common

import com.chad.library.adapter.base.entity.MultiItemEntity

class TourGuideBean : MultiItemEntity {

    /**
     * Stays 0 until setItemType is called, so items that are never set all share view type 0.
     */
    private var itemType: Int = 0

    override fun getItemType(): Int = itemType

    /**
     * Sets the value returned by getItemType; call it before the item reaches the adapter.
     */
    fun setItemType(type: Int) {
        itemType = type
    }

    var key: String? = null
    var title: String? = null
    var sub_title: String? = null
    var courseInfoList: MutableList<CourseInfo>? = null
    var tradeInfoList: MutableList<TradeInfo>? = null
    var examInfoList: MutableList<ExamInfo>? = null
    var expertInfoList: MutableList<ExpertInfo>? = null
    var studyName: String? = null
    var studyDescribe: String? = null
    var studyH5Url: String? = null

    var showAll: Boolean = false

    var key2: String? = null
    var title2: String? = null
    /**
     * Reuses the CourseInfo and TradeInfo holders, so these lists have the same entry shapes as
     * courseInfoList and tradeInfoList.
     */
    var courseInfoWordList: MutableList<CourseInfo>? = null
    var exam_book: MutableList<TradeInfo>? = null

    var examGuideName: String? = null
    var examGuideDescribe: String? = null
    var examGuideH5Url: String? = null
    var silkBagName: String? = null
    var silkBagDescribe: String? = null
    var silkBagH5Url: String? = null

    class CourseInfo {

        var id: String? = null

        var courseImgUrl: String? = null

        var courseName: String? = null

        var coursePrice: String? = null

        var courseTagOne: String? = null

        var courseTagTwo: String? = null

        var courseIsCertification: Boolean = false

    }

    class TradeInfo {
        var name: String? = null
        var h5Url: String? = null
        /**
         * This id is numeric, unlike the CourseInfo and ExpertInfo ids, which are strings.
         */
        var id: Int = 0
        var tradeTitle: String? = null
        var tradeShowTop: Boolean = false
        var tradeSource: String? = null

        var tag: String? = null

        var product_name: String? = null

        var product_subtitle: String? = null

        var jump_url: String? = null

        var min_price: String? = null

        var cover_pic: String? = null

        var horizontal_pic: String? = null

    }

    class ExamInfo {

        var examItemName: String? = null

        var examItemH5Url: String? = null

        var examItemImgUrl: String? = null

        var is_new: Int = 0
    }

    class ExpertInfo {

        var id: String? = null

        var expertUserName: String? = null

        var expertCourseName: String? = null

        var expertDescribe: String? = null

        var expertImgUrl: String? = null
    }


}
