package com.calberel.smy_basemodule.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType is chosen by the caller and selects the adapter view type.
 */
class ResearchMenusEntity (override var itemType: Int, var chanel: List<ResearchHomeMenuIcon>) :
    MultiItemEntity {

}
