/*
 * Shows a banner of live-preview recommendations on the home page. When the list is null or empty,
 * the content block and the banner are hidden together. getView must run before setData because it
 * creates the binding.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.calberel.smy_basemodule.entity.home.LivePreviewBean
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.databinding.HeaderLivePreviewHomeBinding

class HeaderLivePreviewHome(var context: Context) {

    lateinit var headerView: HeaderLivePreviewHomeBinding
    var activity: Activity = context as Activity

    fun getView(): LinearLayout {
        headerView = HeaderLivePreviewHomeBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setData(list : List<LivePreviewBean>?) {
        if (list.isNullOrEmpty()){
            headerView.llContent.isVisible = false
            headerView.bannerView.isVisible = false
        }else {
            headerView.llContent.isVisible = true
            headerView.bannerView.isVisible = true
            headerView.bannerView.setDataHomeRecommends(list!!)
            // Only items with is_related equal to 1 navigate to the preview page; taps on other
            // items do nothing.
            headerView.bannerView.setItemOnClickListener { position->
                if (list[position].is_related==1){
                    AppRouter.getInstance().build("/home/path/LivePreviewActivity").navigation()
                }
            }
            // With a single item the banner's animator is stopped; with two or more it keeps
            // running.
            if (list!!.size<2){
                headerView.bannerView.stopViewAnimator()
            }
        }
    }

}
