/*
 * Immutable record of a content string, id, type and relation flag.
 */
package com.calberel.smy_basemodule.entity.home

import java.io.Serializable

/**
 * Serializable, so instances can pass through Java serialization.
 */
data class LivePreviewBean(
    val content: String,
    val id: Int,
    val type: Int,
    val is_related : Int
) : Serializable
