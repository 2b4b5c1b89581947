/*
 * Shows a cancelable dialog pinned to the bottom of the screen, with a colored description line
 * and a list of six benefit cards. getViewId gives the layout, and initView looks up its views by
 * id. initView sets up the window first, then builds the styled text, wires the close button,
 * attaches the adapter and fills it with a fixed list built in code.
 */
package com.calberel.smy_user.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.ui.dialog.SmyBaseDialog
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.VipCardAdapter
import com.bratetra.basecomponet.common.bean.VipDescBean

class VipCardDialog(mC: Context)
    : SmyBaseDialog(mC) {

    /**
     * Created on first access, which is when initView attaches it to the RecyclerView; setNewData
     * later fills this same instance.
     */
    private val mCardAdapter by lazy {
        VipCardAdapter()
    }

    override fun getViewId(): Int = R.layout.dialog_vip_card

    override fun initView() {
        val mc = mC as Activity?
        if (window != null) {
            // Bottom gravity places the dialog against the bottom edge of the screen.
            window!!.setGravity(Gravity.BOTTOM)
        }
        if (window != null) {
            // Zero decor padding lets the dialog content reach both screen edges.
            window!!.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window!!.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        // Both the back key and a tap outside the dialog dismiss it.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Each segment is appended and then colored by setClickSpan, with no click listener. Plain
        // text in #333333 alternates with highlighted phrases in #FFA300, and create() writes the
        // result into tv_desc.
        SpanUtils.with(findViewById<TextView>(R.id.tv_desc)).apply {
            append("开通VIP").setClickSpan(Color.parseColor("#333333"), false, null)
            append("永久会员").setClickSpan(Color.parseColor("#FFA300"), false, null)
            append("，全球15000+景区/博物馆官方版讲解").setClickSpan(
                Color.parseColor("#333333"),
                false,
                null
            )
            append("终身免费畅听").setClickSpan(Color.parseColor("#FFA300"), false, null)
            append("；新开通景区").setClickSpan(Color.parseColor("#333333"), false, null)
            append("不另收费").setClickSpan(Color.parseColor("#FFA300"), false, null)
        }.create()

        // The close icon only dismisses the dialog.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this.dismiss()
        }

        findViewById<RecyclerView>(R.id.rv).adapter = mCardAdapter

        // The order of the adds is the display order; each item pairs a mipmap icon with a title
        // and a subtitle.
        val list = arrayListOf<VipDescBean>()
        list.add(VipDescBean().apply {
            resImg = R.mipmap.sm_vip_1
            title = "景区/博物馆语音讲解"
            product_subtitle = "覆盖全球100+国家1000+城市，15000+景区/博物馆"
        })
        list.add(VipDescBean().apply {
            resImg = R.mipmap.sm_vip_2
            title = "VR在线云游讲解"
            product_subtitle = "“全球”3000+景区VR实景，足不出户身临其境赏美景听讲解"
        })
        list.add(VipDescBean().apply {
            resImg = R.mipmap.sm_vip_3
            title = "旅行文化FM，每日一宝，今日说画"
            product_subtitle = "随时收听全球旅行攻略、文博知识、目的地文化"
        })
        list.add(VipDescBean().apply {
            resImg = R.mipmap.sm_vip_4
            title = "精准的景点自动定位触发讲解"
            product_subtitle = "室外景区，无需手动点击,防真人跟随讲解，走到哪,听到哪!"
        })
        list.add(VipDescBean().apply {
            resImg = R.mipmap.sm_vip_5
            title = "精美手绘地图，游览路线智能推荐"
            product_subtitle = "景区再大也不怕迷路，跟随定位指引，不会错过重要观赏点"
        })
        list.add(VipDescBean().apply {
            resImg = R.mipmap.sm_vip_6
            title = "智能识别导览（编号导览、铭牌识别）"
            product_subtitle = "只需输入展品编号或者手机镜头扫描展品铭牌，文物的前世今生立马呈现"
        })

        // setNewData gives the adapter this six-item list as its contents.
        mCardAdapter.setNewData(list)


    }

}
