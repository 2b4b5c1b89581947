/*
 * Builds the home banner header from a view binding and decides what a tap on a banner item does.
 * Reading view inflates a new binding and stores it in headerView, so it must be read before
 * setData or setbg, which otherwise fail on the uninitialized lateinit field. setData hides the
 * banner for a null or empty list and otherwise hands the list to initBanner. A tap goes to the
 * caller's callback when one is given, and otherwise to a video route or to SmyJumpManager; every
 * tap is also logged to Umeng.
 */
package com.calberel.smy_basemodule.header

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.databinding.HomeHeadBannerBinding
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.umeng.analytics.MobclickAgent

/**
 * 首页Banner
 */
class BannerHeader(context: Context,recyclerView: RecyclerView) {

    var context: Context
    var recyclerView: RecyclerView
    lateinit var headerView: HomeHeadBannerBinding
    var activity: Activity
    var layoutInflater: LayoutInflater? = null

    init {
        this.context = context
        // The cast throws if the context is not an Activity; activity supplies the inflater and
        // the navigation context.
        activity = this.context as Activity
        this.recyclerView = recyclerView
    }

    val view: ConstraintLayout
        get() {
            layoutInflater = LayoutInflater.from(context)
            // Each read of view replaces headerView, so later calls act on the most recently
            // inflated binding.
            headerView = HomeHeadBannerBinding.inflate(activity.layoutInflater)
            return headerView.root
        }

    fun setData(data: List<Ad_info>?, click: ((Int) -> Unit)?) {
        if (data == null || data.isEmpty()) {
            headerView.icdBanner.bannerLayout.visibility = View.GONE
        } else {
            headerView.icdBanner.bannerLayout.visibility = View.VISIBLE
            initBanner(data, click)
        }
    }

    fun setbg() {
        headerView.cltParent.setBackgroundColor(Color.WHITE)
    }


    fun initBanner(data: List<Ad_info>?, click: ((Int) -> Unit)?) {
        val bannerAdapter = BannerAdapter(context, data)
        bannerAdapter.setOnBannerItemClickListener {
            if (click!=null){
                click.invoke(it)
            }else{
                // isNullOrEmpty is also true for a null list or item, so those cases fall through
                // to SmyJumpManager.jump with a null item.
                if (data?.get(it)?.video_url.isNullOrEmpty()) {
                    SmyJumpManager.jump(data?.get(it),context)
                } else {
                    AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                        .withString("smy_type",data?.get(it)?.img_url)
                        .withString("smy_data",data?.get(it)?.video_url)
                        .navigation(activity)
                }
            }
            // This runs after either branch, including when the caller's callback handled the tap;
            // a null url is logged as the text "null" because of the string concatenation.
            val hashMap = HashMap<String, String>()
            hashMap["banner点击 url："] = "" + data?.get(it)?.url
            MobclickAgent.onEvent(context, "home_banner", hashMap)
        }
        headerView.icdBanner.bannerLayout.setAdapter(bannerAdapter)
        // The indicator shows only for two or more items: for example, one ad gives false.
        headerView.icdBanner.bannerLayout.setShowIndicator(data != null && data.size > 1)

    }
}
