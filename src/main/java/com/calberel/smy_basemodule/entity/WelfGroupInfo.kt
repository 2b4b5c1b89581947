/*
 * Groups an app id, an original id and a path, all required non-null strings.
 */
package com.calberel.smy_basemodule.entity

data class WelfGroupInfo(
    val app_id: String,
    val original_id: String,
    val path: String
)
