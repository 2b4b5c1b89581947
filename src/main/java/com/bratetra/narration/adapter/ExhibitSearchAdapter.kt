/*
 * Binds search result points to list rows: each row shows the name, the duration text (empty when
 * absent), a must-listen tag and a cover image. A row is greyed out with a lock icon only when the
 * point cannot be listened to and isLock is set.
 */
package com.bratetra.narration.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R

/**
 * isLock is a var, so a change shows only on rows that are bound again.
 */
class ExhibitSearchAdapter(var isLock:Boolean) :
    BaseQuickAdapter<BroadCastPointBean, BaseViewHolder>(
        R.layout.item_exhibit_search
    ) {
    override fun convert(helper: BaseViewHolder, bean: BroadCastPointBean?) {
        helper.setText(R.id.tv_name, bean?.name)
            .setText(R.id.tv_duration, bean?.audio_time_str ?: "")
            .setVisible(R.id.tv_must_listen_tag, bean != null && (bean.isMustLis || bean.must_listen==1))
        GlideWrapper.loadRounddedCornersImage(
            bean?.icon_url,
            helper.getView<ImageView>(R.id.iv_cover),
            10
        )
        // can_listen equal to 1 clears both overlays whatever isLock is, and every branch sets
        // both views, so a reused holder never keeps an overlay from an earlier item.
        if(bean!!.can_listen==1){
            helper.setVisible(R.id.view_gray_bg, false)
            helper.setVisible(R.id.iv_lock, false)
        }else{
            // Locked items that cannot be listened to are greyed out with a lock icon
            if(isLock){
                helper.setVisible(R.id.view_gray_bg, true)
                helper.setVisible(R.id.iv_lock, true)
            }else{
                helper.setVisible(R.id.view_gray_bg, false)
                helper.setVisible(R.id.iv_lock, false)
            }
        }
    }
}
