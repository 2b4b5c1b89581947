/*
 * Shows a guide category's name and its count, converted to text, in each row of
 * item_auth_guide_type_num.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.CertificationGuiderCateItem

class AuthGuideTypeNumAdapter : BaseQuickAdapter<CertificationGuiderCateItem, BaseViewHolder>(R.layout.item_auth_guide_type_num) {
    override fun convert(helper: BaseViewHolder, item: CertificationGuiderCateItem) {
        helper.setText(R.id.tv_num, item.count.toString())
        helper.setText(R.id.tv_type, item.name)
    }

}
