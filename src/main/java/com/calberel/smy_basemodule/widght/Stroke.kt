/*
 * Holds a stroke's width, hex color string, and dash width and gap.
 */
package com.calberel.smy_basemodule.widght

data class Stroke(
    var width: Int = 0,
    var color: String = "#000000",
    var dashWidth: Float = 0f,
    var dashGap: Float = 0f
)
