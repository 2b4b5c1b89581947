/*
 * Delegates all binding to AddPictureAdapter.bindPicture and passes the item as is, null included,
 * so any change to that helper changes this grid too.
 */
package com.bratetra.narration.widget

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.ui.add_explain_picture.widget.AddPictureAdapter

/**
 * 打卡心情的图片格子：null 项是“添加”，其余是已选或已上传的图片（可删除）
 */
class MoodMyPictureAdapter(private val context: Context, layoutResId: Int) :
    BaseQuickAdapter<String?, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        AddPictureAdapter.bindPicture(context, helper, item)
    }
}
