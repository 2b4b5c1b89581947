/*
 * Binds one guide-group member per row: name, sign-in label and colour, avatar and a dial button.
 * Signed-in members (is_sign == 1) get their own avatar in full colour. Any other value gets the
 * default avatar, greyed out.
 */
package com.bratetra.narration.widget

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.ex.toSmyColor
import com.bratetra.narration.R

class GuideStudentAdapter(list: MutableList<GuideMemberBean.Member.Info>?) :
    BaseQuickAdapter<GuideMemberBean.Member.Info, BaseViewHolder>(R.layout.item_guide_member_list_student_rv, list) {
    override fun convert(helper: BaseViewHolder, info: GuideMemberBean.Member.Info?) {
        helper.setText(R.id.nameTv, info?.name)
        val iv = helper.getView<ImageView>(R.id.iv)
        // With a null info only the name and the dial button are bound. The sign label, avatar and
        // colour filter keep what the recycled holder last showed.
        if (info != null) {
            //是否签到
            if (info.is_sign == 1) {
                helper.setText(R.id.signTv, "已签到")
                helper.setTextColor(R.id.signTv, R.color.color_40C17F.toSmyColor(mContext))
                Glide.with(mContext).load(info.avatar_url).circleCrop().into(iv)
                val cm = ColorMatrix()
                cm.setSaturation(1f) // 设置饱和度为原色
                // A filter is set in both branches because holders are reused. Saturation 1 leaves
                // colours unchanged, and 0 turns the image grey.
                iv.colorFilter = ColorMatrixColorFilter(cm)
            } else {
                helper.setText(R.id.signTv, "未签到")
                helper.setTextColor(R.id.signTv, R.color.color_666666.toSmyColor(mContext))
                Glide.with(mContext).load(R.mipmap.smy_default_avatar).circleCrop()
                    .into(helper.getView(R.id.iv))
                val cm = ColorMatrix()
                cm.setSaturation(0f) // 设置饱和度为灰色
                iv.colorFilter = ColorMatrixColorFilter(cm)
            }
        }
        //拨号点击事件
        val iv1 = helper.getView<View>(R.id.callIv)
        iv1.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // A null telephone yields just tel:.
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:" + (info?.telephone ?: ""))
            ActivityUtils.startActivity(intent)
        }

    }

}
