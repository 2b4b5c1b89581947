/*
 * Builds a bottom-sheet share popup whose entries come from the per-channel objects inside a
 * ShareInfo, plus an optional list of CateData items. onCreate reads the constructor values once.
 * showOtherContent toggles the extra section, otherCateList feeds a BaseQuickAdapter, and each
 * non-null channel object shows its entry. Tapping a CateData item forwards it to onClickOtherItem
 * without dismissing. WeChat and Moments taps pass that channel's fields to ShareUtils and then
 * dismiss.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.CateData
import com.calberel.smy_basemodule.entity.ShareInfo
import com.calberel.smy_basemodule.utils.ShareUtils

class SharePopup2(
    context: Context,
    var shareInfo: ShareInfo? = null,
    var showOtherContent: Boolean? = false,
    var otherCateList: List<CateData>? = null
) :
    BottomPopupView(context) {

    /**
     * Receives the tapped CateData, or null when otherCateList is null.
     */
    var onClickOtherItem: ((CateData?) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_share_2

    override fun onCreate() {
        super.onCreate()

        //其他内容
        val llOtherContent = findViewById<View>(R.id.ll_other)
        // Only true shows the section; the RecyclerView below is still filled even while it is
        // hidden.
        llOtherContent.visibility = if (showOtherContent == true) View.VISIBLE else View.GONE

        findViewById<RecyclerView>(R.id.rv_other).apply {
            val shareOtherAdapter = object : BaseQuickAdapter<CateData, BaseViewHolder>(
                R.layout.item_share_other, otherCateList
            ) {
                override fun convert(helper: BaseViewHolder, item: CateData) {
                    helper.setText(R.id.tv_name, item.name)
                    // Items without iconRes skip this call, so the icon view keeps whatever image
                    // it already holds.
                    item.iconRes?.let { helper.setImageResource(R.id.iv_icon, it.toInt()) }
                }
            }
            adapter = shareOtherAdapter

            // The position indexes otherCateList directly, the same list the adapter was built
            // from. The popup stays open after the callback.
            shareOtherAdapter.setOnItemClickListener { _, _, position ->
                onClickOtherItem?.invoke(otherCateList?.get(position))
            }
        }

        val llShareToWeixin = findViewById<View>(R.id.ll_share_to_weixin)
        val llShareToFriendCircle = findViewById<View>(R.id.ll_share_to_friend_circle)
        val llShareToQq = findViewById<View>(R.id.ll_share_to_qq)
        val llShareToSina = findViewById<View>(R.id.ll_share_to_sina)
        // Presence alone decides visibility, so a wechat object whose fields are all null still
        // shows the entry.
        llShareToWeixin.visibility = if (shareInfo?.wechat != null) View.VISIBLE else View.GONE
        llShareToFriendCircle.visibility =
            if (shareInfo?.wechat_moments != null) View.VISIBLE else View.GONE
        llShareToQq.visibility = if (shareInfo?.qq != null) View.VISIBLE else View.GONE
        llShareToSina.visibility = if (shareInfo?.weibo != null) View.VISIBLE else View.GONE

        llShareToWeixin.setOnClickListener {
            // A non-empty appid means a mini program share, otherwise a URL share. If wechat is
            // null, the tap is ignored and the popup stays open.
            shareInfo?.wechat?.let {
                if (it.appid.isNullOrEmpty())
                    ShareUtils.shareUrlToWechat(context, it.icon, it.url, it.title, it.desc)
                else ShareUtils.shareMiniProgram(
                    context,
                    it.appid,
                    it.icon,
                    it.url,
                    it.title,
                    it.desc
                )
                dismiss()
            }
        }

        llShareToFriendCircle.setOnClickListener {
            shareInfo?.wechat_moments?.let {
                ShareUtils.shareUrlToWechatMoments(context, it.icon, it.url, it.title, it.desc)
                dismiss()
            }
        }

        //暂未对接
        llShareToQq.setOnClickListener {
            ToastUtils.showShort("未开放")
        }

        //暂未对接
        llShareToSina.setOnClickListener {
            ToastUtils.showShort("未开放")
        }
    }
}
