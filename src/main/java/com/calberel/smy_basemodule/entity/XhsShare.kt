/*
 * Holds share text, image and path, plus wx_-prefixed variants and an XhsShareParam; every field
 * is nullable with a default, so XhsShare() builds with no arguments.
 */
package com.calberel.smy_basemodule.entity

data class XhsShare(
    val param: XhsShareParam? = XhsShareParam(),
    val share_desc: String? = "",
    val share_img: String? = "",
    val share_path: String? = "",
    val share_title: String? = "",
    val wx_share_img: String? = "",
    val wx_share_path: String? = "",
    val wx_share_title: String? = ""
)
