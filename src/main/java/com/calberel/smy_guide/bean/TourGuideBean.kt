/*
 * Describes one row of a list that mixes several row types. Each row holds a title, an exam-guide
 * text block and four nullable lists of exam, trade, expert or course entries. It implements
 * MultiItemEntity so an adapter from the same library can call getItemType to pick a layout.
 * Callers must set that value through setItemType.
 */
package com.calberel.smy_guide.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TourGuideBean :MultiItemEntity {

    var title:String? = null

    var examGuideName:String? = null
    var examGuideDescribe:String? = null
    var examGuideH5Url:String? = null

    var examInfoList: List<ExamInfo>?= null
    var tradeInfoList: List<TradeInfo>?= null
    var expertInfoList:List<ExpertInfo>?= null
    var courseInfoList:List<CourseInfo>?= null

    /**
     * Defaults to 0. Because it is private, it changes only through setItemType.
     */
    private var itemType:Int = 0
    var showAll = false

    class ExamInfo{
        var examItemH5Url:String? = null
        var examItemName:String? = null
        var examItemImgUrl:String? = null
    }

    class TradeInfo{
        var tradeTitle:String? = null
        var h5Url:String? = null
        var tradeShowTop = false
        var tradeSource:String? = null
    }

    class ExpertInfo{
        var expertImgUrl:String? = null
        var expertUserName:String? = null
        var expertCourseName:String? = null
        var expertDescribe:String? = null
        var id:String? = null
    }
    
    class CourseInfo{
        var id:String? = null
        var courseImgUrl:String? = null
        var courseName:String? = null
        var courseIsCertification = false
        var courseTagOne:String? = null
        var courseTagTwo:String? = null
        var coursePrice:String? = null
    }

    /**
     * Returns the last value given to setItemType, or 0 if it was never called.
     */
    override fun getItemType(): Int {
        return itemType
    }

    fun setItemType(type: Int) {
        itemType = type
    }
}
