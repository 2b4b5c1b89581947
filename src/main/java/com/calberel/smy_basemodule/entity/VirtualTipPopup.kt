/*
 * Holds popup texts and a url, and each defaults to null when it is not passed.
 */
package com.calberel.smy_basemodule.entity

data class VirtualTipPopup(
    val title: String? = null,
    val content: String? = null,
    val confirm_text: String? = null,
    val cancel_text: String? = null,
    val url: String? = null
)
