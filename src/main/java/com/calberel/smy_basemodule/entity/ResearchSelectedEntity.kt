package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Unlike products, itemType here comes from the caller.
 */
class ResearchSelectedEntity(override var itemType: Int, var data: List<ResearchHomeCateData>) :
    MultiItemEntity {

}
