/*
 * Inflates a program header with an icon and a title, and makes its more link open the album
 * category screen with smy_type 2. Navigation uses the Activity cast from the given context, so
 * constructing this with a context that is not an Activity throws.
 */
package com.calberel.smy_homepage.adapter.header.video

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.databinding.HomeVideoProgramHeadBinding

/**
 * 视频节目标题头部
 */
class VideoProgramTitleHeader(var context: Context,
                              private var resId: Int,
                              var title: String
) {
    lateinit var headerView: HomeVideoProgramHeadBinding
    var activity: Activity = context as Activity


    fun getView(): View {
        headerView = HomeVideoProgramHeadBinding.inflate(activity.layoutInflater)
        headerView.ivIcon.setImageResource(resId)
        headerView.tvTitle.text = title
        // The route and type are the same as the travel header's more link.
        headerView.tvQh.setOnClickListener {
            AppRouter.getInstance()
            .build("/video/path/VideoCateAlbumActivity")
                .withInt("smy_type", 2)
            .navigation(activity)
        }

        return headerView.root
    }

}
