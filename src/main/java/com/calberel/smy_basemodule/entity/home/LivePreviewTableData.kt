/*
 * Groups LivePreviewTime slots under one date; both fields are nullable and can be reassigned.
 */
package com.calberel.smy_basemodule.entity.home

data class LivePreviewTableData(
    var date: String? = "",
    var time: List<LivePreviewTime>? = null
)
