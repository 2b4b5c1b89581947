/*
 * Wraps a list of research activities with an item type, which a multi-type list adapter reads to
 * pick the row layout.
 */
package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ResearchActivityEntity(itemType: Int, data: List<ResearchActivityData>) :
    MultiItemEntity {
    /**
     * Has no initializer because the init block assigns it.
     */
    var data: List<ResearchActivityData>
    @JvmField
    var itemType = 0
    override fun getItemType(): Int {
        return itemType
    }

    init {
        this.itemType = itemType
        this.data = data
    }
}
