/*
 * A list row whose item type is fixed at construction, carrying image, title, counts and author
 * fields.
 */
package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class AncientBuildWikiEntity constructor(private val type: Int) : MultiItemEntity {
    /**
     * Returns the constructor's type unchanged, which the multi-type adapter uses to pick this
     * row's layout.
     */
    override fun getItemType(): Int = type

    var id = 0

    var pic_url = ""

    var img_width = 0

    var img_height = 0

    var title = ""

    var click_num_str = ""

    /**
     * click_num and click_num_str are set separately; nothing here keeps them in agreement.
     */
    var click_num = 0

    var like_num_str = ""

    var like_num = 0

    var isLike = false

    var author_name = ""

    var author_avatar_url = ""
}
