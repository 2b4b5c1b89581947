/*
 * Binds each exam item's name to nameTv and picks the row image by adapter position, not from the
 * item. Inserting or reordering items therefore changes which picture is shown next to a name.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.common.TourGuideBean

class ExamItemAdapter(layoutId: Int, list: List<TourGuideBean.ExamInfo>?) :
    BaseQuickAdapter<TourGuideBean.ExamInfo, BaseViewHolder>(layoutId, list) {

    override fun convert(helper: BaseViewHolder, item: TourGuideBean.ExamInfo) {
        // The image depends only on position: rows 0, 1 and 2 get fixed drawables, and later rows
        // have their image cleared.
        when (helper.adapterPosition) {
            // adapterPosition counts any header views added to this adapter. With one header, the
            // first exam item is at position 1 and gets the second image.
            0 -> {
                Glide.with(mContext) //配置上下文
                    .load(R.mipmap.ic_tour_guide_exam1) //设置图片路径
                    .into(helper.getView<ImageView>(R.id.iv))
            }
            1 -> {
                Glide.with(mContext) //配置上下文
                    .load(R.mipmap.ic_tour_guide_exam2) //设置图片路径
                    .into(helper.getView<ImageView>(R.id.iv))
            }
            2 -> {
                Glide.with(mContext) //配置上下文
                    .load(R.mipmap.ic_tour_guide_exam3) //设置图片路径
                    .into(helper.getView<ImageView>(R.id.iv))
            }
            else -> {
                // Clearing first cancels any pending Glide load on this recycled view, so a late
                // load started for rows 0 to 2 cannot put a picture back after the drawable is set
                // to null.
                Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv))
                helper.getView<ImageView>(R.id.iv).setImageDrawable(null)
            }
        }

        helper.setText(R.id.nameTv, item.examItemName)
    }
}
