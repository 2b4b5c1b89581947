/*
 * Binds each tour task record to one reused list row. Every row gets the same price, agency,
 * countdown, title, destination, headcount and requirement tags. The bottom action area then
 * depends on the constructor value: with ident 1 it follows guide_status and returns early,
 * otherwise it follows travel_agency_task. Bottom-view clicks only pass the bound item to
 * whichever nullable callback property the host has assigned, so a button does nothing until its
 * property is set. Because rows are reused, each bind first resets the shared views and then lets
 * one status branch change them.
 */
package com.calberel.smy_guide.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.CountDownView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.zhy.view.flowlayout.FlowLayout

import de.hdodenhof.circleimageview.CircleImageView

/**
 * ident picks which status field convert reads: the default 1 takes the guide_status path, and any
 * other value takes the travel_agency_task path. The row layout is fixed and the adapter starts
 * with no data.
 */
class TaskManagerAdapter(val ident: Int = 1) : BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.adapter_task_manager_tour, null) {

    /**
     * Each callback receives the item bound to the tapped row. Every call goes through a safe
     * invoke, so an unset callback makes that tap do nothing.
     */
    var onCancelAction: ((TourCommunityBean.TourCommunityData) -> Unit)? = null
    var onEditAction: ((TourCommunityBean.TourCommunityData) -> Unit)? = null
    var onRemoveTaskAction: ((TourCommunityBean.TourCommunityData) -> Unit)? = null
    var onAddTaskAction: ((TourCommunityBean.TourCommunityData) -> Unit)? = null
    var onInviteAction: ((TourCommunityBean.TourCommunityData) -> Unit)? = null
    var onRefuseAction: ((TourCommunityBean.TourCommunityData) -> Unit)? = null
    var onTourDetailAction: ((TourCommunityBean.TourCommunityData) -> Unit)? = null//查看行程详情
    var onTourInteractAction: ((TourCommunityBean.TourCommunityData) -> Unit)? = null //查看旅社互动详情

    /**
     * BaseQuickAdapter calls this for each bound position, and it writes every view it touches so
     * that values from the item previously shown in a reused holder do not remain.
     */
    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        // With this library's setGone the boolean means visible. So salary_type 1 hides tv_by_day
        // and shows tv_price_tag, 2 shows both, and any other value hides both and replaces the
        // range with "议价".
        when (item.salary_type) {
            1 -> {
                helper.setGone(R.id.tv_by_day, false)
                helper.setGone(R.id.tv_price_tag, true)
                // For salary 300 and max_salary 500 the price reads "300-500".
                helper.setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            2 -> {
                helper.setGone(R.id.tv_by_day, true)
                helper.setGone(R.id.tv_price_tag, true)
                helper.setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            else -> {
                helper.setGone(R.id.tv_by_day, false)
                helper.setGone(R.id.tv_price_tag, false)
                helper.setText(R.id.tv_price, "议价")
            }
        }

        val cdv = helper.getView<CountDownView>(R.id.cdv)
        val civTravelAgency = helper.getView<CircleImageView>(R.id.civ_travel_agency)
        // The else branch clears the logo and name so a reused row does not keep the previous
        // agency's image and name.
        if (item.travel_agency_info != null) {
            GlideWrapper.loadImage(item.travel_agency_info!!.logo, civTravelAgency)
            helper.setText(R.id.tv_travel_agency_name, item.travel_agency_info?.name ?: "")
        } else {
            civTravelAgency.setImageDrawable(null)
            helper.setText(R.id.tv_travel_agency_name, "")
        }
        helper.setText(R.id.tv_travel_agency_date, item.cdate ?: "")
        val llDownTime = helper.getView<LinearLayout>(R.id.ll_down_time)
        val tvDay = helper.getView<TextView>(R.id.tv_day)
        val tvHour = helper.getView<TextView>(R.id.tv_time)
        val tvMinutes = helper.getView<TextView>(R.id.tv_minute)
        // The countdown row needs both conditions: an urgent item with an end time of zero or less
        // hides it.
        if (item.is_emergency == 1 && item.emergency_end_time > 0) {//如果是加急的行程，显示加急时间
            cdv.initTime(item.emergency_end_time)
            cdv.reStart()
            llDownTime.visiable()
        } else {
            llDownTime.gone()
        }
        //标题
        helper.setText(R.id.tv_title, item.name ?: "")
        //旅游标签
        helper.setText(R.id.tv_tag, item.type_name ?: "")
        // The tag view is shown only when type_name has text, so an empty or null name hides it
        // instead of leaving an empty label.
        helper.setGone(R.id.tv_tag, !item.type_name.isNullOrEmpty())
        //是否加急
        val tvA = helper.getView<TextView>(R.id.tv_a)
        // The tv_a marker follows is_emergency alone, so an urgent item without a positive end
        // time shows this marker but no countdown.
        tvA.visiable(item.is_emergency == 1)
        //出行日期
        helper.setText(R.id.tv_trip_date, item.start_date + " - " + item.end_date)

        //目的地
        val tvDestInfo = helper.getView<TextView>(R.id.tv_dest_info)
        val destInfoSB = StringBuilder()
        val areaArr = item.end_area_arr
        if (!areaArr.isNullOrEmpty()) {
            // With three areas the text becomes the first area's name followed by "、更多"; with
            // exactly one area it is that name alone.
            destInfoSB.append(areaArr.first().end_area_name)//第一个目的地
            if (areaArr.size > 1) {//是否有更多目的地
                destInfoSB.append("、更多")
            }
        }
        // An empty or null area list clears the text view.
        if (destInfoSB.isNotEmpty()) {
            tvDestInfo.text = destInfoSB.toString()
        } else {
            tvDestInfo.text = ""
        }
        //旅行人数
        helper.setText(R.id.tv_people_num, "${item.recept_count}人")
        // On each tick the listener copies the day, hour and minute parts into the three text
        // views, writing "0" for any null part; the last parameter is not used.
        cdv.setOnTimeProcessListener { day, hour, minutes, s ->
            tvDay.text = day ?: "0"
            tvHour.text = hour ?: "0"
            tvMinutes.text = minutes ?: "0"
        }
        val flFlowLayout = helper.getView<FlowLayout>(R.id.flowLayout_tag)
        // Tags from the previous bind are removed first, otherwise a reused row would pile up the
        // tags of every item it has shown.
        flFlowLayout.removeAllViews()
        item.guide_need_arr?.forEach {
            // One layout_tag_task view is inflated per guide_need_arr entry, and a null entry
            // becomes an empty tag; a null array leaves the layout empty.
            val tagView = View.inflate(mContext, R.layout.layout_tag_task, null)
            val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
            tvTag.text = it ?: ""
            flFlowLayout.addView(tagView)
        }

        val tvBottomTitle = helper.getView<TextView>(R.id.tv_bottom_title)
        val tvBottomTitleRight = helper.getView<TextView>(R.id.tv_bottom_title_right)
        val tvLeft = helper.getView<TextView>(R.id.tv_left)
        val tvRight = helper.getView<TextView>(R.id.tv_right)
        val viewLine = helper.getView<View>(R.id.view_line)
        val llBottom = helper.getView<LinearLayout>(R.id.ll_bottom)
        val ivStatus = helper.getView<ImageView>(R.id.iv_status)
        // These lines restore the shared starting state: divider, bottom bar and price shown; both
        // buttons, the status icon and the right title hidden; the title in the default color with
        // no drawable or click handler. Each branch below only turns on what its status needs.
        viewLine.visiable()
        llBottom.visiable()
        tvLeft.gone()
        ivStatus.gone()
        tvRight.gone()
        tvBottomTitleRight.gone()
        tvBottomTitle.setTextColor(R.color.color_333333.toSmyColor(mContext))
        tvBottomTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        tvBottomTitle.setOnClickListener(null)
        val llPrice = helper.getView<LinearLayout>(R.id.ll_price)
        llPrice.visiable()
        //ident userIdent : 1 导游 2 旅社
        if (ident == 1) {
            // A guide_status outside 1 to 6 leaves the reset state in place, so the bottom bar
            // shows with no buttons.
            when (item.guide_status) {
                1 -> { //1：待接单（旅社邀请）  2：待出行
                    tvLeft.visiable()
                    tvRight.visiable()
                    tvLeft.text = "拒单"
                    tvRight.text = "接单"
                    val strText: String = item.invite_time ?: ""
                    // The title reads "您可在", then invite_time in the highlighted color, then
                    // "前接单"; a null invite_time leaves only the two fixed parts.
                    SpanUtils.with(tvBottomTitle)
                            .append("您可在")
                            .append(strText).setForegroundColor(Color.parseColor("#1BC76F"))
                            .append("前接单")
                            .create()
                    // The left button refuses the invitation through onRefuseAction and the right
                    // one accepts it through onInviteAction.
                    tvLeft.setOnClickListener {
                        onRefuseAction?.invoke(item)
                    }
                    tvRight.setOnClickListener {
                        onInviteAction?.invoke(item)
                    }
                }
                2 -> {
                    tvLeft.visiable()
                    tvBottomTitle.text = "出行前可取消任务"
                    tvLeft.text = "取消任务"
                    tvLeft.setOnClickListener {
                        onCancelAction?.invoke(item)
                    }
                }
                // Statuses 3, 4 and 6 reduce the card to its status icon by hiding the price, the
                // divider and the whole bottom bar; they differ only in which icon they show.
                3 -> {
                    llPrice.gone()
                    viewLine.gone()
                    llBottom.gone()
                    ivStatus.visiable()
                    ivStatus.setImageResource(R.mipmap.icon_task_refuse)
                }
                4 -> {
                    llPrice.gone()
                    viewLine.gone()
                    llBottom.gone()
                    ivStatus.visiable()
                    ivStatus.setImageResource(R.mipmap.icon_task_cancel_new)
                }
                // Unlike 6, status 5 keeps the bottom bar visible, so its colored "行程已开始" title
                // shows next to the in-progress icon.
                5 -> {
                    llPrice.gone()
                    tvBottomTitle.text = "行程已开始"
                    tvBottomTitle.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                    ivStatus.visiable()
                    ivStatus.setImageResource(R.mipmap.icon_task_in_progress)
                }
                6 -> {
                    llPrice.gone()
                    ivStatus.visiable()
                    ivStatus.setImageResource(R.mipmap.icon_task_finish)
                    viewLine.gone()
                    llBottom.gone()
                }
            }
            // Returning here stops the travel agency branch below from also rewriting the bottom
            // area.
            return
        }
        val travelAgencyTask = item.travel_agency_task //旅社任务状态 0无导游接单 1有导游接单 2任务已过期 3任务已取消 4审核中 5审核失败 6等待导游接单 7待行程开始 8行程开始 9行程结束
        // Values outside 0 to 9 leave the reset state from above in place.
        when (travelAgencyTask) {
            // States 0 and 1 offer the same two buttons: edit through onEditAction and delist
            // through onRemoveTaskAction. State 1 also turns the title into a tappable candidate
            // count.
            0 -> {
                tvBottomTitle.setTextColor(Color.parseColor("#E87629"))
                tvBottomTitle.text = "暂无导游抢单"
                tvLeft.visiable()
                tvRight.visiable()
                tvLeft.text = "修改信息"
                tvRight.text = "下架任务"
                tvLeft.setOnClickListener {
                    onEditAction?.invoke(item)
                }
                tvRight.setOnClickListener {
                    onRemoveTaskAction?.invoke(item)
                }
            }
            1 -> {
                tvBottomTitle.setTextColor(Color.parseColor("#1BC76F"))
                // With chat_guide_count 3 the title reads "3位候选导游" with an arrow drawable at its
                // end, and tapping it calls onTourInteractAction.
                tvBottomTitle.text = "${item.chat_guide_count}位候选导游"
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.smy_order_refund_success_arrow)
                tvBottomTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tvBottomTitle.setOnClickListener {//查看候选导游列表
                    onTourInteractAction?.invoke(item)
                }
                tvLeft.visiable()
                tvRight.visiable()
                tvLeft.text = "修改信息"
                tvRight.text = "下架任务"
                tvLeft.setOnClickListener {
                    onEditAction?.invoke(item)
                }
                tvRight.setOnClickListener {
                    onRemoveTaskAction?.invoke(item)
                }
            }
            2 -> {
                llPrice.gone()
                viewLine.gone()
                llBottom.gone()
                ivStatus.visiable()
                ivStatus.setImageResource(R.mipmap.icon_task_expire)
            }

            // A cancelled task keeps its bottom bar with an empty title, so the user can edit it
            // or relist it through onAddTaskAction.
            3 -> {
                llPrice.gone()
                ivStatus.visiable()
                ivStatus.setImageResource(R.mipmap.icon_task_cancel)
                tvLeft.visiable()
                tvRight.visiable()
                tvBottomTitle.text = ""
                tvLeft.text = "修改信息"
                tvRight.text = "重新上架"
                tvLeft.setOnClickListener {
                    onEditAction?.invoke(item)
                }
                tvRight.setOnClickListener {
                    onAddTaskAction?.invoke(item)
                }
            }
            4 -> {
                llPrice.gone()
                viewLine.gone()
                llBottom.gone()
                ivStatus.visiable()
                // While under review the countdown row is hidden even for an urgent item,
                // overriding the emergency check above.
                llDownTime.gone()
                ivStatus.setImageResource(R.mipmap.icon_task_review)
            }
            5 -> {
                tvBottomTitle.setTextColor(Color.parseColor("#EA0000"))
                tvBottomTitle.text = "审核不通过，可修改信息后重新提交"
                tvLeft.visiable()
                tvLeft.text = "修改信息"
                tvLeft.setOnClickListener {
                    onEditAction?.invoke(item)
                }
            }
            6 -> {
                // States 6 to 9 all show the assigned guide's name with a trailing arrow that
                // calls onTourDetailAction. A missing guide_info leaves only the "带团导游：" prefix.
                tvBottomTitle.text = "带团导游：${item.guide_info?.name ?: ""}"
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_rightmore)
                tvBottomTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tvBottomTitle.compoundDrawablePadding = dp(2f)
                tvBottomTitle.setOnClickListener {//查看行程详情
                    onTourDetailAction?.invoke(item)
                }
                // The right-hand title appears only in states 6 and 7, and its waiting text and
                // color are what tell those two states apart.
                tvBottomTitleRight.visiable()
                tvBottomTitleRight.text = "等待导游接单"
                tvBottomTitleRight.setTextColor(Color.parseColor("#EA0000"))
            }
            7 -> {
                tvBottomTitle.text = "带团导游：${item.guide_info?.name ?: ""}"
                tvBottomTitle.compoundDrawablePadding = dp(2f)
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_rightmore)
                tvBottomTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tvBottomTitle.setOnClickListener {//查看行程详情
                    onTourDetailAction?.invoke(item)
                }

                tvBottomTitleRight.visiable()
                tvBottomTitleRight.text = "等待行程开始"
                tvBottomTitleRight.setTextColor(Color.parseColor("#1BC76F"))
            }
            // Started and finished tours hide the price and the countdown and mark the card with a
            // status icon, while the guide name title stays tappable.
            8 -> {
                llPrice.gone()
                ivStatus.visiable()
                llDownTime.gone()
                ivStatus.setImageResource(R.mipmap.icon_task_in_progress)

                tvBottomTitle.text = "带团导游：${item.guide_info?.name ?: ""}"
                tvBottomTitle.compoundDrawablePadding = dp(2f)
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_rightmore)
                tvBottomTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tvBottomTitle.setOnClickListener {//查看行程详情
                    onTourDetailAction?.invoke(item)
                }
            }
            9 -> {
                llPrice.gone()
                ivStatus.visiable()
                llDownTime.gone()
                ivStatus.setImageResource(R.mipmap.icon_task_finish)

                tvBottomTitle.text = "带团导游：${item.guide_info?.name ?: ""}"
                tvBottomTitle.compoundDrawablePadding = dp(2f)
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_rightmore)
                tvBottomTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tvBottomTitle.setOnClickListener {//查看行程详情
                    onTourDetailAction?.invoke(item)
                }
            }
        }
    }
}
