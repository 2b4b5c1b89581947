/*
 * Holds one group entry's fields; each is nullable, so any may be missing.
 */
package com.calberel.smy_basemodule.entity

data class HotGroup(
    val avatar_arr: List<String>?,
    val group_pic: String?,
    val mini_program_name: String?,
    val path: String?,
    val id: Int?,
    val join_count: Int?,
    val name: String?
)
