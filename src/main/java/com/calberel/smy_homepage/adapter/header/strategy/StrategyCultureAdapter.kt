/*
 * Binds one StrategyIndexCulture item into the item_strategy_menu row: cover image, title, first
 * category tag and an episode count label.
 */
package com.calberel.smy_homepage.adapter.header.strategy

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.StrategyIndexCulture
import com.bratetra.basecomponet.imageload.GlideWrapper

class StrategyCultureAdapter :
    BaseQuickAdapter<StrategyIndexCulture, BaseViewHolder>(R.layout.item_strategy_menu) {

    override fun convert(helper: BaseViewHolder, culture: StrategyIndexCulture?) {
        // Loads the cover with rounded corners of radius 3. A null culture passes a null URL to
        // GlideWrapper.
        GlideWrapper.loadRounddedCornersImage(
            culture?.img_url,
            helper.getView<ImageView>(R.id.imgCover),
            3
        )

        helper.setText(R.id.tvTitle, culture?.title)
        // Only the first category's title is shown; when cate is null or empty, the tag view is
        // cleared.
        if(!culture?.cate.isNullOrEmpty()){
            helper.setText(R.id.tv_tag,culture?.cate!![0].title)
        } else {
            helper.setText(R.id.tv_tag,"")
        }
        // Prefixes the audio count with a fixed label. The value is concatenated as it stands, so
        // a null culture or count is turned into text rather than skipped.
        helper.setText(R.id.tvCount,"节目："+culture?.audio_count)


    }

}
