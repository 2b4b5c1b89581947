/*
 * Mutable request body; unset text fields stay null and log_id defaults to 0.
 */
package com.calberel.smy_basemodule.entity

data class IntendSearchBody(
    var search_text: String? = null,
    var scenic_id: String? = null,
    var log_id: Int = 0
)
