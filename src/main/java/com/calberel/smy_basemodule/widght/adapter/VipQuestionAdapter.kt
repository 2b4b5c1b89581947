/*
 * Binds each VipDescBean into an item_vip_question row, with title as the question and desc as the
 * answer; a null field shows empty text.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.VipDescBean

/**
 * 会员常见问题：问题和解答
 */
class VipQuestionAdapter :
    BaseQuickAdapter<VipDescBean, BaseViewHolder>(R.layout.item_vip_question) {

    override fun convert(helper: BaseViewHolder, item: VipDescBean) {
        helper.setText(R.id.tv_title, item.title ?: "")
        helper.setText(R.id.tv_desc, item.desc ?: "")
    }
}
