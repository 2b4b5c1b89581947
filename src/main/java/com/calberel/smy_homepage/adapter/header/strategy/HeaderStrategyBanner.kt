/*
 * Builds a header view from a view binding and fills it from one StrategyIndexHeader: a background
 * picture, three text fields and a list of tag strings shown in rvScenic. getView must run before
 * setData, because setData writes to the lateinit headerView that getView assigns.
 */
package com.calberel.smy_homepage.adapter.header.strategy

import android.app.Activity
import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.HeaderStrategyIndexBannerBinding
import com.calberel.smy_homepage.dto.StrategyIndexHeader
import com.bratetra.basecomponet.imageload.GlideWrapper

class HeaderStrategyBanner constructor(var context: Context) {
    /**
     * The cast throws ClassCastException when the given context is not an Activity, so this class
     * can only be built from an Activity.
     */
    var activity: Activity = context as Activity
    lateinit var headerView: HeaderStrategyIndexBannerBinding
    fun getView(): ConstraintLayout {
        headerView = HeaderStrategyIndexBannerBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setData(data: StrategyIndexHeader) {
        GlideWrapper.loadImage(data.pic_url, headerView.imgBg)
        headerView.tvTitle.text = data.title
        headerView.tvSubTitle.text = data.sub_title
        headerView.tvDesc.text = data.desc

        // Each setData call builds a new adapter over data.desc_arr, replacing any earlier one, so
        // the tag list always matches the latest header.
        headerView.rvScenic.adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_strategy_index_header_tag,
                data.desc_arr
            ) {
                // The item type is nullable, so a null entry in desc_arr is passed straight to
                // setText.
                override fun convert(helper: BaseViewHolder, item: String?) {
                    helper.apply {
                        setText(R.id.tv_name, item)
                    }
                }
            }
    }

}
