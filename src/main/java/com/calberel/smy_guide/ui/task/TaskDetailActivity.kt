/*
 * Shows the full detail of one task fetched by its id and builds a bottom action bar whose buttons
 * depend on the viewer's identity, on whether the viewer's agency owns the task, and on the task's
 * status code. initView reads the id and prepares views, and initData asks the view model for the
 * task. The first observer in initObverse passes a successful result to setData, which fills the
 * content sections, and then to setGuideBottomBtn or setTravelAgencyBottomBtn. Three more
 * observers watch action results; on success each reloads the task and posts event 50017, which
 * onEvent also answers with a reload. The same views are redrawn on every reload, so the render
 * methods reset visibility and listeners before applying the current state.
 */
package com.calberel.smy_guide.ui.task

import kotlin.jvm.internal.Ref
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.utils.TUIUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TaskTagAdapter
import com.calberel.smy_guide.bean.NoviceShareData
import com.calberel.smy_guide.bean.TravelAgencyTaskCateItem
import com.calberel.smy_guide.databinding.ActivityTaskDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.calberel.smy_guide.widget.ExpandTextView
import com.calberel.smy_guide.widget.UpdateTaskPopup
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.currentIdentity
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered for router navigation under this path; callers pass the task id under the "smy_id"
 * extra.
 */
@Route(path = "/guide/path/TaskDetailActivity")
class TaskDetailActivity : BaseActivityEx<ActivityTaskDetailBinding, TourGuideViewModel>() {

    /**
     * Task id read from the "smy_id" extra in initView. It stays 0 before that and becomes -1 when
     * the extra is missing. Every load, snatch request and chat-list route uses it, so it must be
     * set before initData runs.
     */
    var mTaskId = 0
    /**
     * Created once in initView and reused across reloads; setData restyles it and replaces its
     * text each time.
     */
    private var mExpandTextView : ExpandTextView? = null
    /**
     * Resolved on first access rather than at construction, because the title bar view exists only
     * after the content view is set. The identity-2 branch of the first observer looks up the same
     * id again directly.
     */
    private val ivTitleRightBtn: ImageView by lazy { findViewById<ImageView>(R.id.iv_btn) }


    /**
     * Reads the task id, sets the title menu icon, adds the expandable description view and
     * underlines the phone field, then attaches the observers that render results.
     */
    override fun initView() {
        super.initView()
        mTaskId = intent.getIntExtra("smy_id", -1)
        ivTitleRightBtn.setImageResource(R.mipmap.icon_black_more)

        // The null check keeps a second ExpandTextView from being added if this runs again. Index
        // 0 places it at the top of llContent, above the other content rows.
        if (mExpandTextView == null){
            mExpandTextView = ExpandTextView(this@TaskDetailActivity)
            binding.layoutTaskDetail.llContent.addView(mExpandTextView!!.getView(),0)
        }
        binding.layoutTaskDetail.tvPhone.apply {
            // Assigning the flags replaces all earlier paint flags, so anti-aliasing has to be
            // switched back on by the next line.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
        initCate()

        initObverse()

    }

    /**
     * Marks only the first item checked when isCheck is true and clears every other item; with
     * isCheck false, all items end up unchecked. Example: three items with isCheck true become
     * true, false, false. A null list is left alone. mapIndexed is used only for its side effect,
     * and the mapped list is discarded.
     */
    private fun resetDataList(list: List<TravelAgencyTaskCateItem>?, isCheck: Boolean) {
        list?.mapIndexed { index, travelAgencyTaskCateItem ->
            travelAgencyTaskCateItem.isCheck = isCheck && index == 0
        }
    }

    /**
     * Identity 2 loads through getTravelAgencyTaskInfo and any other identity through
     * getTravelAgencyTaskGuideInfo. onEvent repeats this same choice, so the two must be changed
     * together.
     */
    override fun initData() {
        super.initData()
        if (currentIdentity() == 2) {
            mViewModel.getTravelAgencyTaskInfo(mTaskId)
        } else {
            mViewModel.getTravelAgencyTaskGuideInfo(mTaskId)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Observers are registered with this activity as the lifecycle owner, so they receive results
     * only while it is alive.
     */
    private fun initObverse() {
        // Renders a fetched task. Only SUCCESS and ERROR are handled; with no LOADING branch, no
        // loading dialog is shown for this fetch, and a null Resource falls into the empty else.
        viewModel.travelAgencyTaskGuideInfoResults.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()

                    // Content is filled before the bottom bar, so it appears even when no bar is
                    // shown; the branches below read the same item.
                    setData(it.data)

                    // Reads the cached profile stored under "UserCenterDto". When it is null, the
                    // identity-2 branch leaves the bottom bar untouched.
                    val userCenterDto = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?

                    when (currentIdentity()) {
                        1 -> {
                            setGuideBottomBtn(it.data)
                        }
                        2 -> {
                            if((userCenterDto != null)) {
                                // Identity 2 gets the owner's bar and title menu only when the
                                // cached agency id equals the task's; otherwise the whole bar is
                                // hidden. Example: profile agency 7 with task agency 7 shows the
                                // bar, and task agency 9 hides it. setTravelAgencyBottomBtn then
                                // hides the menu again and re-shows it only for some statuses.
                                if (userCenterDto.member_data.travel_agency_id == it.data.travel_agency_id) {
                                    findViewById<ImageView>(R.id.iv_btn)!!.visibility = View.VISIBLE
                                    setTravelAgencyBottomBtn(it.data)
                                } else {
                                    binding.llBottom.visibility = View.GONE
                                }
                            }

                        }
                        else -> {
                            // For any other identity, a logged-out viewer has both bottom actions
                            // routed to the login screen. A logged-in viewer gets a right button
                            // that only opens the certification prompt, with
                            // TaskDetailActivityOpenTourAuth as its confirm action, while the
                            // contact button keeps whatever listener it had.
                            if (!SmuserManager.isLogin()) {
                                binding.llBottom.visibility = View.VISIBLE
                                binding.btnRight.setOnClickListener {
                                    AppRouter.getInstance()
                                        .build("/User/path/LoginNewActivity").navigation()
                                }
                                binding.tvContactOrganization.setOnClickListener {
                                    AppRouter.getInstance()
                                        .build("/User/path/LoginNewActivity").navigation()
                                }
                            } else {
                                binding.llBottom.visibility = View.VISIBLE
                                binding.btnRight.setOnClickListener {
                                    showDialogTip(
                                        "温馨提示", "您还未完成认证，请先完成身份认证后再抢单哦~？",
                                        "去认证", "取消",
                                        onConfirm = TaskDetailActivityOpenTourAuth(this@TaskDetailActivity),
                                        gravity = Gravity.CENTER)
                                }
                            }

                        }
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(it.message)
                }
                else -> {
                }
            }
        }

        // Result of a snatch request. On success it opens a one-to-one chat when the response
        // carries to_user_id, reloads the task and posts event 50017, which this activity's
        // onEvent also handles by requesting the task again. LOADING shows the shared loading
        // dialog that the other branches dismiss.
        getViewModel()!!.snatchOrdersResults.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    it.data.to_user_id?.let { id ->
                        TUIUtils.startChatC2C(
                            id, "", currentIdentity()
                        )
                    }
                    this.initData()

                    EventBus.getDefault().post(MessageEvent(50017))
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // A null message toasts an empty string instead of failing.
                    showToast(this@TaskDetailActivity, it.message ?: "")
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this@TaskDetailActivity)
                }
                else -> {
                }
            }
        }
        // Follows the same success path as the snatch result, minus the chat step. The code is
        // logged for every non-null result, before the status is checked.
        getViewModel()!!.applyResults.observe(this) {
            if (it != null) Log.i("applyResults", "code=${it.code}")
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        this.initData()
                        EventBus.getDefault().post(MessageEvent(50017))
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this@TaskDetailActivity, it.message ?: "")
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this@TaskDetailActivity)
                }
                else -> {
                }
            }
        }

        // Result of a task operation. Success shows a confirmation toast first, then uses the same
        // dismiss, reload and broadcast order as the other action observers.
        getViewModel()!!.setTravelAgencyTaskOpResults.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    showToast(this@TaskDetailActivity, "操作成功")
                    LoadingDialog.DDismiss()
                    this.initData()
                    EventBus.getDefault().post(MessageEvent(50017))
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this@TaskDetailActivity, it.message ?: "")
                }
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this@TaskDetailActivity)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Fills the content sections from one task item. It runs on every successful load, so most
     * sections set visibility for both cases, and click listeners are replaced rather than
     * stacked.
     */
    private fun setData(item: TourCommunityBean.TourCommunityData) {

        // The type label is inflated without a parent and turned into a bitmap so it can sit
        // inline before the title as an image span. The title text that follows gets 18 sp, bold
        // and the dark color, within a 25 dp line height.
        val tagView = LayoutInflater.from(mContext).inflate(R.layout.layout_task_name_tag, null)
        tagView.findViewById<TextView>(R.id.tv_tag).text = item.type_name

        val builder = SpannableStringBuilder(item.name)
        SpanUtils.with(binding.tvTaskTitle)
            .setLineHeight(dp(25))
            .appendImage(ConvertUtils.view2Bitmap(tagView), 2)
            .append(builder)
            .setFontSize(18, true)
            .setForegroundColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.color_2d2d2d,
                    null
                )
            )
            .setBold()
            .create()

        binding.tvWorkYearName.text = item.work_year_name
        binding.tvEducationBackgroundName.text = item.education_background_name
        // salary_type 1 shows the range alone, and 2 shows the range plus the per-day label. Any
        // other value, including 0, hides both labels and shows the negotiable text. Example:
        // salary 300 and max_salary 500 give "300-500".
        when (item.salary_type) {
            1 -> {
                binding.tvByDay.visibility = View.GONE
                binding.tvPriceTag.visibility = View.VISIBLE
                binding.tvPrice.text = "${item.salary}-${item.max_salary}"
            }
            2 -> {
                binding.tvByDay.visibility = View.VISIBLE
                binding.tvPriceTag.visibility = View.VISIBLE
                binding.tvPrice.text = "${item.salary}-${item.max_salary}"
            }
            else -> {
                binding.tvByDay.visibility = View.GONE
                binding.tvPriceTag.visibility = View.GONE
                binding.tvPrice.text = "议价"
            }
        }

        // The countdown appears only when is_emergency is 1 and the end time is positive;
        // otherwise the block is hidden. Each reload re-initializes and restarts the countdown and
        // replaces its listener.
        if (item.is_emergency == 1 && item.emergency_end_time > 0L) {
            binding.llEmergency.visibility = View.VISIBLE
            binding.cdv.initTime(item.emergency_end_time)
            binding.cdv.reStart()
            binding.cdv.setOnTimeProcessListener { day, hour, minute, second ->
                binding.tvDay.text = day ?: "0"
                binding.tvTime.text = hour ?: "0"
                binding.tvMinute.text = minute ?: "0"
                if (binding.tvDay.text == "0") {
                    binding.tvDay.visibility = View.GONE
                    binding.tvDayUnit.visibility = View.GONE
                } else {
                    binding.tvDay.visibility = View.VISIBLE
                    binding.tvDayUnit.visibility = View.VISIBLE
                }
                Log.i("tag1", "时间倒数day =$day,hour=$hour,min=$minute")
            }
        } else {
            binding.llEmergency.visibility = View.GONE
        }


        // Start and end times are shown as received, separated by " - ".
        binding.layoutTaskDetail.tvDate.text =
            "${item.start_time} - ${item.end_time}"

        binding.layoutTaskDetail.tvStartArea.text = item.start_area_name

        // Destination names are joined with "、". A null list sets null text, which leaves the
        // field empty, and an empty list gives "".
        binding.layoutTaskDetail.tvArea.text = item.end_area_arr?.joinToString("、",
            transform = {
                it.end_area_name
            })

        // For example, recept_count 12 shows "12人".
        binding.layoutTaskDetail.tvPeopleNum.text = "${item.recept_count}人"
        binding.layoutTaskDetail.tvRoute.text = item.route
        // Each of the three flow layouts gets a fresh TaskTagAdapter on every render.
        binding.layoutTaskDetail.flowLayoutLanguage.adapter = TaskTagAdapter(this, item.language_arr)
        binding.layoutTaskDetail.flowLayoutCredential.adapter = TaskTagAdapter(this, item.credential_arr)
        binding.layoutTaskDetail.flowLayoutTravelAgencyTag.adapter = TaskTagAdapter(this,item.tag_arr)

        // Styling is set before setData(desc) supplies the text: a 200 dp height cap, grey 14 dp
        // text and 8 px of extra line spacing.
        mExpandTextView?.maxHeight = dp(200)
        mExpandTextView?.tvContent?.setTextColor(R.color.color_666666.toSmyColor(mContext))
        mExpandTextView?.tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
        mExpandTextView?.tvContent?.setLineSpacing(8f,1f)
        mExpandTextView?.setData(item.desc)

        //拨打电话
        SpanUtils.with(binding.layoutTaskDetail.tvPhone)
            .append(item.phone)
            .setClickSpan(Color.parseColor("#1bc76f"), true) {
                // Tapping the green underlined number passes it to call, which opens the dialer
                // rather than placing the call.
                call(item.phone)
            }
            .create()

        // Loads the agency logo with a rounded-corner radius of 10.
        GlideWrapper.loadRoundImage(
            this, item.travel_agency_info.logo,
            binding.layoutTaskDetail.ivIcon, 10
        )
        binding.layoutTaskDetail.tvCompanyName.text = item.travel_agency_info.name
        // The agency's business tags use an inline adapter that inflates one item_common_tag view
        // per tag, without a parent, and writes the tag text into it.
        binding.layoutTaskDetail.flowLayoutTag.adapter =
            object : TagAdapter<String?>(item.travel_agency_info.business_tag_arr) {
                override fun getView(parent: FlowLayout, position: Int, s: String?): View {
                    val tv = LayoutInflater.from(this@TaskDetailActivity)
                        .inflate(R.layout.item_common_tag, null, false)
                    tv.findViewById<TextView>(R.id.tv_name).text = s
                    return tv
                }
            }
        // Joins the city and the one-line intro with a bar that has two spaces on each side.
        binding.layoutTaskDetail.tvCompanyDesc.text =
            "${item.travel_agency_info.city_name}  |  ${item.travel_agency_info.one_sentence}"

        // The remark row is hidden for null, empty or whitespace-only remarks, but the text is
        // still assigned on the next lines.
        if (item.remark.isNullOrBlank()) {
            binding.layoutTaskDetail.llRemark.visibility = View.GONE
        } else {
            binding.layoutTaskDetail.llRemark.visibility = View.VISIBLE
        }
        binding.layoutTaskDetail.tvRemark.text = item.remark

        //发布任务的旅行社可查看导游信息
        val userCenterDto = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?

        if(userCenterDto != null){
            // Guide details are shown only to a viewer whose cached agency id matches the task's.
            // With a match but no guide_info, or with no cached profile at all, the guide views
            // stay as they were; only a mismatch hides them explicitly.
            if (userCenterDto.member_data.travel_agency_id == item.travel_agency_id) {
                item.guide_info?.let { data ->
                    binding.layoutTaskDetail.tvGuiderInfo.visibility = View.VISIBLE
                    binding.layoutTaskDetail.clGuiderInfo.visibility = View.VISIBLE
                    GlideWrapper.loadRoundAvatarImage(
                        mContext, data.avatar_url, binding.layoutTaskDetail.ivGuideIcon)
                    binding.layoutTaskDetail.tvGuideName.text = data.name
                    binding.layoutTaskDetail.tvGuideTag.text = data.guider_level_name
                    // A blank level name hides the badge instead of showing an empty chip.
                    binding.layoutTaskDetail.tvGuideTag.visibility = if (data.guider_level_name.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.layoutTaskDetail.tvGuideAddress.text = data.city_name
                    binding.layoutTaskDetail.tvContactGuide.setOnClickListener {
                        // A chat starts only when the guide record carries to_user_id; otherwise
                        // the tap does nothing.
                        data.to_user_id?.let { id ->
                            TUIUtils.startChatC2C(
                                id, "", currentIdentity()
                            )
                        }
                    }

                    //前往导游详情
                    binding.layoutTaskDetail.clGuiderInfo.setOnClickListener {
                        // Opens the guide detail screen, passing guide_uid under the same "smy_id"
                        // key this screen reads.
                        ARouter.getInstance()
                            .build("/guide/path/NoviceTourDetailsActivity")
                            .withInt("smy_id", data.guide_uid)
                            .navigation()
                    }
                }


            } else {
                binding.layoutTaskDetail.tvGuiderInfo.visibility = View.GONE
                binding.layoutTaskDetail.clGuiderInfo.visibility = View.GONE
            }
        }

        //前往旅行社详情
        binding.layoutTaskDetail.clTravelAgencyDetail.setOnClickListener {
            // Passes the agency id under "smy_id" and navigates with this activity as the context.
            AppRouter.getInstance().build("/guide/path/TravelAgencyDetailActivity")
                .withInt("smy_id", item.travel_agency_id)
                .navigation(this@TaskDetailActivity)
        }
    }

    /**
     * Computed once, on first read, by TaskDetailActivityFromUserIdOk and then reused; the accept
     * action in setGuideBottomBtn is its only reader.
     */
    val from_user_id_ok by lazy(TaskDetailActivityFromUserIdOk)


    /**
     * 设置导游底部抢单
     *
     * */
    private fun setGuideBottomBtn(item: TourCommunityBean.TourCommunityData) {
        // Builds the bottom bar for identity 1 from guide_status values 0 through 6. The contact
        // button opens a chat with to_user_id when it is present and otherwise toasts that no
        // order has been taken yet.
        fun contactOrganization(){
            binding.tvContactOrganization.setOnClickListener {
                if (!item.to_user_id.isNullOrEmpty()) {
                    TUIUtils.startChatC2C(
                        item.to_user_id, "", currentIdentity()
                    )
                } else {
                    ToastUtils.showLong("您还未抢单")
                }
            }
        }
        // Defaults are restored before the status branch because the previous render set the same
        // views: the bar and contact button are shown and the deadline tip is hidden, so a move
        // from status 1 to 2 removes the old tip. A status outside 0 to 6 matches no branch and
        // keeps the buttons' earlier text and listeners.
        binding.llBottom.visibility = View.VISIBLE
        contactOrganization()
        binding.tvSnatchTip.visibility = View.GONE
        binding.tvContactOrganization.visibility = View.VISIBLE
        when (item.guide_status) {
            0 -> {
                /**还未接单 抢单，不需要联系机构*/
                binding.tvContactOrganization.visibility = View.GONE

                binding.btnLeft.visibility = View.GONE
                binding.btnRight.text = "抢单"
                binding.btnRight.setTextColor(R.color.white.toSmyColor(mContext))
                binding.btnRight.setBackgroundResource(R.drawable.shape_corner_24_ff8c0e_fdb021)
                binding.btnRight.setOnClickListener {
                    // The profile is read at tap time, so a login or certification completed after
                    // the render counts. The checks run in order: own task, then certification,
                    // then the snatch request. A null profile skips all three, and the tap does
                    // nothing.
                    val userCenterDto = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
                    //如果身份为机构并且是自己发的任务
                    val identity = userCenterDto?.member_data?.travel_agency_id
                    if (identity != null) {
                        // For example, a profile with agency 7 tapping a task from agency 7 gets
                        // the notice that it cannot grab its own task, and the handler stops
                        // there.
                        if (userCenterDto?.member_data?.travel_agency_id == item.travel_agency_id) {
                            mContext.showDialogTip(
                                "温馨提示",
                                "不可以抢自己发布的任务哦~",
                                "我知道了",
                                showCancel = false,
                                type = Gravity.CENTER
                            )
                            return@setOnClickListener
                        }
                    }
                    if (userCenterDto != null) {
                        //如果未进行认证
                        if (userCenterDto.member_data?.is_certification != 1) {
                            mContext.showDialogTip(
                                "温馨提示",
                                "您未完成认证，请先完成身份认证后再抢单哦~",
                                "去认证", "我知道了",
                                onConfirm = TaskDetailActivityOpenTourAuthGuide(this@TaskDetailActivity),
                                gravity = Gravity.CENTER
                            )
                            return@setOnClickListener
                        }
                        //可以抢单
                        getViewModel()!!.task_snatch_orders_chat(NoviceShareData().also {
                            it.travel_agency_task_id = mTaskId
                        })
                    }
                }
            }
            1 -> {
                // Status 1 puts reject on the left and accept on the right. Accept sends message
                // type 3 with to_user_id, the lazily computed sender id and the task id. Reject
                // asks for confirmation first and hands TaskDetailActivitySendType5Msg to the
                // dialog as its confirm action.
                binding.btnLeft.visibility = View.VISIBLE
                binding.btnLeft.text = "拒单"
                binding.btnRight.text = "接单"

                binding.btnRight.setTextColor(R.color.white.toSmyColor(mContext))
                binding.btnLeft.setBackgroundResource(R.drawable.shape_corner30_stroke1_ff8d01)
                binding.btnRight.setBackgroundResource(R.drawable.shape_corner_24_ff8c0e_fdb021)
                binding.btnRight.setOnClickListener {
                    getViewModel()!!.travel_agency_task_send_msg(NoviceShareData().also {
                        it.to_user_id = item.to_user_id
                        it.from_user_id = from_user_id_ok
                        it.task_id = mTaskId
                        it.type = 3
                    })
                }

                // Shows invite_time in green between two grey phrases saying the task must be
                // accepted before that time and is rejected automatically after one hour without
                // acceptance.
                binding.tvSnatchTip.visibility = View.VISIBLE
                //提示接单截止时间
                SpanUtils.with(binding.tvSnatchTip)
                    .append("您可在 ")
                    .setForegroundColor(R.color.color_999999.toSmyColor(mContext))
                    .append(item.invite_time)
                    .setForegroundColor(R.color.color_1bc76f.toSmyColor(mContext))
                    .append(" 前接单，若超过1小时未接单，将自动拒单")
                    .setForegroundColor(R.color.color_999999.toSmyColor(mContext))
                    .create()

                binding.btnLeft.setOnClickListener {
                    mContext.showDialogTip(
                        "温馨提示", "是否确认拒单？",
                        "确认拒单", "取消",
                        onConfirm = TaskDetailActivitySendType5Msg(this@TaskDetailActivity,item),
                        gravity = Gravity.CENTER)
                }
            }
            // Status 2 offers cancellation behind a confirmation dialog whose confirm action is
            // TaskDetailActivitySendType6Msg.
            2 -> {
                binding.btnLeft.visibility = View.GONE
                binding.btnRight.text = "取消任务"
                binding.btnRight.setTextColor(R.color.color_ff8d01.toSmyColor(mContext))
                binding.btnRight.setBackgroundResource(R.drawable.shape_corner30_stroke1_ff8d01)
                binding.btnRight.setOnClickListener {
                    mContext.showDialogTip(
                        "温馨提示",
                        "出发前一天可取消任务，取消任务前请与用人方妥善沟通，是否确认取消任务？",
                        "确认取消", "取消",
                        onConfirm = TaskDetailActivitySendType6Msg(this@TaskDetailActivity, item),
                        gravity = Gravity.CENTER
                    )
                }
            }
            // Statuses 3 to 6 are display-only. Their empty listeners replace any listener from an
            // earlier render, so a button that offered cancellation in status 2 can no longer send
            // it once status 4 arrives.
            3 -> {
                binding.btnLeft.visibility = View.GONE
                binding.btnRight.text = "已拒单"
                binding.btnRight.setTextColor(R.color.white.toSmyColor(mContext))
                binding.btnRight.setBackgroundResource(R.drawable.shape_gradient_80ff8c0e_80fdb021_corner_23)
                binding.btnRight.setOnClickListener {
                }
            }
            4 -> {
                binding.btnLeft.visibility = View.GONE
                binding.btnRight.text = "已取消"
                binding.btnRight.setTextColor(R.color.white.toSmyColor(mContext))
                binding.btnRight.setBackgroundResource(R.drawable.common_shape_corner30_dddddd)
                binding.btnRight.setOnClickListener {
                }
            }
            5 -> {
                binding.btnLeft.visibility = View.GONE
                binding.btnRight.text = "行程已开始"
                binding.btnRight.setTextColor(R.color.white.toSmyColor(mContext))
                binding.btnRight.setBackgroundResource(R.drawable.common_shape_corner30_801bc76f)
                binding.btnRight.setOnClickListener {
                }
            }
            6 -> {
                binding.btnLeft.visibility = View.GONE
                binding.btnRight.text = "行程已结束"
                binding.btnRight.setTextColor(R.color.white.toSmyColor(mContext))
                binding.btnRight.setBackgroundResource(R.drawable.common_shape_corner30_dddddd)
                binding.btnRight.setOnClickListener {
                }
            }
        }
    }

    /**
     * Builds the owner's bar from travel_agency_task values 0 through 9 after resetting shared
     * views: the tip, contact button, status stamp and title menu are hidden, the bar is shown and
     * the left text is set to white. The menu returns only for statuses 0, 1, 3 and 5. Statuses 2
     * and 3 replace the bar with an expired or cancelled stamp. Any other value matches no branch
     * and keeps the earlier button state.
     */
    private fun setTravelAgencyBottomBtn(item: TourCommunityBean.TourCommunityData) {
        binding.tvSnatchTip.visibility = View.GONE
        binding.tvContactOrganization.visibility = View.GONE
        binding.ivTaskStatus.visibility = View.GONE
        binding.llBottom.visibility = View.VISIBLE
        ivTitleRightBtn?.visibility = View.GONE
        binding.btnLeft.setTextColor(Color.WHITE)

        binding.let {
            when (item.travel_agency_task) {
                0 -> {
                    ivTitleRightBtn?.visibility = View.VISIBLE
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.text = "暂无导游抢单"
                    binding.btnRight.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                    binding.btnRight.setOnClickListener {
                    }
                }
                1 -> {
                    ivTitleRightBtn?.visibility = View.VISIBLE
                    binding.btnLeft.visibility = View.GONE
                    // For example, chat_guide_count 3 shows "沟通过的导游 (3位)". Tapping opens the chat
                    // list with the task id and the whole item passed as Serializable.
                    binding.btnRight.text = "沟通过的导游 (${item.chat_guide_count}位)"
                    binding.btnRight.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                    binding.btnRight.setOnClickListener {
                        AppRouter.getInstance().build("/guide/path/TaskTourGuideChatListActivity")
                            .withInt("smy_id", mTaskId)
                            .withSerializable("smy_data", item)
                            .navigation()
                    }
                }
                2 -> {
                    binding.ivTaskStatus.visibility = View.VISIBLE
                    binding.ivTaskStatus.setBackgroundResource(R.mipmap.icon_task_expire)
                    binding.llBottom.visibility = View.GONE
                }
                3 -> {
                    // A cancelled task also hides the emergency countdown that setData may have
                    // shown.
                    binding.llEmergency.visibility = View.GONE
                    ivTitleRightBtn?.visibility = View.VISIBLE
                    binding.ivTaskStatus.visibility = View.VISIBLE
                    binding.ivTaskStatus.setBackgroundResource(R.mipmap.icon_task_cancel)
                    binding.llBottom.visibility = View.GONE
                }
                4 -> {
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.text = "审核中"
                    binding.btnRight.setBackgroundResource(R.drawable.common_shape_corner30_801bc76f)
                    binding.btnRight.setOnClickListener {
                    }
                }
                5 -> {
                    ivTitleRightBtn?.visibility = View.VISIBLE
                    binding.btnLeft.visibility = View.VISIBLE
                    binding.btnLeft.text = "审核不通过"
                    binding.btnRight.text = "修改信息"

                    binding.btnLeft.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                    binding.btnLeft.setBackgroundResource(R.drawable.shape_corner30_stroke1_1bc76f)
                    binding.btnRight.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                    // Opens the task edit screen with the whole item so its fields can be
                    // corrected.
                    binding.btnRight.setOnClickListener {
                        AppRouter.getInstance().build("/guide/path/NoviceTaskInformationActivity")
                            .withSerializable("smy_data", item)
                            .navigation()
                    }
                }
                6 -> {
                    binding.btnLeft.visibility = View.VISIBLE
                    binding.btnLeft.text = "等待导游接单"
                    binding.btnRight.text = "沟通过的导游 (${item.chat_guide_count}位)"

                    binding.btnLeft.setBackgroundResource(R.drawable.common_shape_corner30_801bc76f)
                    binding.btnRight.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                    binding.btnRight.setOnClickListener {
                        AppRouter.getInstance()
                            .build("/guide/path/TaskTourGuideChatListActivity")
                            .withInt("smy_id", mTaskId)
                            .withSerializable("smy_data", item)
                            .navigation()
                    }
                }
                7 -> {
                    binding.btnLeft.visibility = View.VISIBLE
                    binding.btnLeft.text = "等待行程开始"
                    binding.btnRight.text = "沟通过的导游 (${item.chat_guide_count}位)"

                    binding.btnLeft.setBackgroundResource(R.drawable.common_shape_corner30_801bc76f)
                    binding.btnRight.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                    binding.btnRight.setOnClickListener {
                        AppRouter.getInstance()
                            .build("/guide/path/TaskTourGuideChatListActivity")
                            .withInt("smy_id", mTaskId)
                            .withSerializable("smy_data", item)
                            .navigation()
                    }
                }
                8 -> {
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.text = "行程已开始"
                    binding.btnRight.setBackgroundResource(R.drawable.common_shape_corner30_801bc76f)
                    binding.btnRight.setOnClickListener {
                    }
                }
                9 -> {
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.text = "行程已结束"
                    binding.btnRight.setBackgroundResource(R.drawable.common_shape_corner30_dddddd)
                    binding.btnRight.setOnClickListener {
                    }
                }
            }
        }
        // isListing is false only for statuses 2 and 3; for example, status 6 gives true and
        // status 3 gives false.
        val isListing = (item.travel_agency_task != 2) &&
                (item.travel_agency_task != 3)
        // Each tap builds a new popup and a new BooleanRef seeded with isListing, so the listing
        // callback gets a mutable flag that starts from the state at the last render. The listener
        // is reassigned on each render, so it always captures the latest item.
        ivTitleRightBtn?.setOnClickListener { v ->
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(UpdateTaskPopup(this, isListing).also {
                    it.onUpdateInfoAction = TaskDetailActivityEditTaskConfirm(this,item)
                    it.onListingTaskAction = TaskDetailActivityListingChanged(this, Ref.BooleanRef().apply { element = isListing })
                    it.onRemoveTaskTextAction = TaskDetailActivityDeleteTask(this)
                })
                .show()
        }
    }

    private fun initCate() {

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. Any
     * exception, such as having no app that can handle the intent, is printed and swallowed, so
     * the tap then has no effect.
     */
    private fun call(phone: String) {
        try {
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:${phone}")
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread. Events 40020 and 50017 re-request the task with the same identity
     * choice as initData, and the observer then renders the result again; other event ids are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            40020,
            50017 -> {
                Log.i("TASK", "EVENT_BUS=${currentIdentity()}")
                if (currentIdentity() == 2) {
                    mViewModel.getTravelAgencyTaskInfo(mTaskId)
                } else {
                    mViewModel.getTravelAgencyTaskGuideInfo(mTaskId)
                }
            }
        }
    }

    /**
     * Returns false, so the base-class hook of this name stays off for this screen.
     */
    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Returns true so this activity takes part in the EventBus delivery that onEvent depends on.
     */
    override fun isEventBusOn(): Boolean {
        return true;
    }

    /**
     * Inflates the binding from the layout inflater; every render method writes to its views.
     */
    override fun getBinding(): ActivityTaskDetailBinding {
        return ActivityTaskDetailBinding.inflate(layoutInflater)
    }

    /**
     * A new provider is built on each call, but it returns the instance already stored for this
     * activity. The factory therefore matters only on first creation, and every caller shares one
     * view model and its LiveData.
     */
    public override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(
            this,
            TourGuideFactory.get(this)
        ).get(TourGuideViewModel::class.java)
    }

}
