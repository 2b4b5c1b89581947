/*
 * Builds a VR banner header inflated against a SwipeRecyclerView host. getView must run first: it
 * sets the banner's auto-play duration and makes the title's "all" action open a WebActivity.
 * setData shows or hides the header parts, installs a fresh VRBannerAdapter and enables auto-play
 * only when there are at least two items. Clicks are forwarded to onVRItem.
 */
package com.calberel.smy_destination.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.bean.Menu_list
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.calberel.smy_destination.R

/**
 * 首页推荐---VR
 */
class RecommendVRProvinceHeader(var context: Context, val recyclerView: SwipeRecyclerView) {
    /**
     * Throws ClassCastException unless the context is an Activity.
     */
    var activity: Activity = context as Activity
    var headerView: View? = null
    var list: List<Menu_list>? = null
    var layoutInflater: LayoutInflater? = null

    /**
     * Assigned by the caller. While it is null, banner clicks have no effect.
     */
    var onVRItem:((Ad_info)->Unit) ? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The SwipeRecyclerView is used only for layout params, because attachToRoot is false.
        // Calling again re-inflates the view and replaces headerView.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_vr, recyclerView, false)
        headerView?.apply {
            findViewById<BannerLayout>(R.id.banner_layout)?.setAutoPlayDuration(3000)
        }
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.onClickAllTextView {
            // The URL is fetched from H5URLMMKV each time the text is clicked.
            WebActivity.open(activity, "", H5URLMMKV.get().vr, 0)
        }
        return headerView!!
    }

    fun setData(list: List<Ad_info>?) {
        val listIsEmpty = list.isNullOrEmpty()
        if (listIsEmpty) {
            headerView?.visibility = View.GONE
            headerView?.findViewById<FrameLayout>(R.id.fl_banner)?.visibility = View.GONE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
        } else {
            headerView?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
            headerView?.findViewById<FrameLayout>(R.id.fl_banner)?.visibility = View.VISIBLE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visibility = View.VISIBLE
        }
        // A new adapter is made on every call, including a null or empty list, and it replaces
        // whatever the banner held before.
        val adapter = VRBannerAdapter(context, list)
        // The list captured by this call is indexed directly, so index must be below its size.
        adapter.setOnBannerItemClickListener { index ->
            list?.let { list ->
                onVRItem?.invoke(list[index])
            }
        }
        // Examples: null or 0 items gives no auto-play, 1 item gives no auto-play, and 2 or more
        // items turn it on.
        if (null == list || list.isEmpty()) {
            headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.setAutoPlaying(false)
        } else {
            if (list.size > 1){
                headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.setAutoPlaying(true)
            } else {
                headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.setAutoPlaying(false)
            }
        }
        headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.adapter = adapter

    }

    fun setTitle(title: String){
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(s: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(s)
    }

    fun topViewGone(){

    }

}
