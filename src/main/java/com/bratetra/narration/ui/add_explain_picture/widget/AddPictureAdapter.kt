package com.bratetra.narration.ui.add_explain_picture.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R

/**
 * 补充讲解图片的九宫格：每项是一张本地图片（可删除），null 项是“添加”格子
 */
class AddPictureAdapter(private val context: Context, layoutResId: Int) :
    BaseQuickAdapter<String?, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        bindPicture(context, helper, item)
    }

    companion object {
        /**
         * 与打卡心情的图片格子共用：null 或空字符串显示“添加”，否则显示图片和删除按钮
         */
        fun bindPicture(context: Context, helper: BaseViewHolder, item: String?) {
            val isAdd = item.isNullOrEmpty()
            helper.setGone(R.id.tv_add, isAdd)
            helper.setGone(R.id.tv_delete, !isAdd)
            helper.setGone(R.id.iv_picture, !isAdd)
            if (!isAdd) {
                Glide.with(context).load(item).into(helper.getView<ImageView>(R.id.iv_picture))
            }
            helper.addOnClickListener(R.id.tv_delete)
        }
    }
}
