/*
 * Describes one style with four nullable text fields, each defaulting to null.
 */
package com.calberel.smy_basemodule.entity.ai

data class AiStyleItem(
    var style_key: String? = null,
    var name: String? = null,
    var description: String? = null,
    var icon: String? = null,
)
