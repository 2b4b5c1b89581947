/*
 * Holds has_style, style_key and style_name; every property defaults to 0 or null.
 */
package com.calberel.smy_basemodule.entity.ai

data class AiCurrentStyleBean(
    var has_style: Int = 0,
    var style_key: String? = null,
    var style_name: String? = null,
)
