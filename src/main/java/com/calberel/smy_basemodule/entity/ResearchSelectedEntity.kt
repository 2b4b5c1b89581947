/*
 * Wraps category data as one list row with a view type chosen by the caller.
 */
package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ResearchSelectedEntity(private val type: Int, var data: List<ResearchHomeCateData>) :
    MultiItemEntity {
    override fun getItemType(): Int = type
}
