package com.calberel.smy_basemodule.entity

/**
 * Holds one advertisement entry, and every field is nullable, so callers must null-check each
 * field before using it.
 */
data class AdvertisementItem(
    val app_id: String?,
    val id: Int?,
    val jump_type: Int?,
    val jump_type_id: Int?,
    val jump_url: String?,
    val name: String?,
    val original_id: String?,
    val pic_url: String?,
    val show_title_menu: List<String>?
)
