/*
 * Does the same binding as the plain course-answer adapter but inflates
 * adapter_ai_course_answer_card_4, so that layout must also provide tv_name, tv_tag and a
 * RoundCornerImageView with id riv.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView

class AiCourseAnswerCard4Adapter :
    BaseQuickAdapter<AiAnswerItem, BaseViewHolder>(R.layout.adapter_ai_course_answer_card_4) {
    /**
     * Null item fields become empty strings, so recycled rows lose their previous row's text.
     */
    override fun convert(helper: BaseViewHolder, item: AiAnswerItem?) {
        helper.setText(R.id.tv_name, item?.name ?: "")
        helper.setText(R.id.tv_tag, item?.file_type_str ?: "")
        GlideWrapper.loadImage(item?.pic_url ?: "", helper.getView<RoundCornerImageView>(R.id.riv))
    }
}
