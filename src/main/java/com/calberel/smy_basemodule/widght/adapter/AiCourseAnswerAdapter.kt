/*
 * Binds AiAnswerItem rows into adapter_ai_course_answer: the name and file-type label go to two
 * text views, and pic_url is loaded into the rounded image through GlideWrapper.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView

class AiCourseAnswerAdapter :
    BaseQuickAdapter<AiAnswerItem, BaseViewHolder>(R.layout.adapter_ai_course_answer) {
    /**
     * A null item or null field becomes an empty string, so a recycled row has its old text
     * replaced rather than kept; an empty URL is still handed to the image loader.
     */
    override fun convert(helper: BaseViewHolder, item: AiAnswerItem?) {
        helper.setText(R.id.tv_name, item?.name ?: "")
        helper.setText(R.id.tv_tag, item?.file_type_str ?: "")
        GlideWrapper.loadImage(item?.pic_url ?: "", helper.getView<RoundCornerImageView>(R.id.riv))
    }
}
