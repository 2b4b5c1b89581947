/*
 * Three nullable text fields, each defaulting to an empty string.
 */
package com.calberel.smy_basemodule.entity

data class CustomHandleData(
    val cdate: String? = "",
    val handle_person: String? = "",
    val handle_result: String? = ""
)
