/*
 * Bundles a wiki page's info, recommendations and community items; each part may be null.
 */
package com.calberel.smy_basemodule.entity

data class AncientBuildWikiData constructor(
    val info: AncientBuildWikiInfo? = null,
    val recommend: List<AncientBuildWikiRecommend>? = null,
    val items: List<TourCommunityBean.TourCommunityData>? = null,
)
