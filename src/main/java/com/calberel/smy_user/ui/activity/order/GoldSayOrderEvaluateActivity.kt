/*
 * Drives the screen where a customer rates a guided-tour order and optionally attaches photos, or
 * views a comment already posted for that order. initView reads the order extras, wires the rating
 * bars and text box, presets every score to five and asks the view model for the guide header and
 * any existing comment. Publishing either uploads the selected photos first and posts the comment
 * from the upload observer, or posts it directly when there are no photos. When the comment fetch
 * returns data, the form is hidden and a read-only summary is shown instead; the same fetch is
 * re-run after a successful post. A floating reward button may be added to the window and is
 * removed once a reward is known or the activity is destroyed.
 */
package com.calberel.smy_user.ui.activity.order

import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_basemodule.widght.FullyGridLayoutManager
import com.calberel.smy_basemodule.widght.ItemViewTouchListener
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.bean.OrderDetailBean
import com.calberel.smy_user.databinding.ActivityGoldSayOrderEvaluateBinding
import com.calberel.smy_user.dto.RatingData
import com.calberel.smy_user.ui.activity.feedback.FeedbackActivity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.view.dialog.RatingBarView
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.ex.toJson
import com.bratetra.ex.dp

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reached through ARouter by this path; callers pass "id", "is_reward" and "smy_type" extras,
 * which initView reads.
 */
@Route(path = "/User/path/GoldSayOrderEvaluateActivity")
class GoldSayOrderEvaluateActivity :
    BaseActivityEx<ActivityGoldSayOrderEvaluateBinding, UserViewModel>() {
    /**
     * Returning true registers the activity with EventBus, which is what lets onEventMainThread
     * receive OrderEvent posts.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }
    /**
     * Holds the reward button currently attached to the window manager, or null when none is
     * attached; every removal sets it back to null so it is not removed twice.
     */
    var floatingView: RelativeLayout? = null
    override fun isDarkFont(): Boolean {
        return true
    }

    override fun initToolBar() {

    }
    /**
     * Sent as 1 or 0 in the comment request; it can only be toggled while the publish area is
     * visible.
     */
    var isAnonymous = false
    /**
     * Read from the "smy_type" extra: 2 selects the research endpoints and closes the screen after
     * posting, any other value uses the gold-tour endpoints and keeps the screen open.
     */
    var orderType = 1
    var order_id = ""
    /**
     * The six guide sub-scores, shared by the editing adapter and the result adapter; their order
     * is fixed because publishing sends index 0 to 5 as separate arguments in this order.
     */
    var ratingList: List<RatingData> = mutableListOf(
        RatingData("知识专业度", 5, 5),
        RatingData("讲解趣味性", 5, 5),
        RatingData("个人才艺", 5, 5),
        RatingData("服务态度", 5, 5),
        RatingData("衣着规范", 5, 5),
        RatingData("讲解时长", 5, 5)
    )
    /**
     * Listeners are attached before the final star values are set, so the preset to five at the
     * end also goes through the same label refresh as user input.
     */
    override fun initView() {
        // A missing id becomes an empty string, which is still passed to every fetch and to the
        // post.
        order_id = intent.getStringExtra("id") ?: ""
        //是否打赏 0,未打赏、1已打赏
        val is_reward = intent.getIntExtra("is_reward", 0)
        orderType = intent.getIntExtra("smy_type", 1)
        // The reward button is only shown for gold-tour orders (type 1) that have not been
        // rewarded; a later reward result or payment event can still remove it.
        if(is_reward != 1 && orderType == 1){
            floatView()
        }
        binding.rvRating.adapter = mRatingAdapter
        binding.shtv.setSmyTitle("老师个人评价")
        binding.shtv
            .setRightTitle(
                "一键五星",
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_ff5100,
                    null
                )
            )
        // Sets the overall guide bar and all six sub-scores to five, then refreshes the list, this
        // header label and the publish button.
        binding.shtv.setRightTitleOnClick {
            binding.rbvTotality.setStar(5, false)
            binding.tvScoreTotality.text = "5.0"
            // Both fields are set because the editing list draws stars from starCount while
            // completeness checks read score.
            ratingList.forEach {
                it.starCount = 5
                it.score = 5
            }
            mRatingAdapter.notifyDataSetChanged()
            updateTitleRight1()
            checkCanPublish()
        }


        binding.shtv2.setSmyTitle("产品整体评价")
        binding.shtv2
            .setRightTitle(
                "一键五星",
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_ff5100,
                    null
                )
            )
        // Sets the trip and value-for-money bars to five; these bars are not part of ratingList.
        binding.shtv2.setRightTitleOnClick {
            binding.rbvTrip.setStar(5, false)
            binding.tvScoreTrip.text = "5.0"
            binding.rbvCostPerformance.setStar(5, false)
            binding.tvScoreCostPerformance.text = "5.0"
            updateTitleRight2()
            checkCanPublish()
        }
        // The zero here is only the starting value; it is replaced by five further down in
        // initView.
        binding.rbvTotality.setStar(0, false)
        binding.rbvTotality.setOnRatingListener { ratingBarView, i ->
            binding.tvScoreTotality.text = String.format("%.1f", i.toFloat())
            updateTitleRight1()
            checkCanPublish()
        }
        binding.rbvTrip.setStar(0, false)
        binding.rbvTrip.setOnRatingListener { ratingBarView, i ->
            binding.tvScoreTrip.text = String.format("%.1f", i.toFloat())
            updateTitleRight2()
            checkCanPublish()
        }
        binding.rbvCostPerformance.setStar(0, false)
        binding.rbvCostPerformance.setOnRatingListener { ratingBarView, i ->
            binding.tvScoreCostPerformance.text = String.format("%.1f", i.toFloat())
            updateTitleRight2()
            checkCanPublish()
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each keystroke updates the character count label, hiding it when the text is empty,
            // and re-evaluates whether publishing is allowed.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvContentLength.visibility =
                    if (p0 == null || p0.isEmpty()) View.INVISIBLE else View.VISIBLE
                binding.tvContentLength.text = "已写" + p0?.length + "字"
                checkCanPublish()
            }

        })
        // Four-column grid for the photos being selected for upload.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.pictureRecycler.addItemDecoration(
            FeedbackActivity.GridItemDecoration(
                4, 5
            )
        )
        binding.pictureRecycler.layoutManager = manager
        //设置图片加载
        binding.pictureRecycler.adapter = mGoodsGridImageAdapter
        mGoodsGridImageAdapter.setList(selectList)
        mGoodsGridImageAdapter.notifyDataSetChanged()
        // Ignored once a comment exists, because the read-only view hides flPublish.
        binding.cbQx.setOnClickListener {
            if (binding.flPublish.visibility == View.VISIBLE) {
                isAnonymous = !isAnonymous
                binding.cbQx.setImageResource(if (isAnonymous) R.mipmap.icon_select2 else R.mipmap.icon_select1)
            }
        }
        initObserve()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Validation runs first; if it fails only a toast is shown and nothing is sent.
        binding.tvPublish.setOnClickListener {
            if (checkContentComplete()) {
                LoadingDialog.DShow(this)
                // With photos, the comment is not posted here; the uploadImage observer posts it
                // after the upload returns URLs.
                if (selectList.size > 0)
                    mViewModel.uploadImages(
                        ArrayList<String>().apply {
                            // For each photo, a compressed copy is preferred; if the chosen path
                            // is null or starts with "content" (a content URI, not a file path),
                            // the real path is used instead.
                            selectList.forEach { localMedia ->
                                if (localMedia.isCompressed) {
                                    if (localMedia.compressPath == null || localMedia.compressPath.startsWith(
                                            "content"
                                        )
                                    )
                                        add(localMedia.realPath)
                                    else
                                        add(localMedia.getCompressPath())
                                } else {
                                    if (localMedia.path == null || localMedia.path.startsWith("content"))
                                        add(localMedia.realPath)
                                    else
                                        add(localMedia.path)
                                }
                            }
                        }, 0
                    )
                else {

                    // With no photos, the comment is posted at once with an empty URL list.
                    mViewModel.addOrderComment(
                        orderType, order_id,
                        binding.etContent.text.toString(),
                        binding.rbvTotality.starCount,
                        ratingList[0].score,
                        ratingList[1].score,
                        ratingList[2].score,
                        ratingList[3].score,
                        ratingList[4].score,
                        ratingList[5].score,
                        binding.rbvTrip.starCount,
                        binding.rbvCostPerformance.starCount,
                        if (isAnonymous) 1 else 0,
                        ArrayList()
                    )
                }
            } else {
                ToastUtils.showLong("打分填写感受后再发布喔~")
            }
        }
        // The scroll listener on the scroll view needs API 23 (M), so on older devices the header
        // stays at its layout background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nsv.setOnScrollChangeListener { p0, p1, p2, p3, p4 ->
                if (p2 <= 0) {
                    binding.clLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
                } else if (p2 in 1..ConvertUtils.dp2px(88f)) {
                    val alpha: Float = 255 * (p2.toFloat() / ConvertUtils.dp2px(88f));
                    binding.clLayout.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255));
                } else {
                    binding.clLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
                }
            }
        }
        // All bars start at five, so a new comment only needs text to become publishable.
        binding.rbvTotality.setStar(5, false)
        binding.tvScoreTotality.text = "5.0"
        binding.rbvTrip.setStar(5, false)
        binding.tvScoreTrip.text = "5.0"
        binding.rbvCostPerformance.setStar(5, false)
        binding.tvScoreCostPerformance.text = "5.0"
        updateTitleRight1()
        updateTitleRight2()
        // Type 2 loads research data; the other branch also asks for the reward result, which
        // decides whether the floating button stays.
        if (orderType == 2) {
            mViewModel.getResearchGuiderHeaderImg(order_id)
            mViewModel.getResearchComment(order_id)
        } else {
            mViewModel.getGuiderHeaderImg(order_id)
            mViewModel.getGoldTourComment(order_id)
            mViewModel.getTourRewardResultInfo(order_id)
        }
    }

    /**
     * Registers all LiveData observers; initView calls it before any fetch is started so no result
     * is missed.
     */
    private fun initObserve() {
        // A non-null comment switches the screen to read-only: the inputs and one-tap labels are
        // hidden and the posted scores, text and photos are shown.
        viewModel.getGoldTourCommentResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data != null) {
                        binding.flPublish.visibility = View.GONE
                        binding.shtv.showRightTitle(false)
                        binding.shtv2.showRightTitle(false)
                        binding.llTotality.visibility = View.GONE
                        binding.llTrip.visibility = View.GONE
                        binding.llPerformance.visibility = View.GONE
                        binding.clMessage.visibility = View.GONE
                        binding.cbQx.setImageResource(if (it.data?.is_anonymous == 1) R.mipmap.icon_select2 else R.mipmap.icon_select1)
                        binding.llTotalityResult.visibility = View.VISIBLE
                        binding.llBottomScore.visibility = View.VISIBLE
                        binding.tvContent.visibility = View.VISIBLE
                        binding.tvContent.text = it.data?.content
                        // The posted sub-scores are written into the shared ratingList, and
                        // rvRating is given the result adapter so the same list is drawn as text
                        // in three columns.
                        it.data?.score?.let { scoreData ->
                            binding.tvTotalityResult.text = "${scoreData.totality}"
                            ratingList[0].score = scoreData.knowledge
                            ratingList[1].score = scoreData.interest
                            ratingList[2].score = scoreData.skill
                            ratingList[3].score = scoreData.service
                            ratingList[4].score = scoreData.clothing
                            ratingList[5].score = scoreData.explain
                            binding.rvRating.layoutManager = GridLayoutManager(this, 3)
                            binding.rvRating.adapter = mRatingResultAdapter
                            binding.tvScoreTripResult.text = "行程安排：${String.format("%.1f", scoreData.trip.toFloat())}"
                            binding.tvScorePerformanceResult.text =
                                "性价比：${String.format("%.1f", scoreData.cost_performance.toFloat())}"
                        }
                        // A null file list counts as zero, so no photo grid is shown.
                        if (it.data?.file?.size ?: 0 > 0) {
                            binding.pictureRecyclerResult.visibility = View.VISIBLE
                            binding.pictureRecyclerResult.layoutManager = GridLayoutManager(this, 3)
                            val adapter = object :
                                BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_filter_image) {
                                // Cell size fills the screen width minus 76dp across three
                                // columns; on a 1080px screen at density 3 that is (1080 − 228) /
                                // 3 = 284px.
                                var itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(76f)) / 3
                                override fun convert(helper: BaseViewHolder, item: String?) {
                                    val layoutParams =
                                        helper.getView<ConstraintLayout>(R.id.container).layoutParams
                                    layoutParams.width = itemWidth
                                    layoutParams.height = itemWidth
                                    helper.getView<ConstraintLayout>(R.id.container).layoutParams =
                                        layoutParams
                                    GlideWrapper.loadRounddedCornersImage(
                                        item,
                                        helper.getView<ImageView>(R.id.iv_photo),
                                        10
                                    )
                                    // The count label's visibility depends on the cell being the
                                    // third one and on there being more than three files; the
                                    // label text gives the full file count.
                                    helper.setGone(
                                        R.id.tv_max_count,
                                        helper.adapterPosition == 2 && (it.data?.file?.size
                                            ?: 0) > 3
                                    )
                                    helper.setText(
                                        R.id.tv_max_count,
                                        "共" + it.data?.file?.size + "张"
                                    )
                                }
                            }
                            // Opening a photo passes all posted files, not only the three shown,
                            // and the tapped position.
                            adapter.setOnItemClickListener { _, _, position ->
                                var intent = Intent(this, PhotoDetailActivity::class.java)
                                intent.putExtra("photos", it.data?.file?.map { file ->
                                    PicBean().apply {
                                        pic_url = file.file_url
                                    }
                                }?.let { photos -> ArrayList(photos) })
                                intent.putExtra("position", position)
                                startActivity(intent)
                            }
                            binding.pictureRecyclerResult.adapter = adapter
                            // Only the first three file URLs are listed in the grid.
                            adapter.setNewData(ArrayList<String?>().apply {
                                it.data?.file?.forEachIndexed { index, file ->
                                    if (index < 3)
                                        add(file.file_url)
                                }
                            })
                        }
                    }
                }
                Resource.Status.ERROR -> {
                }
                Resource.Status.LOADING -> {
                }
                else -> {}
            }
        }
        // Upload result: on success the uploaded URLs are sent with the comment, so the loading
        // dialog stays up until the post observer dismisses it.
        viewModel.uploadImage.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val uploadFiles: List<UploadImage>? = it?.data
                    Log.i("uploadPictures", "uploadImage uploadFiles=" + uploadFiles?.toJson())
                    // An empty or missing upload result ends the flow without posting and without
                    // a message.
                    if (uploadFiles == null || uploadFiles.isEmpty()) {
                        LoadingDialog.DDismiss()
                        return@observe
                    }
                    mViewModel.addOrderComment(
                        orderType, order_id,
                        binding.etContent.text.toString(),
                        binding.rbvTotality.starCount,
                        ratingList[0].score,
                        ratingList[1].score,
                        ratingList[2].score,
                        ratingList[3].score,
                        ratingList[4].score,
                        ratingList[5].score,
                        binding.rbvTrip.starCount,
                        binding.rbvCostPerformance.starCount,
                        if (isAnonymous) 1 else 0,
                        ArrayList<String>().apply {
                            uploadFiles.forEach {
                                add(it.url)
                            }
                        }
                    )
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(it.message)
                }
                else -> {

                }
            }
        }
        // After posting, the comment is fetched again, which turns this screen into the read-only
        // view for type 1 orders.
        viewModel.addGoldTourCommentResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    ToastUtils.showLong("发布成功")
                    mViewModel.getGoldTourComment(order_id)
                    LoadingDialog.DDismiss()
                    EventBus.getDefault().post(GoodsCommentEvent())
                    val intent = Intent()
                    intent.putExtra("result", "success")
                    setResult(RESULT_OK, intent)
                    // Type 2 closes the screen after setting the result; other types stay open
                    // showing the posted comment.
                    if(orderType == 2){
                        finish()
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
        // Fills the guide's name and round avatar when the header request succeeds; other states
        // change nothing.
        viewModel.getGuiderHeaderImgResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    binding.tvGuiderName.text = it?.data?.guider_name
                    GlideWrapper.loadRoundImage(
                        it?.data?.avatar_url,
                        binding.ivAvatar
                    )
                }
                else -> {}
            }
        }
        viewModel.getJPSGuiderHeaderImgResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    binding.tvGuiderName.text = it?.data?.guider_name
                    GlideWrapper.loadRoundImage(
                        it?.data?.avatar_url,
                        binding.ivAvatar
                    )
                }
                else -> {}
            }
        }
        // 已有打赏结果时移除打赏悬浮按钮
        viewModel.getTourRewardResultInfoResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // Any non-null reward result means the order was already rewarded, so the
                    // floating button is taken off the window.
                    if (it.data != null && floatingView != null) {
                        windowManager.removeView(floatingView)
                        floatingView = null
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Editing adapter over ratingList; each row's bar writes the chosen value into both score and
     * starCount, redraws the row and refreshes the header label and publish button.
     */
    private val mRatingAdapter =
        object : BaseQuickAdapter<RatingData, BaseViewHolder>(
            R.layout.item_gold_say_rating,
            ratingList
        ) {
            override fun convert(helper: BaseViewHolder, data: RatingData) {
                helper.setText(R.id.tv_title, data.title)
                helper.setText(R.id.tv_score, String.format("%.1f", data.score.toFloat()))
                helper.getView<RatingBarView>(R.id.rbv).setStar(data.starCount, false)
                helper.getView<RatingBarView>(R.id.rbv)
                    .setOnRatingListener { _, i ->
                        data.score = i
                        data.starCount = i
                        notifyItemChanged(helper.adapterPosition)
                        updateTitleRight1()
                        checkCanPublish()
                    }
            }
        }
    /**
     * Read-only adapter over the same ratingList, showing title and score with one decimal; used
     * once a posted comment has been loaded.
     */
    private val mRatingResultAdapter =
        object : BaseQuickAdapter<RatingData, BaseViewHolder>(
            R.layout.item_gold_say_score,
            ratingList
        ) {
            override fun convert(helper: BaseViewHolder, data: RatingData) {
                helper.setText(R.id.tv_score, data.title + "：" + String.format("%.1f", data.score.toFloat()))
            }
        }
    /**
     * Shows the greyed "all five stars" label only when the overall bar and every sub-score's
     * starCount equal five, otherwise the orange one-tap label.
     */
    fun updateTitleRight1() {
        var isAll5 = true
        ratingList.forEach {
            if (it.starCount != 5) {
                isAll5 = false
            }
        }
        if (binding.rbvTotality.starCount == 5 && isAll5) {
            binding.shtv
                .setRightTitle(
                    "已全部五星",
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_999999,
                        null
                    )
                )
        } else {
            binding.shtv
                .setRightTitle(
                    "一键五星",
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_ff5100,
                        null
                    )
                )
        }
    }

    /**
     * Same label switch as updateTitleRight1, for the trip and value-for-money bars.
     */
    fun updateTitleRight2() {
        if (binding.rbvTrip.starCount == 5 && binding.rbvCostPerformance.starCount == 5) {
            binding.shtv2
                .setRightTitle(
                    "已全部五星",
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_999999,
                        null
                    )
                )
        } else {
            binding.shtv2
                .setRightTitle(
                    "一键五星",
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_ff5100,
                        null
                    )
                )
        }
    }

    //根据内容是否填写完整切换发布按钮背景
    fun checkCanPublish() {
        if (checkContentComplete()) {
            binding.tvPublish.setBackgroundResource(
                R.drawable.shape_corner22_0ad388
            )
        } else {
            binding.tvPublish.setBackgroundResource(
                R.drawable.shape_corner22_800ad388
            )
        }
    }

    /**
     * Complete means every sub-score is non-zero, all three separate bars are non-zero and the
     * text has non-blank content; despite its name isAll5 only tests for zero.
     */
    fun checkContentComplete(): Boolean {
        var isAll5 = true
        ratingList.forEach {
            if (it.score == 0) {
                isAll5 = false
            }
        }
        return (
                binding.rbvTotality.starCount != 0 && isAll5
                        && binding.rbvTrip.starCount != 0 && binding.rbvCostPerformance.starCount != 0
                        && binding.etContent.text?.isNotBlank() == true)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java
        )
    }

    override fun getBinding(): ActivityGoldSayOrderEvaluateBinding {
        return ActivityGoldSayOrderEvaluateBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initVariableId(): Int {
        return 0
    }


    private var selectList = ArrayList<LocalMedia>()
    /**
     * Lazy so it is built on first use, after selectList has been set; tapping the add cell goes
     * through the permission prompt in onAddPicClick.
     */
    private val mGoodsGridImageAdapter: GoodsGridImageAdapter by lazy {
        GoodsGridImageAdapter(this) {
            onAddPicClick()
        }.apply {
            setViewSpacing(95)
            roundingRadius = 10
            //设置图片显示列数
            setSpanCount(4)
            setEnableAddStyle2(true)
            // Tapping a chosen photo opens the picture selector's full-screen preview at that
            // position over selectList.
            setOnItemClickListener { position, v ->
                PictureSelector.create(this@GoldSayOrderEvaluateActivity)
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .compressQuality(80)
                    .minimumCompressSize(100)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList)
            }
        }
    }
    private val orderDetails: List<OrderDetailBean> = ArrayList()

    /**
     * The picker only opens after the media permission prompt is accepted; selection is capped at
     * nine photos.
     */
    private fun onAddPicClick() {
        hasPermissDownloadShare(
            this,
            "是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于内容反馈等"
        ) {
            mGoodsGridImageAdapter.selectMax = 9
            selectPictuteFromPictureSelector(this, selectList)
        }
    }

    /**
     * Only a successful result with data from the picker request changes anything; other results
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("onActivityResult", "requestCode=$requestCode, resultCode=$resultCode, data=$data")
        when (resultCode) {
            RESULT_OK -> {
                if (data == null) {
                    return
                }
                when (requestCode) {
                    PictureConfig.CHOOSE_REQUEST -> {
                        // The picker's result replaces selectList, so it holds the whole new
                        // selection and the grid is rebound to it.
                        selectList = PictureSelector.obtainMultipleResult(data).let {
                            it as ArrayList<LocalMedia>
                        }
                        mGoodsGridImageAdapter.setList(selectList)
                        mGoodsGridImageAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A paid order event removes the reward button, matching what a non-null reward result does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: OrderEvent) {
        if(info.pay){
            if(floatingView != null) {
                windowManager.removeView(floatingView)
                floatingView = null
            }
        }
    }

    //悬浮窗相关
    private fun floatView() {
        // Does nothing if a button is already attached, so it is never added twice.
        if (floatingView == null) {
            val generalLayout =
                LayoutInflater.from(this).inflate(R.layout.floating_reward_button, null)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.format = PixelFormat.RGBA_8888
            // The window position is set from half the screen size minus fixed dp sizes; for
            // example a 1080px width at density 3 gives x = 540 − 90 − 45 = 405.
            layoutParams.x = ScreenUtils.getScreenWidth() / 2 - dp(60f) / 2 - dp(15f)
            layoutParams.y = ScreenUtils.getScreenHeight() / 2 - dp(51f) - dp(225f)
            // These flags let touches outside the button reach the activity and keep the button
            // from taking focus.
            layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            floatingView = (generalLayout.findViewById<View>(R.id.floating_rl)) as RelativeLayout
            //用Glide显示GIF动图
            val view = generalLayout.findViewById<ImageView>(R.id.float_btn)
            GlideWrapper.loadImageGIF(R.mipmap.ic_order_reward, view)
            // The touch listener moves the window via its layout params; releasing it opens the
            // reward screen for this order.
            floatingView?.setOnTouchListener(
                ItemViewTouchListener(layoutParams, windowManager).apply {
                    onActionUp = {
                        ARouter.getInstance().build("/User/path/OrderRewardActivity")
                            .withString("id", order_id)
                            .navigation()
                    }
                })
            windowManager.addView(floatingView, layoutParams)
        }
    }

    /**
     * Detaches the reward button if still attached, so it does not stay on the window after this
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (floatingView != null) {
            windowManager.removeView(floatingView)
        }
    }
}
