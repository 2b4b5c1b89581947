/*
 * Read-only video record shown in a multi-type list as view type 8; every field is nullable and
 * starts as null.
 */
package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ResearchVideoItem : MultiItemEntity {
    var headerimg: String? = null
        /**
         * Private setters mean code outside this class can read these fields but never assign
         * them.
         */
        private set
    var id: Int? = null
        private set
    var intro: String? = null
        private set
    var is_like: Int? = null
        private set
    var like_count: Int? = null
        private set
    var like_count_str: String? = null
        private set
    var nickname: String? = null
        private set
    var pic_size: PicSize? = null
        private set
    var pic_url: String? = null
        private set
    var title: String? = null
        private set
    var video_id: Int? = null
        private set
    var video_url: String? = null
        private set

    /**
     * This type is fixed and does not depend on any field value.
     */
    override fun getItemType(): Int = 8
}
