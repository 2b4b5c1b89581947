/*
 * Wraps a nullable list of style items, which stays null until set.
 */
package com.calberel.smy_basemodule.entity.ai

data class AiStyleDictBean(
    var items: List<AiStyleItem>? = null,
)
