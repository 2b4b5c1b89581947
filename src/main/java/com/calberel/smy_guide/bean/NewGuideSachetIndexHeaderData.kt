/*
 * Describes a category header by its title, description and image url, all nullable.
 */
package com.calberel.smy_guide.bean

class NewGuideSachetIndexHeaderData {
    var title: String? = null
    var desc: String? = null
    var img_url: String? = null
}
