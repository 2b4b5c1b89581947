/*
 * Shows the details of one booked trip. The id and is_order extras pick the record, and it is
 * fetched from one of two endpoints depending on the smy_type extra. The detail observer renders
 * it into header, guide and assistant rows, a tip list and a tour timeline. It also stores the
 * record in mTripDetailData and status, which the click handlers read later, so most taps do
 * nothing until the first successful load. A successful sign-in sets status to 3, which changes
 * what the main button does. A courseware list is requested on start and on demand, and download
 * progress comes back through DownloadCourseEvent to the download button.
 */
package com.calberel.smy_homepage.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.widght.MarqueeTextView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.TourArrangeTimeLineAdapter
import com.calberel.smy_homepage.adapter.TripItemAdapter
import com.calberel.smy_homepage.databinding.ActivityTripDetailBinding
import com.calberel.smy_homepage.dto.DownloadCourseEvent
import com.calberel.smy_homepage.ui.widget.TripDetailDialog
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.uiframework.widget.CallMapPopWindow
import com.bratetra.basecomponet.common.bean.TripDetailData
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.utils.CheckAppUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.imageload.ProgressTarget
import com.bratetra.basecomponet.utils.BlurUtil
import com.bratetra.ex.gone
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.showToast
import com.bratetra.ex.startDownloadCourseFile
import com.bratetra.ex.visiable
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/path/TripDetailActivity")
class TripDetailActivity : BaseActivityEx<ActivityTripDetailBinding, HomeVIewModel>() {
    var tripDetailDialog: TripDetailDialog? = null
    var comment_url: String? = null
    /**
     * Copies travel_detail_status from the last loaded record and is set to 3 after a successful
     * sign-in. The main button's click handler reads this field at click time, not a value
     * captured when the listener was set.
     */
    var status: Int = 0
    /**
     * Null until the first successful detail load; every handler that needs trip data checks it
     * first.
     */
    var mTripDetailData: TripDetailData? = null
    var id: String = ""
    var is_order: Int = 0
    /**
     * 0 loads the regular detail endpoint and any other value the yx endpoint. The value 1 also
     * switches the layout to a variant that hides the sign-in and strategy rows and the guide page
     * link.
     */
    private val tripType by lazy { intent.getIntExtra("smy_type", 0) }
    private val mItemAdapter by lazy { TripItemAdapter() }
    private val mTimeLineAdapter by lazy { TourArrangeTimeLineAdapter() }
    /**
     * Row list for the tip RecyclerView; it is cleared and rebuilt on every detail load, so
     * refetches after onRestart do not append duplicates.
     */
    private val items: MutableList<Ad_info> = arrayListOf()
    /**
     * Set once a DownloadCourseEvent reports DOWNLOAD_END; after that the download button no
     * longer requests resources.
     */
    var downloadFinish = false
    /**
     * True until the first empty download-resources result arrives, and that result is swallowed
     * silently. Only an empty result clears it; later empty results show a toast.
     */
    private var mInit = true

    override fun initParam() {
        super.initParam()
        // A missing id becomes an empty string and a missing is_order becomes 0; both go unchanged
        // to the detail requests in obtainData.
        id = intent?.getStringExtra("id") ?: ""
        is_order = intent.getIntExtra("is_order", 0)
    }

    override fun getBinding(): ActivityTripDetailBinding {
        return ActivityTripDetailBinding.inflate(layoutInflater)
    }

    override fun isEventBusOn(): Boolean {
        // Returning true opts this activity into EventBus delivery, which onEvent depends on.
        return true
    }

    override fun getViewModel(): HomeVIewModel {
        // Scoped to this activity through ViewModelProvider, so the same HomeVIewModel survives
        // configuration changes and keeps the LiveData the observers below attach to.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initView() {
        super.initView()
        initOnClickListener()
        binding.rv.adapter = mItemAdapter
        binding.rvTourArrange.adapter = mTimeLineAdapter

        // Observers are attached after the adapters are set, because the detail observer writes
        // straight into mItemAdapter and mTimeLineAdapter.
        initObserver()
    }

    /**
     * Created on the first map tap and reused afterwards.
     */
    private var callMapPopWindow: CallMapPopWindow? = null

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        viewModel.sign.observe(this) {
            // Only code 1 counts as success; any other code leaves the button as it was and shows
            // nothing.
            if (it.code.toInt() == 1) {
                ToastUtils.showLong("签到成功")
                ThreadUtils.runOnUiThread {
                    findViewById<TextView>(R.id.goTv).text = "开启您的文化之旅"
                    findViewById<TextView>(R.id.goTv).background = ResourceUtils.getDrawable(
                        R.drawable.shape_corner_24_ff8c0e_fdb021
                    )
                    // Updating the field switches the main button's click path from signing in to
                    // opening the scenic guide, without a reload.
                    status = 3
                }
            }
        }

        (mViewModel as BaseViewModel?)?.mUserGoldSayDownloadResourcesResult?.observe(this) {
            // Only SUCCESS is handled; every other status falls into the empty else branch.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val items = it.data!!.items
                    // A null or empty list means no courseware. The first such result, from the
                    // automatic request in initData, is silent; once mInit is cleared, a button
                    // tap that finds nothing shows a toast.
                    if (items.isNullOrEmpty()) {
                        if (!mInit)
                            ToastUtils.showLong("未找到课件~")
                        mInit = false
                        return@observe
                    }

                    // Non-empty items start the file download; onEvent then renders the
                    // DownloadCourseEvent progress on tvDownload.
                    startDownloadCourseFile(this, it.data!!.items)
                }
                else -> {}
            }
        }

        //获取行程详情
        viewModel.get_travel_detail?.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The record is kept for the click handlers, and the dialog is rebuilt from
                    // the detail pictures and info text on every load.
                    mTripDetailData = it.data!!
                    tripDetailDialog =
                        TripDetailDialog(this, it.data.product_detail_pic, it.data.info_text)
                    val guiderFaceUrl = it.data.guider_avatar_url
                    // The avatar is only requested for a non-blank URL; otherwise headIconIV is
                    // left as it was.
                    if (guiderFaceUrl.isNullOrBlank().not()) {
                        Glide.with(this).load(it.data.guider_avatar_url)
                            .circleCrop().into(this.findViewById<ImageView>(R.id.headIconIV))
                    }
                    try {
                        // The cover is fetched as a file at original size, since getSize reports
                        // SIZE_ORIGINAL. It is then blurred into the top banner rather than loaded
                        // straight into a view.
                        GlideWrapper.getGlide().load(it.data.product_cover_pic)
                            .downloadOnly(object :
                                ProgressTarget<String?, File>(it.data.product_cover_pic, null) {
                                @SuppressLint("CheckResult", "SetTextI18n")
                                override fun onResourceReady(
                                    resource: File,
                                    transition: Transition<in File>?
                                ) {
                                    super.onResourceReady(resource, transition)
                                    try {
                                        // The decoded source is recycled right after
                                        // doBlur(bitmap, 20, 1) returns the new bitmap, so only
                                        // the blurred copy stays in memory. Any failure lands in
                                        // the catch and leaves topIv unchanged.
                                        val bitmap: Bitmap =
                                            BitmapFactory.decodeFile(resource.path)
                                        val newBitmap = BlurUtil.doBlur(bitmap, 20, 1)
                                        bitmap.recycle()
                                        this@TripDetailActivity.findViewById<ImageView>(R.id.topIv)
                                            .setImageBitmap(newBitmap)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // Progress of the cover download is not displayed.
                                override fun onProgress(bytesRead: Long, expectedLength: Long) {}
                                override fun getSize(cb: SizeReadyCallback) {
                                    cb.onSizeReady(
                                        Target.SIZE_ORIGINAL,
                                        Target.SIZE_ORIGINAL
                                    )
                                }
                            })
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    GlideWrapper.loadRounddedCornersImage(
                        it.data!!.product_vertical_pic,
                        binding.ivHead,
                        6
                    )
                    // For tripType other than 1, the strategy row shows only for a real city id.
                    // Null, empty or "0" hides it, while an id such as "12" shows it; tripType 1
                    // always hides it.
                    if (tripType != 1) {
                        if (it.data.strategy_city_id.isNullOrEmpty() || it.data.strategy_city_id == "0")
                            binding.llStrategy.gone()
                        else
                            binding.llStrategy.visiable()
                    } else {
                        binding.llStrategy.gone()
                    }

                    binding.llJoinTeam.gone(tripType == 1)

                    binding.tvStrategyCity.text = it.data.strategy_city_name

                    findViewById<TextView>(R.id.nameTv).text = it.data.product_title
                    findViewById<TextView>(R.id.scenicNameTv).text = it.data.scenic_name
                    findViewById<TextView>(R.id.scenicTimeTv).text = it.data.business_time
                    findViewById<TextView>(R.id.scenicLocationTv).text = it.data.address
                    findViewById<TextView>(R.id.teacherNameTv).text = it.data.guider_name
                    findViewById<TextView>(R.id.teacherDescTv).text = it.data.guider_title ?: ""
                    findViewById<ImageView>(R.id.ivTeacherCall).gone(
                        it.data.guider_telphone.isNullOrEmpty()
                    )
                    findViewById<ImageView>(R.id.assistantCallTv).gone(
                        it.data.assistant_telphone.isNullOrEmpty()
                    )

                    findViewById<TextView>(R.id.travelTimeTv).text = it.data.travel_date ?: ""
                    findViewById<TextView>(R.id.timeTv).text = it.data.collection_time ?: ""
                    findViewById<TextView>(R.id.sessionTv).text = it.data.group_type ?: ""
                    findViewById<TextView>(R.id.gatherLocationTv).text =
                        it.data.collection_place ?: ""


                    val packageCon = it.data.packages
                    findViewById<TextView>(R.id.packageTv).text = packageCon ?: ""

                    // The assistant row is hidden only when both name and phone are blank; if
                    // either is present the row is left as it is.
                    if (it.data.assistant_name.isNullOrBlank() && it.data.assistant_telphone.isNullOrBlank()) {
                        findViewById<LinearLayout>(R.id.llAssist).gone()
                    }

                    findViewById<TextView>(R.id.assistantTv).text =
                        it.data.assistant_name ?: ""

                    //提示信息
                    items.clear()
                    // Sections are appended in a fixed order: traffic guidance, then extended tips
                    // (tripType 1 only), then play notes, then a schedule header. Rows with
                    // layout_type 0 carry only a section title. Example: two traffic lines,
                    // non-empty travel_tips and no tour_arrange give five rows: title, two type-1
                    // rows, title, one type-2 row.
                    if (!it.data.traffic_line.isNullOrEmpty()) {
                        items.add(Ad_info().apply {
                            title = "交通指引"
                            layout_type = 0
                        })
                        it.data.traffic_line?.forEach { item ->
                            items.add(Ad_info().apply {
                                title = item.name ?: ""
                                description = item.content ?: ""
                                layout_type = 1

                            })
                        }
                    }

                    if (tripType == 1) {
                        it.data.extend_tips?.let { list ->
                            list.forEach { item ->
                                if (item.isShow == 1) {
                                    items.add(Ad_info().apply {
                                        title = item.name
                                        layout_type = 0
                                    })
                                    items.add(Ad_info().apply {
                                        title = item.name ?: ""
                                        description = item.value ?: ""
                                        layout_type = 2
                                    })
                                }
                            }
                        }
                    }

                    if (StringUtils.isEmpty(it.data.travel_tips).not()) {
                        items.add(Ad_info().apply {
                            title = "游玩须知"
                            layout_type = 0
                        })
                        items.add(Ad_info().apply {
                            description = it.data.travel_tips ?: ""
                            layout_type = 2
                        })
                    }



                    //行程安排
                    if (!it.data.tour_arrange.isNullOrEmpty()) {
                        // Only the header goes into the tip list; the schedule entries feed the
                        // separate timeline adapter.
                        items.add(Ad_info().apply {
                            title = "行程安排"
                            layout_type = 0
                        })
                        binding.rvTourArrange.visibility = View.VISIBLE
                        mTimeLineAdapter.setNewData(it.data.tour_arrange)
                    }


                    // Submitted once, after every section has been appended, so the adapter gets
                    // the complete list for this load.
                    mItemAdapter.setNewData(items)

                    //组队信息
                    findViewById<TextView>(R.id.tv_team_name).text =
                        it.data.work_wx_group_name ?: ""
                    findViewById<MarqueeTextView>(R.id.tv_team_msg).text =
                        it.data.work_wx_group_msg ?: ""
                    // Scrolling restarts on each load; onPause and onResume pause and resume it
                    // with the lifecycle.
                    findViewById<MarqueeTextView>(R.id.tv_team_msg).startScroll()
                    findViewById<TextView>(R.id.tv_team_must_look).text =
                        it.data.tips ?: ""

                    //默认图片地址
                    GlideWrapper.loadRounddedCornersImage(
                        it.data.work_wx_group_pic,
                        findViewById<ImageView>(R.id.iv_default_team),
                        3
                    )

                    comment_url = it.data.comment_url
                    // status drives the later click behaviour, while travel_detail_status below
                    // drives the look. The two agree until a sign-in sets status to 3.
                    status = it.data.travel_detail_status
                    // Made visible before the switch, so that case 5, the else branch and the
                    // tripType 1 block can hide it again.
                    findViewById<LinearLayout>(R.id.llSign).visiable()
                    findViewById<TextView>(R.id.noTeacherTipsTv).text =
                        it.data.no_guider_tips ?: ""

                    // The status strings mark each state. 1 means not yet sign-in time, 2 sign-in
                    // open, 3 trip in progress and 4 trip ended and awaiting review. 5 drops the
                    // sign-in block, and 0 means no group dispatched, so the guide info block
                    // gives way to a tips text. Any other value hides the main button, the bottom
                    // bar and the sign-in block.
                    when (it.data.travel_detail_status) {
                        1 -> {
                            findViewById<TextView>(R.id.goTv)
                                .setBackgroundResource(R.drawable.shape_corner22_990ad388)
                            findViewById<TextView>(R.id.tv_sign_tip).text =
                                "未到签到时间，您可进入了解参观线路"
                            findViewById<TextView>(R.id.goTv).text = "签到"
                        }
                        2 -> {
                            findViewById<TextView>(R.id.goTv)
                                .setBackgroundResource(R.drawable.shape_corner22_0ad388)
                            findViewById<TextView>(R.id.tv_sign_tip).text =
                                "已到参观时间，请点击签到"
                            findViewById<TextView>(R.id.goTv).text = "签到"
                        }
                        3 -> {
                            findViewById<TextView>(R.id.goTv)
                                .setBackgroundResource(R.drawable.shape_corner22_0ad388)
                            findViewById<TextView>(R.id.tv_sign_tip).text =
                                "开启您的文化之旅"
                            findViewById<TextView>(R.id.goTv).text = "行程进行中"
                        }
                        4 -> {
                            // Among the numbered cases only 4 shows the download button, and case
                            // 0 hides it explicitly.
                            binding.tvDownload.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.goTv)
                                .setBackgroundResource(R.drawable.shape_corner_24_ff8c0e_fdb021)
                            findViewById<TextView>(R.id.tv_sign_tip).text =
                                "行程已结束，请您进行行程评价"
                            findViewById<TextView>(R.id.goTv).gone(it.data.is_peer == 1)
                            findViewById<TextView>(R.id.goTv).text = "评价行程"
                        }
                        5 -> {
                            findViewById<LinearLayout>(R.id.llSign).gone()
                        }
                        0 -> {
                            findViewById<TextView>(R.id.noTeacherTipsTv).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.infoCl).visibility = View.GONE
                            findViewById<TextView>(R.id.goTv)
                                .setBackgroundResource(R.drawable.shape_corner22_990ad388)
                            findViewById<TextView>(R.id.goTv).text = "签到"
                            findViewById<TextView>(R.id.tv_sign_tip).text =
                                "未到签到时间，您可进入了解参观线路"
                            binding.tvDownload.visibility = View.GONE

                        }
                        else -> {
                            findViewById<TextView>(R.id.goTv).visibility = View.GONE
                            binding.llBottomBtn.visibility = View.GONE
                            findViewById<LinearLayout>(R.id.llSign).gone()
                        }
                    }

                    // Runs after the status switch and overrides it for tripType 1: the info block
                    // is forced visible and the sign-in block hidden, whatever the status.
                    if (tripType == 1) {
                        findViewById<ConstraintLayout>(R.id.infoCl).visiable()
                        findViewById<TextView>(R.id.noTeacherTipsTv).visiable(it.data.guider_name.isNullOrEmpty())
                        findViewById<LinearLayout>(R.id.llSign).gone()
                        findViewById<TextView>(R.id.tv7).gone()
                        findViewById<TextView>(R.id.groupTypeTv).gone()
                    }

                    // The listener is replaced on every load and reads the status field when
                    // tapped. 0 shows a not-dispatched toast, 1 and 3 open the scenic guide, 2
                    // signs in with card_id, and 4 opens the review screen with tour_order_id and
                    // is_reward. Other values do nothing.
                    findViewById<TextView>(R.id.goTv).setOnClickListener click@{
                        when (status) {
                            0 -> {
                                showToast("未派团，暂时无法签到")
                            }
                            3, 1 -> {
                                gotoScenicGuide()
                            }
                            2 -> {
                                if (mTripDetailData == null) return@click

                                // The result reaches the sign observer in initObserver, which
                                // updates the button and sets status to 3.
                                viewModel.sign(mTripDetailData!!.card_id)
                            }
                            4 -> {
                                if (mTripDetailData == null) return@click

                                ARouter.getInstance()
                                    .build("/User/path/JPSOrderEvaluateActivity")
                                    .withString("id", mTripDetailData!!.tour_order_id)
                                    .withInt("is_reward", mTripDetailData!!.is_reward).navigation()
                            }
                            else -> {
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so the marquee does not scroll while the screen is not in the
        // foreground.
        findViewById<MarqueeTextView>(R.id.tv_team_msg).pauseScroll()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MarqueeTextView>(R.id.tv_team_msg).resumeScroll()
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches on return from another screen, such as the guide or review page, so the
        // observer re-renders with the current status.
        obtainData()
    }

    override fun initData() {
        super.initData()
        // Requests the detail and the courseware list; an empty courseware result here stays
        // silent because of mInit.
        obtainData()
        (mViewModel as BaseViewModel).getUserGoldSayDownloadResources()
    }

    private fun obtainData() {
        // tripType 0 uses get_travel_detail and every other value uses get_travel_detail_yx, both
        // with the same id and is_order.
        if (tripType == 0) {
            viewModel.get_travel_detail(id, is_order)
        } else {
            viewModel.get_travel_detail_yx(id, is_order)
        }
    }


    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    private fun call(phone: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is involved. If no dialer can start, the exception is caught and only printed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initOnClickListener() {
        binding.tvDownload.setOnClickListener {
            // While downloadFinish is false each tap asks again for the resources, and the result
            // goes through the observer in initObserver; after a finished download taps do
            // nothing.
            if (!downloadFinish)
                (mViewModel as BaseViewModel).getUserGoldSayDownloadResources()
        }

        binding.scenicNameTv.setOnClickListener {
            if (mTripDetailData != null) {
                // A null scenic_id is passed as an empty string.
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", mTripDetailData!!.scenic_id ?: "")
                    .navigation(this)
            }
        }
        binding.llStrategy.setOnClickListener {
            if (mTripDetailData != null) {
                ARouter.getInstance()
                    .build("/home/path/StrategyHomeActivity")
                    .withString("smy_id", mTripDetailData!!.strategy_city_id.toString())
                    .navigation()
            }
        }

        findViewById<LinearLayout>(R.id.llJoinTeam).setOnClickListener {
            if (mTripDetailData != null) {
                jumpMiniProgram(
                    this,
                    Commons.WEIXIN_ID,
                    mTripDetailData!!.mini_program_name,
                    mTripDetailData!!.mini_program_url
                )
            }
        }

        findViewById<ConstraintLayout>(R.id.teacherView).setOnClickListener {
            // A guide page opens only for trip types other than 1 and a real guide uid; a null,
            // empty or "0" uid does nothing.
            if (tripType == 1) return@setOnClickListener
            if (mTripDetailData?.tour_guider_uid.isNullOrEmpty() || mTripDetailData?.tour_guider_uid == "0") {
                return@setOnClickListener
            }
            AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                .withString("id", mTripDetailData?.tour_guider_uid).navigation()
        }

        findViewById<ImageView>(R.id.ivTeacherCall).setOnClickListener {
            if (mTripDetailData != null) {
                // A null number makes the tap do nothing.
                mTripDetailData!!.guider_telphone?.let { phone -> call(phone) }
            }
        }

        findViewById<ImageView>(R.id.assistantCallTv).setOnClickListener {
            if (mTripDetailData != null) {
                mTripDetailData!!.assistant_telphone?.let { phone -> call(phone) }
            }
        }

        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.mapIv).setOnClickListener {
            if (mTripDetailData != null) {
                // Each tap re-applies the address check to the map icon and still opens the
                // chooser with the stored coordinates.
                findViewById<TextView>(R.id.mapIv).gone(
                    mTripDetailData!!.address.isNullOrEmpty()
                )
                initPopupMapListView(
                    mTripDetailData!!.lat,
                    mTripDetailData!!.lng,
                    mTripDetailData!!.address
                )
            }
        }
    }

    private fun isInstallByread(packageName: String?): Boolean {
        return File("/data/data/$packageName").exists()
    }

    private fun initPopupMapListView(lat: String?, lng: String?, address: String?) {
        // The window and its empty dismiss listener are set up once. The map click listener is
        // replaced on every call, so it captures the latest lat, lng and address.
        if (callMapPopWindow == null) {
            callMapPopWindow = CallMapPopWindow(this)
            callMapPopWindow?.run {
                setOnDismissListener { }
            }
        }
        callMapPopWindow?.setOnCallMapClickListener { position ->
            when (position) {
                // Position 0 asks AMap for a route from the current location to the destination.
                // The address is URI-encoded so characters such as & stay inside the dname value.
                0 -> if (CheckAppUtil.isAMapInstall(this@TripDetailActivity)) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    val uri =
                        Uri.parse("amapuri://route/plan/?sourceApplication=norritec&sname=我的位置&dlat=${lat}&dlon=${lng}&dname=${Uri.encode(address)}&dev=0&style=2")
                    intent.data = uri
                    this@TripDetailActivity.startActivity(intent)
                } else {
                    ToastUtil.showLongToast(this@TripDetailActivity, "您还未安装高德地图")
                }
                1 -> {
                    val isInstallBaidu = CheckAppUtil.isBDMapInstall(this@TripDetailActivity)
                    if (isInstallBaidu) {
                        val intent = Intent()
                        val uri =
                            Uri.parse("baidumap://map/direction?destination=name:${Uri.encode(address)}|latlng:${lat},${lng}")
                        intent.data = (uri)
                        startActivity(intent)
                    } else {
                        ToastUtil.showLongToast(this@TripDetailActivity, "您还未安装百度地图")
                    }
                }
                2 -> {
                    val isInstallBaidu = CheckAppUtil.isGoogleMapInstall(this)
                    if (isInstallBaidu) {
                        val uri: Uri =
                            Uri.parse("google.navigation:q=${lat},${lng}")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setPackage("com.google.android.apps.maps")
                        startActivity(intent)
                    } else {
                        ToastUtil.showLongToast(this, "您还未安装谷歌地图")
                    }
                }
                else -> {
                }

            }

        }
        // Shown at the bottom of the root view with no offset.
        callMapPopWindow?.showAtLocation(
            this.findViewById<View>(R.id.root),
            Gravity.BOTTOM, 0, 0
        )

    }

    fun gotoScenicGuide() {
        // Does nothing before the detail has loaded. Otherwise it passes the scenic, schedule
        // (card_id), room, owner and courseware ids to the guide screen.
        mTripDetailData?.run {
            AppRouter.getInstance().build("/narration/path/ScenicGuideActivity")
                .withString("id", scenic_id)
                .withString("schedule_id", card_id)
                .withString("room_id", room_id)
                .withString("owner_id", owner_id)
                .withString("courseware_id", courseware_id)
                .navigation(this@TripDetailActivity)
        }
    }

    /**
     * Delivered on the main thread. DOWNIND shows the percentage and fills the bar, so a progress
     * of 42 shows text ending in 42% and a bar at 42. DOWNLOAD_END labels the download done,
     * resets the bar to 0 and sets downloadFinish. Any other state restores the idle label with
     * the bar at 100.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadCourseEvent) {
        if (event.state == DownloadCourseEvent.DOWNIND) {
            binding.tvDownload.text = "下载中…" + event.progress + "%"
            binding.tvDownload.setProgress((event.progress).toInt())
        } else if (event.state == DownloadCourseEvent.DOWNLOAD_END) {
            binding.tvDownload.text = "课件已下载"
            binding.tvDownload.setProgress(0)
            downloadFinish = true
        } else {
            binding.tvDownload.text = "课件下载"
            binding.tvDownload.setProgress(100)
        }
    }


}
