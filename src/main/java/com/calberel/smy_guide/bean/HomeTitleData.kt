/*
 * Describes one service category as a numeric id and a display name.
 */
package com.calberel.smy_guide.bean

class HomeTitleData {
    var id: Int = 0
    var name: String? = null
}
