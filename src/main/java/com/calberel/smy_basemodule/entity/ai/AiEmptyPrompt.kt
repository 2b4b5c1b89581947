/*
 * Describes one prompt with text, style, action and an optional nested AiEmptyPayload; data-class
 * equality compares all eleven properties.
 */
package com.calberel.smy_basemodule.entity.ai

data class AiEmptyPrompt(
    var id: Int = 0,
    var has_product: Int = 0,
    var key: String? = null,
    var code: String? = null,
    var text: String? = null,
    var style: String? = null,
    var source: String? = null,
    var bubble_id: String? = null,
    var bubble_source: String? = null,
    var action: String? = null,
    var payload: AiEmptyPayload? = null,
)
