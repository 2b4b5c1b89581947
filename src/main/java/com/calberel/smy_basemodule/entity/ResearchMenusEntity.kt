/*
 * Holds menu icons as one list row with a view type chosen by the caller.
 */
package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ResearchMenusEntity (private val type: Int, var chanel: List<ResearchHomeMenuIcon>) :
    MultiItemEntity {
    override fun getItemType(): Int = type
}
