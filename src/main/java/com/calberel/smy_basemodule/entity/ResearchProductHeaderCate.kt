/*
 * Pairs a numeric id with a display name for one option.
 */
package com.calberel.smy_basemodule.entity

data class ResearchProductHeaderCate(
    val id: Int,
    val name: String
) {
}
