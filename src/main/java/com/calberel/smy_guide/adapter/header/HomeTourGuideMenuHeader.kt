/*
 * Builds a list header whose menu entries each open a target when tapped. The header view must be
 * created with getView before setMenus is called, because setMenus reads the lateinit binding that
 * getView assigns. The constructor casts the context to Activity, so any other context throws
 * ClassCastException. On a tap, setMenus first checks login, then guide certification, and only
 * then turns the entry into an Ad_info passed to SmyJumpManager.jump.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.TourGuideHomeMenu
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.databinding.AdapterTourGuideHomeHeaderBinding
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.visiable

class HomeTourGuideMenuHeader(context: Context,recyclerView: RecyclerView) {
    var mContext:Context = context
    var activity = context as Activity
    lateinit var headerView: AdapterTourGuideHomeHeaderBinding
    var layoutInflater:LayoutInflater? = null
    var recyclerView = recyclerView
    fun getView():LinearLayout{
        layoutInflater = LayoutInflater.from(mContext)
        headerView = AdapterTourGuideHomeHeaderBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setMenus(itemList: MutableList<TourGuideHomeMenu>) {
        val header = headerView
        val indicator = header.indicator
        val rv = header.rv
        // The indicator shows only above eight entries: with 9 it is visible, with 8 it is hidden.
        // It is bound to the list in either case.
        indicator.visiable(itemList.size > 8)
        indicator.bindRecyclerView(rv)
        rv.adapter = HomeTourGuideMenuAdapter(itemList).apply {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if(itemList[position].has_login==1){
                    if(!SmuserManager.isLogin()){
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                        return@OnItemClickListener
                    }
                }
                // Uncertified users may not open guide-only pages
               if(!Constants.isCertification&&itemList[position].enter_type==1){
                    // The dialog cannot be closed by touching outside it. Only the confirm action
                    // opens the certification page from H5URLMMKV in WebActivity.
                    mContext.showDialogTip("温馨提示","该页面仅导游可查看，请先完成导游认证","去认证","我知道了", canceledOnTouchOutside = false, onConfirm = {
                        WebActivity.open(activity,"",H5URLMMKV.get().tour_auth_url,0)
                    })
                    return@OnItemClickListener
                }
                val adInfo = Ad_info()
                // A null link_type falls back to 1, and that same value sets both jump_type and
                // url_type.
                adInfo.jump_type = itemList[position].link_type?:1
                adInfo.url_type = itemList[position].link_type?:1
                adInfo.url = itemList[position].link
                adInfo.mini_program_name = itemList[position].mini_program_name
                SmyJumpManager.jump(adInfo,mContext)
            }
        }
    }
}
