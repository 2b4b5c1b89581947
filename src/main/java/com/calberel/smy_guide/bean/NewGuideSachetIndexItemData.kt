/*
 * Describes one article row by its id, title, image, date and click count, which is held as text.
 */
package com.calberel.smy_guide.bean

class NewGuideSachetIndexItemData {
    var id: Int? = null
    var title: String? = null
    var img_url: String? = null
    var date: String? = null
    var click_num_str: String? = null
}
