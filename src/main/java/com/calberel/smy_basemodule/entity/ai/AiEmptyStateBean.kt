/*
 * Bundles scene level, style key, welcome and two AiEmptyPrompt lists, prompts and shortcuts,
 * whose null default differs from an empty list.
 */
package com.calberel.smy_basemodule.entity.ai

data class AiEmptyStateBean(
    var scene_level: Int = 0,
    var scene_level_name: String? = null,
    var style_key: String? = null,
    var is_first_entry: Int = 0,
    var welcome: AiEmptyWelcome? = null,
    var prompts: List<AiEmptyPrompt>? = null,
    var shortcuts: List<AiEmptyPrompt>? = null,
    var input_placeholder: String? = null,
    var ai_notice: String? = null,
)
