/*
 * Groups scenic_id, question and two bubble fields, all defaulted, so no-argument construction
 * works.
 */
package com.calberel.smy_basemodule.entity.ai

data class AiEmptyPayload(
    var scenic_id: Int = 0,
    var question: String? = null,
    var bubble_id: String? = null,
    var bubble_source: String? = null,
)
