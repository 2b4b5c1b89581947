/*
 * Groups three optional lists: active lives, banner ads and own lives.
 */
package com.calberel.smy_basemodule.entity.home

import com.calberel.smy_basemodule.entity.Ad_info

/**
 * Each list may be null, so callers must check before iterating.
 */
data class LivePreviewData(
    val active_live: List<LivePreviewActiveLive>?,
    val banner: List<Ad_info>?,
    val self_live: List<LivePreviewSelfLive>?
)
