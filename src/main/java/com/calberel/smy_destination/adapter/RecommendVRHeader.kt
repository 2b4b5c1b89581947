/*
 * Builds a home-page VR banner header inflated against the host RecyclerView. Call getView first:
 * it sets the banner's auto-play duration and wires the title's "all" click. setData then sets
 * visibility, installs a fresh VRBannerAdapter and turns auto-play on only for more than one item.
 * Banner clicks go to the caller through onVRItem.
 */
package com.calberel.smy_destination.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.uiframework.banner.BannerLayout
import com.bratetra.basecomponet.common.bean.Menu_list
import com.calberel.smy_destination.R

/**
 * 首页推荐---VR
 */
class RecommendVRHeader(var context: Context, var recyclerView: RecyclerView) {
    /**
     * Throws ClassCastException when the context is not an Activity.
     */
    var activity: Activity = context as Activity
    var headerView: View? = null
    var list: List<Menu_list>? = null
    var layoutInflater: LayoutInflater? = null

    /**
     * Set by the caller. While it is null, banner clicks are ignored.
     */
    var onVRItem:((Ad_info)->Unit) ? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // recyclerView only provides layout params because attachToRoot is false. Each call
        // inflates a new view and replaces headerView.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_vr, recyclerView, false)
        headerView?.apply {
            findViewById<BannerLayout>(R.id.banner_layout)?.setAutoPlayDuration(3000)
        }
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.onClickAllTextView {
            // The URL is read from H5URLMMKV when the click happens, not when the view is built.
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
        // The adapter is built and installed even for a null or empty list, so the banner always
        // drops its previous adapter.
        val adapter = VRBannerAdapter(context, list)
        // index is used directly on the list captured by this call, so it must stay within that
        // list's size.
        adapter.setOnBannerItemClickListener { index ->
            list?.let { list ->
                onVRItem?.invoke(list[index])
            }
        }
        // With one item, auto-play stays off. With three items, it is turned on. A null or empty
        // list also leaves it off.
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
