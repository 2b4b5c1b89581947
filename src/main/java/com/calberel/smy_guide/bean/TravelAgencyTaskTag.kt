/*
 * Splits tags into good-at and other, both nullable string lists.
 */
package com.calberel.smy_guide.bean

import java.io.Serializable

/**
 * 任务标签：擅长带团、其他
 */
class TravelAgencyTaskTag : Serializable {
    var good: List<String>? = null
    var other: List<String>? = null
}
