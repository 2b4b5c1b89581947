/*
 * Builds the live-preview header from one LivePreviewData: a banner, and a list of self-run live
 * sessions with a live badge and a nested list of platforms. getView creates the binding and must
 * run before setData, which fills the views. Banner taps open either a video page or a jump
 * target. Platform taps are checked against the cancel flag and their slot's start and end time.
 * Timestamps in the data are seconds and are multiplied by 1000 before being compared with the
 * current time.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.home.LivePreviewData
import com.calberel.smy_basemodule.entity.home.LivePreviewPlatform
import com.calberel.smy_basemodule.entity.home.LivePreviewSelfLive
import com.calberel.smy_basemodule.entity.home.LivePreviewTime
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.utils.AppSchemeManager
import com.calberel.smy_basemodule.widght.MaskImage
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.LiveAppAdapter
import com.calberel.smy_homepage.adapter.LiveBannerImageAdapter
import com.calberel.smy_homepage.databinding.HeaderLivePreviewBinding
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.jumpMiniProgram

class HeaderLivePreview(var context: Context) {

    lateinit var headerView: HeaderLivePreviewBinding
    /**
     * The context must be an Activity; any other Context fails this cast as soon as the object is
     * constructed.
     */
    var activity: Activity = context as Activity

    /**
     * Each call inflates a new binding and replaces headerView, so setData always writes to the
     * most recently inflated view.
     */
    fun getView(): ConstraintLayout {
        headerView = HeaderLivePreviewBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setData(data: LivePreviewData) {
        // A null or empty banner list leaves the banner as it was rather than clearing it.
        data.banner?.let {
            if (it.size > 0) {
                headerView.imgBanner.setIndicator(headerView.circleRoundIndicator, false)
                headerView.imgBanner.setAdapter(LiveBannerImageAdapter(it.toMutableList()));
                // A video takes priority: any item with a video_url opens the player with its
                // image and video URLs. Otherwise the item jumps only when url is non-blank, and
                // its four jump fields are copied into a new Ad_info.
                headerView.imgBanner.setOnBannerListener { data, position ->
                    if (it[position].video_url.isNullOrEmpty()) {
                        if (!it[position].url.isNullOrBlank())
                            SmyJumpManager.jump(Ad_info().apply {
                                this.url = it[position].url
                                this.mini_program_name = it[position].mini_program_name
                                this.jump_type = it[position].jump_type
                                this.url_type = it[position].url_type
                            }, context)
                    } else {
                        AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                            .withString("smy_type", it[position].img_url)
                            .withString("smy_data", it[position].video_url)
                            .navigation(activity)
                    }
                }
            }
        }
        // The placeholder also depends on active_live, which is not otherwise read here; it shows
        // only when both lists are null or empty.
        headerView.llLiveEmpty.isVisible =
            data.self_live.isNullOrEmpty() && data.active_live.isNullOrEmpty()
        val liveList = data.self_live
        // The list, its background and the image are shown or hidden together, depending on
        // whether any self-run sessions exist.
        if (liveList != null && liveList.size > 0) {
                headerView.rv.isVisible = true
                headerView.bgSelf.isVisible = true
                headerView.ivImage.isVisible = true
                headerView.rv.run {
                    adapter = object : BaseQuickAdapter<LivePreviewSelfLive, BaseViewHolder>(
                        R.layout.item_self_live_preview, liveList
                    ) {
                        override fun convert(helper: BaseViewHolder, info: LivePreviewSelfLive) {
                            helper.getView<MaskImage>(R.id.iv_guider_avatar).setImageUrl(info.guider_avatar_url)
                            // Hides the divider on the last row only; with 3 sessions, rows 0 and
                            // 1 show it and row 2 does not.
                            if (helper.adapterPosition != data.self_live!!.size - 1) {
                                helper.setVisible(R.id.view_line, true)
                            } else {
                                helper.setVisible(R.id.view_line, false)
                            }
                            helper.setText(R.id.tv_guider_name, info.guider_name)
                            helper.setText(R.id.tv_guider_content, info.content)
                            // The badge shows while any time slot of this session is running, and
                            // the animated icon is loaded only in that case.
                            if (isLiving(info.time)) {
                                helper.setGone(R.id.ll_living, true)
                                GlideWrapper.loadImageGIF(
                                    R.mipmap.ic_home_menu_live,
                                    helper.getView(R.id.iv_living)
                                )
                            } else {
                                helper.setGone(R.id.ll_living, false)
                            }
                            // Flattens the platforms of every slot into one list and stamps each
                            // platform with its slot's start and end, so the click handler can
                            // check that window. Slots holding 2 and 1 platforms give 3 entries.
                            // The platform objects themselves are modified.
                            val list = ArrayList<LivePreviewPlatform>()
                            info.time?.map { ite ->
                                ite.platform?.map {
                                    it.date_start_time = ite.date_start_time
                                    it.date_end_time = ite.date_end_time
                                    list.add(it)
                                }
                            }
                            val platformAdapter = LiveAppAdapter(list)
                            platformAdapter.setOnItemClickListener { adapter, view, position ->
                                when {
                                    platformAdapter.data[position].is_cancel == 1 -> {//已取消
                                        ToastUtils.showLong("直播已取消~~")
                                    }
                                    TimeUtils.getTimeSpanByNow(platformAdapter.data[position].date_start_time * 1000L,1) > 0 -> {//未到开播时间
                                        ToastUtils.showLong("未到开播时间~")
                                    }
                                    TimeUtils.getTimeSpanByNow( platformAdapter.data[position].date_end_time * 1000L, 1) < 0 -> {//已结束
                                        ToastUtils.showLong("直播已结束~~")
                                    }
                                    else -> {
                                        // Inside the window, a URL starting with http opens as a
                                        // web page first. Otherwise the platform name picks an app
                                        // room or a mini program, and a name matching none of them
                                        // does nothing.
                                        if (platformAdapter.data[position].url.startsWith(
                                                "http"
                                            )
                                        ) {
                                            AppSchemeManager().goToWeb(mContext, platformAdapter.data[position].url)
                                        }else if (platformAdapter.data[position].platform_name.contains("小红书")){
                                            AppSchemeManager().goToXiaoHongShuRoom(mContext, platformAdapter.data[position].url)
                                        }else if (platformAdapter.data[position].platform_name.contains("抖音")){
                                            AppSchemeManager().goToDouYinRoom(mContext, platformAdapter.data[position].url)
                                        }else if (platformAdapter.data[position].platform_name.contains("视频号")){
                                            mContext.jumpMiniProgram(null, platformAdapter.data[position].mini_program_name, platformAdapter.data[position].mini_program_url)
                                        }

                                    }
                                }

                            }
                            helper.getView<RecyclerView>(R.id.rv_live_app).adapter = platformAdapter
                            // Tapping the avatar opens the guider's homepage, passing guider_id as
                            // a string.
                            helper.getView<ImageView>(R.id.iv_guider_avatar).setOnClickListener {
                                AppRouter.getInstance()
                                    .build("/course/path/TourGuiderHomepageActivity")
                                    .withString("id", info.guider_id.toString()).navigation()
                            }
                        }
                    }
                }
        } else {
                headerView.rv.isVisible = false
                headerView.bgSelf.isVisible = false
                headerView.ivImage.isVisible = false
        }
    }

    /**
     * Returns true when at least one slot has already started and has not yet ended. For example,
     * a slot that began 100 s ago and ends in 3600 s gives a negative start span and a positive
     * end span, so it counts as live. An empty list returns false.
     */
    private fun isLiving(list: List<LivePreviewTime>): Boolean {
        var living = false
        list.map {
            val untilStart = TimeUtils.getTimeSpanByNow(it.date_start_time * 1000L, 1) //<0 已开播      >0 未开播
            val untilEnd = TimeUtils.getTimeSpanByNow( it.date_end_time * 1000L, 1)//<0 已结束      >0 未结束
            if (untilStart < 0 && untilEnd > 0 && !living) {
                living = true
            }
        }
        return living
    }

}
