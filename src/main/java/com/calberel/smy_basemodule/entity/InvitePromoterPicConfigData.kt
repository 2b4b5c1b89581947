/*
 * Holds a name, an avatar URL and a list of picture URLs, all nullable.
 */
package com.calberel.smy_basemodule.entity

data class InvitePromoterPicConfigData(
    val avatar_url: String?,
    val name: String?,
    val pic_url: List<String>?
)
