/*
 * Holds a mini program name and path, both nullable and defaulting to empty strings.
 */
package com.calberel.smy_basemodule.entity

data class WelfGroupJumpData(
    val mini_program_name: String? = "",
    val mini_program_path: String? = ""
)
