/*
 * Describes one strategy entry for a multi-type adapter list; most fields can only be set inside
 * the class, while image size and like values stay writable.
 */
package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class StrategyItem:MultiItemEntity {

    override fun getItemType(): Int {

        // Always 7, so every instance reports the same view type.
        return 7

    }
    var id:Int?=null
        private set
    var cate:MutableList<String>?=null
        private set
    var tag:MutableList<String>?=null
        private set
    var title:String?=null
        private set
    var img_url:String?=null
        private set
    var img_width: Int = 0
    var img_height: Int = 0
    var guider_avatar_url:String?=null
        private set
    var guider_name:String?=null
        private set
    var like_num: Int = 0//	点赞数
    var clicks_str:String?=null
        private set
    var like_num_str:String?=null
}
