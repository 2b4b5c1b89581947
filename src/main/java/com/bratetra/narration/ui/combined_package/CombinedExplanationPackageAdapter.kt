package com.bratetra.narration.ui.combined_package

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.ui.combined_package.bean.CombinedScenicBean

/**
 * 联合讲解包含的景区：城市行（城市名、景区数）下面列出该城市的景区（名称、原价）
 */
class CombinedExplanationPackageAdapter(data: List<CombinedScenicBean>?) :
    BaseMultiItemQuickAdapter<CombinedScenicBean, BaseViewHolder>(data) {

    init {
        addItemType(TYPE_CITY, R.layout.item_combined_explanation_city)
        addItemType(TYPE_SCENIC, R.layout.item_combined_explanation_scenic)
    }

    override fun convert(helper: BaseViewHolder, item: CombinedScenicBean) {
        when (item.itemType) {
            TYPE_CITY -> {
                helper.setText(R.id.cityNameTv, item.locationName)
                helper.setText(R.id.citySizeTv, "${item.locationPackageSize ?: "0"}个景区")
            }
            TYPE_SCENIC -> {
                helper.setText(R.id.scenicNameTv, item.scenicCityName)
                helper.setText(R.id.scenicPriceTv, if (item.price.isNullOrEmpty()) "" else "¥${item.price}")
            }
        }
    }

    companion object {
        const val TYPE_CITY = 1
        const val TYPE_SCENIC = 2
    }
}
