/*
 * Builds a header card for a single WeekGuider, with a link to a ranking screen and a link to that
 * guider's homepage. getView must run before initView, because it assigns the lateinit binding.
 * The constructor casts the context to Activity.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.WeekGuider
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.databinding.HeaderHomeTourGuideStartBinding

class HomeTourGuideStarHeader constructor(context: Context,recyclerView: RecyclerView) {

    lateinit var headerView: HeaderHomeTourGuideStartBinding

    var layoutInflater: LayoutInflater? = null

    var mContext: Context

    var activity: Activity

    var recyclerView: RecyclerView

    init {
        mContext = context
        activity = context as Activity
        this.recyclerView = recyclerView
    }

    fun getView(): ConstraintLayout {
        layoutInflater = LayoutInflater.from(mContext)
        // Each call replaces headerView with a fresh binding.
        headerView = HeaderHomeTourGuideStartBinding.inflate(activity.layoutInflater)

        return headerView.root
    }

    fun initView(guider: WeekGuider?){
        // A null guider hides the content, but the lines below still run and fill the views with
        // null-safe fallbacks.
        headerView.clStarContent.visibility = if(guider==null) View.GONE else View.VISIBLE

        headerView.ivGuiderAvatar.setImageUrl(guider?.avatar_url)
        // Missing parts become empty strings around a space. For example, city "X" with a null
        // nickname gives "X ", and a null guider gives " ".
        headerView.tvName.text = "${guider?.city_name?:""} ${guider?.nickname?:""}"
        headerView.tvGuiderTips.text = guider?.guider_tips

        // The rank link is wired even when guider is null.
        headerView.tvRank.setOnClickListener {
            AppRouter.getInstance().build("/guide/path/TourGuideStarRankActivity").navigation()
        }

        // The click does nothing when guider is null. A null guider_id is sent as the string "0".
        headerView.clGuideHome.setOnClickListener{
            guider?.let{
                AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                    .withString("id", (guider!!.guider_id?:0).toString())
                    .navigation()
            }
        }


      }
}
