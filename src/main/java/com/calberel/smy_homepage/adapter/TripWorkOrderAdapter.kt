/*
 * Binds the home trip and work-order list in three layouts. Types 1 and 2 get a date, a download
 * label and a gathering line; every row then gets its name, visit time, and finish and review
 * controls. One shared DownloadCourseEvent drives the download label of every type 1 and 2 row,
 * and setDownloadCourseState swaps it and rebinds all rows. isOn decides whether tapping a row's
 * content navigates via ARouter directly or is left to the host's child click listener.
 */
package com.calberel.smy_homepage.adapter

import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean
import com.calberel.smy_homepage.dto.DownloadCourseEvent

/**
 * The init block copies the constructor's isOn into the field after the field's default is set, so
 * the argument takes effect.
 */
class TripWorkOrderAdapter(isOn: Boolean = true) : BaseMultiItemQuickAdapter<TripWorkOrderBean, BaseViewHolder>(null) {
    // isOn为true时点击条目直接跳转详情，否则交给子控件点击监听处理
    var isOn = true
    var downloadCourseEvent: DownloadCourseEvent? = null

    fun setDownloadCourseState(downloadCourseEvent: DownloadCourseEvent) {
        this.downloadCourseEvent = downloadCourseEvent
        notifyDataSetChanged()
    }

    /**
     * ITEM_ALL rows skip the type-specific binding and get only the shared fields below.
     */
    override fun convert(helper: BaseViewHolder, bean: TripWorkOrderBean?) {
        when (bean?.type) {
            ITEM_ALL -> {
            }
            ITEM_GOLD_SAY, ITEM_LEARN -> {
                val time = bean.travel_date
                if (time != null) {
                    TimeUtils.string2Millis(time, "yyyy-MM-dd")
                    helper.setText(R.id.tv_date, time)
                }

                helper.setText(R.id.tv_day, bean.simpleTime)
                // An identity of 1 labels peopleSizeDesc as the gathering headcount; any other
                // identity labels the same value as the gathering place.
                if (bean.identity == 1) {
                    helper.setText(R.id.peopleTv, "集合人数：${bean.peopleSizeDesc}")
                } else {
                    helper.setText(R.id.peopleTv, "集合地点：${bean.peopleSizeDesc}")
                }
                // A DOWNIND state shows the progress percentage in green, and DOWNLOAD_END shows
                // downloaded in green. Any other state, or no event at all, shows not downloaded
                // in grey.
                if (downloadCourseEvent != null) {
                    helper.setTextColor(R.id.tv_progress, ResourcesCompat.getColor(mContext.resources, R.color.color_1bc76f, null))
                    if (downloadCourseEvent?.state == DownloadCourseEvent.DOWNIND) {
                        helper.setText(R.id.tv_progress, "下载中…" + downloadCourseEvent?.progress + "%")
                    } else if (downloadCourseEvent?.state == DownloadCourseEvent.DOWNLOAD_END) {
                        helper.setText(R.id.tv_progress, "已下载")
                    } else {
                        helper.setText(R.id.tv_progress, "未下载")
                        helper.setTextColor(R.id.tv_progress, ResourcesCompat.getColor(mContext.resources, R.color.color_999999, null))
                    }
                } else {
                    helper.setText(R.id.tv_progress, "未下载")
                    helper.setTextColor(R.id.tv_progress, ResourcesCompat.getColor(mContext.resources, R.color.color_999999, null))
                }
            }
        }

        // Marks this holder so RecyclerView keeps it out of the recycled view pool.
        helper.setIsRecyclable(false)
        helper.setText(R.id.nameTv, bean?.name)
        helper.setText(R.id.timeTv, "参观时间：${bean?.time}")

        // When time holds the unassigned marker, the visit time is replaced by a no-teacher
        // message. The headcount or place line is then hidden but keeps its space.
        if ((bean?.time ?: "") == "未分配") {
            helper.setText(R.id.timeTv, "行程暂未安排讲解老师")
            helper.setVisible(R.id.peopleTv, false)
        } else {
            helper.setVisible(R.id.peopleTv, true)
        }

        // The review button shows only for finished rows whose is_peer is 0.
        if (bean?.is_peer == 0 && bean.endStatus) {
            helper.setGone(R.id.endAppraiseTv, true)
        } else
            helper.setGone(R.id.endAppraiseTv, false)

        // Finished rows show both the close icon and the end status text; other rows remove both.
        if (bean?.endStatus == true) {
            //显示结束状态
            helper.setVisible(R.id.endCloseIv, true)
            helper.setGone(R.id.endStatusTv, true)
        } else {
            helper.setGone(R.id.endCloseIv, false)
            helper.setGone(R.id.endStatusTv, false)
        }
        helper.addOnClickListener(R.id.endCloseIv)
        helper.addOnClickListener(R.id.endAppraiseTv)
        helper.addOnClickListener(R.id.tv_date)
        // With identity 0, the tap opens the trip detail with smy_type 0 for type 1 rows and 1
        // otherwise. Any other identity opens the work order detail by id and sets
        // SMY_IS_SHOW_TRIP.
        if (isOn) {
            helper.getView<View>(R.id.mContent).setOnClickListener {
                if (bean?.identity == 0 ) {
                    ARouter.getInstance().build("/home/path/TripDetailActivity")
                            .withInt("smy_type", if(bean?.type == 1) 0 else 1)
                            .withString("id", bean?.id.toString())
                            .withInt("is_order", bean?.is_order!!)
                            .navigation()
                } else if (bean != null) {
                    ARouter.getInstance().build("/home/path/WorkOrderDetailActivity")
                            .withInt("id", bean.id)
                            .navigation()
                    Constants.SMY_IS_SHOW_TRIP = true
                }

            }
        } else
            helper.addOnClickListener(R.id.mContent)

    }

    init {
        addItemType(ITEM_ALL, R.layout.home_item_trip_workorder_rv_vertical)
        addItemType(ITEM_GOLD_SAY, R.layout.home_item_trip_workorder_rv)
        addItemType(ITEM_LEARN, R.layout.home_item_trip_workorder_rv_learn)
        this.isOn = isOn
    }

    companion object {
        const val ITEM_ALL = 0
        const val ITEM_GOLD_SAY = 1
        const val ITEM_LEARN = 2
    }
}
