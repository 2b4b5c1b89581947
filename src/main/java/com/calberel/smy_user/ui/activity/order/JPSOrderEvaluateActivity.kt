/*
 * Builds the survey-based review screen for a guide order. It loads the guide's name and avatar
 * and the order's survey, turns the survey into tag chips and a numbered question card, and
 * collects a star rating, text, optional pictures and an anonymous flag. Answers are kept in the
 * survey's option objects (their selected flags) and in mTextAnswers, and submit() reads both when
 * it builds the request. Publishing first uploads any chosen pictures, and the uploadImage
 * observer passes the returned URLs to submit(); with no pictures, submit() runs directly. After a
 * successful post the page sends a GoodsCommentEvent, returns RESULT_OK and closes.
 */
package com.calberel.smy_user.ui.activity.order

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_basemodule.widght.FullyGridLayoutManager
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.adapter.GoodsGridImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityJpsOrderEvaluateBinding
import com.calberel.smy_user.dto.JPSGoldTourCommentQuestion
import com.calberel.smy_user.dto.JPSGoldTourCommentSurvey
import com.calberel.smy_user.ui.activity.feedback.FeedbackActivity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

/**
 * 金牌导览订单的问卷评价：总体评分、最有价值的标签（问卷中的多选题）、平台问卷（其余题目）、文字与图片。
 * 订单有问卷时由订单列表打开，没有问卷时走 GoldSayOrderEvaluateActivity。
 * extras：id 订单 id，is_reward 是否已打赏（0 未打赏、1 已打赏）
 */
@Route(path = "/User/path/JPSOrderEvaluateActivity")
class JPSOrderEvaluateActivity : BaseActivityEx<ActivityJpsOrderEvaluateBinding, UserViewModel>() {

    /**
     * Read from the "id" extra in initView, or empty if the extra is absent; it keys both loads in
     * initData and is sent as order_id in the body.
     */
    var order_id = ""
    private var isReward = 0
    /**
     * Toggled by the cbQx button, whose icon follows it; sent as is_anonymous 1 or 0.
     */
    var isAnonymous = false
    /**
     * Kept so submit() can walk every question of the loaded survey, including the tag question,
     * and send the survey id; while it is null, no answers are sent and survey_id is 0.
     */
    private var mSurvey: JPSGoldTourCommentSurvey? = null

    /** 标签题（第一道多选题），其选项显示在 rvValuableTags */
    private var mTagQuestion: JPSGoldTourCommentQuestion? = null

    /** 文字题的输入框，提交时读取 */
    private val mTextAnswers = HashMap<Int, EditText>()

    /**
     * Pictures picked in the selector. onActivityResult replaces the whole list, and the preview
     * click and publish() read the property again, so each sees the latest selection.
     */
    private var selectList = ArrayList<LocalMedia>()

    /**
     * Created lazily on first use in initView; the add-picture slot calls onAddPicClick, and
     * tapping a picture opens a full-screen preview of selectList at that position.
     */
    private val mGoodsGridImageAdapter: GoodsGridImageAdapter by lazy {
        GoodsGridImageAdapter(this) {
            onAddPicClick()
        }.apply {
            setViewSpacing(95)
            roundingRadius = 10
            setSpanCount(4)
            setEnableAddStyle2(true)
            setOnItemClickListener { position, v ->
                PictureSelector.create(this@JPSOrderEvaluateActivity)
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .compressQuality(80)
                    .minimumCompressSize(100)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList)
            }
        }
    }

    override fun isDarkFont(): Boolean = true

    override fun initToolBar() {}

    override fun initView() {
        order_id = intent.getStringExtra("id") ?: ""
        isReward = intent.getIntExtra("is_reward", 0)
        binding.ivBack.setOnClickListener { finish() }
        binding.rbvTotality.setStar(5, false)
        // Called directly so the score, label and emote match the initial five stars before the
        // user touches the rating.
        updateTotality(5)
        binding.rbvTotality.setOnRatingListener { _, i ->
            updateTotality(i)
            checkCanPublish()
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The counter is hidden while the text is empty and otherwise shows the length, so
                // 12 characters give "已写12字"; every change also rechecks whether publishing is
                // possible.
                binding.tvContentLength.visibility =
                    if (p0 == null || p0.isEmpty()) View.INVISIBLE else View.VISIBLE
                binding.tvContentLength.text = "已写" + p0?.length + "字"
                checkCanPublish()
            }
        })
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.pictureRecycler.addItemDecoration(FeedbackActivity.GridItemDecoration(4, 5))
        binding.pictureRecycler.layoutManager = manager
        binding.pictureRecycler.adapter = mGoodsGridImageAdapter
        mGoodsGridImageAdapter.setList(selectList)
        mGoodsGridImageAdapter.notifyDataSetChanged()
        binding.cbQx.setOnClickListener {
            isAnonymous = !isAnonymous
            binding.cbQx.setImageResource(if (isAnonymous) R.mipmap.icon_select2 else R.mipmap.icon_select1)
        }
        binding.tvPublish.setOnClickListener { publish() }
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the header
        // background never changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nsv.setOnScrollChangeListener { _, _, y, _, _ ->
                val max = ConvertUtils.dp2px(88f)
                // The header fades in over the first 88dp of scroll using integer math: if 88dp is
                // 264px, y = 132 gives 255*132/264 = 127, y of 264 or more gives 255, and y of 0
                // or less stays transparent.
                val alpha = if (y <= 0) 0 else if (y < max) 255 * y / max else 255
                binding.clLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            }
        }
        // The tag and platform sections start hidden; initSurvey shows each one only when the
        // loaded survey has questions for it.
        binding.llPlatformCard.gone()
        binding.rvValuableTags.gone()
        binding.tvValuableTitle.gone()
        initObserve()
        checkCanPublish()
    }

    private fun initObserve() {
        // Only a successful result updates the header; a failure leaves the name and avatar as
        // they are and shows no message.
        viewModel.getGuiderHeaderImgResult.observe(this) {
            if (it?.status == Resource.Status.SUCCESS) {
                binding.tvGuiderName.text = it.data?.guider_name
                GlideWrapper.loadRoundImage(it.data?.avatar_url, binding.ivAvatar)
            }
        }
        viewModel.jpsSurveyResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> initSurvey(it.data?.survey)
                Resource.Status.ERROR -> ToastUtils.showLong(it.message)
                else -> {}
            }
        }
        viewModel.uploadImage.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val uploadFiles: List<UploadImage>? = it.data
                    // An empty upload result only dismisses the loading dialog, so the comment is
                    // not sent.
                    if (uploadFiles.isNullOrEmpty()) {
                        LoadingDialog.DDismiss()
                        return@observe
                    }
                    // Only the returned URLs are passed on, and they become the "file" list of the
                    // comment body.
                    submit(uploadFiles.map { file -> file.url })
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }
        viewModel.addJPSCommentResult.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong("发布成功")
                    // The event is posted and the result is set before finish(), so both the
                    // calling screen and EventBus subscribers learn of the new comment.
                    EventBus.getDefault().post(GoodsCommentEvent())
                    val intent = Intent()
                    intent.putExtra("result", "success")
                    setResult(RESULT_OK, intent)
                    // 未打赏时进入评价成功页（4、5 星可打赏）；已打赏直接关闭
                    if (isReward != 1) {
                        AppRouter.getInstance().build("/User/path/JPSEvaluateSuccessActivity")
                            .withString("id", order_id)
                            .withInt("totality", binding.rbvTotality.starCount)
                            .navigation(this)
                    }
                    finish()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }
    }

    private fun updateTotality(star: Int) {
        // The score shows one decimal, so 4 stars become "4.0"; any count outside 1 to 5 gets an
        // empty label and the same emote as one star.
        binding.tvScoreTotality.text = String.format("%.1f", star.toFloat())
        binding.tvExpectationTitle.text = when (star) {
            1 -> "非常差"
            2 -> "差"
            3 -> "一般"
            4 -> "满意"
            5 -> "超出预期"
            else -> ""
        }
        binding.ivEmote.setImageResource(
            when (star) {
                1 -> R.mipmap.sm_emote_new_5
                2 -> R.mipmap.sm_emote_new_4
                3 -> R.mipmap.sm_emote_new_3
                4 -> R.mipmap.sm_emote_new_2
                5 -> R.mipmap.sm_emote_new_1
                else -> R.mipmap.sm_emote_new_5
            }
        )
    }

    /**
     * 第一道多选题做成标签，其余题目逐题排在平台问卷卡片里：单选为 RadioGroup，多选为 CheckBox，文字题为输入框。
     */
    private fun initSurvey(survey: JPSGoldTourCommentSurvey?) {
        mSurvey = survey
        binding.tvGuideCommentTitle.text = survey?.title ?: "评价本次讲解"
        val questions = survey?.questions ?: mutableListOf()
        // The tag question is the first type-2 question in list order; any later type-2 questions
        // stay in the platform card as check boxes.
        mTagQuestion = questions.firstOrNull { it.type == 2 }
        mTagQuestion?.let { question ->
            binding.tvValuableTitle.visiable()
            binding.rvValuableTags.visiable()
            binding.tvValuableTitle.text = question.title ?: ""
            // Old chips are removed first, so a second survey result does not add duplicates.
            binding.rvValuableTags.removeAllViews()
            question.options?.forEach { option ->
                val tv = TextView(this)
                tv.text = option.title ?: ""
                tv.textSize = 13f
                tv.setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f))
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, ConvertUtils.dp2px(5f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(5f))
                updateTag(tv, option.selected)
                // Tapping a chip flips the option's own selected flag, and submit() later sends
                // that option among the chosen option ids.
                tv.setOnClickListener {
                    option.selected = !option.selected
                    updateTag(tv, option.selected)
                }
                binding.rvValuableTags.addView(tv, params)
            }
        }
        // Filtering by identity removes only that one question object and keeps the rest in order,
        // so questions A, tag, B become A and B, numbered 1 and 2 below.
        val others = questions.filter { it !== mTagQuestion }
        binding.llPlatformCard.visiable(others.isNotEmpty())
        binding.llPlatformQuestions.removeAllViews()
        // The text fields are cleared together with the card, so submit() never reads EditTexts
        // left over from an earlier survey.
        mTextAnswers.clear()
        others.forEachIndexed { index, question ->
            val title = TextView(this)
            title.text = "${index + 1}. ${question.title ?: ""}"
            title.textSize = 14f
            title.setTextColor(Color.parseColor("#333333"))
            title.setPadding(0, ConvertUtils.dp2px(12f), 0, ConvertUtils.dp2px(6f))
            binding.llPlatformQuestions.addView(title)
            when (question.type) {
                1 -> {
                    // The RadioGroup keeps at most one button checked; each button's listener
                    // copies its state into the option, so checking a new button also clears the
                    // old option's flag.
                    val group = RadioGroup(this)
                    question.options?.forEach { option ->
                        val rb = RadioButton(this)
                        rb.text = option.title ?: ""
                        rb.isChecked = option.selected
                        rb.setOnCheckedChangeListener { _, checked -> option.selected = checked }
                        group.addView(rb)
                    }
                    binding.llPlatformQuestions.addView(group)
                }
                2 -> question.options?.forEach { option ->
                    val cb = CheckBox(this)
                    cb.text = option.title ?: ""
                    cb.isChecked = option.selected
                    cb.setOnCheckedChangeListener { _, checked -> option.selected = checked }
                    binding.llPlatformQuestions.addView(cb)
                }
                else -> {
                    // Any type other than 1 or 2 becomes a free-text field, registered under the
                    // question id for submit() to read.
                    val et = EditText(this)
                    et.hint = "请输入"
                    et.textSize = 13f
                    mTextAnswers[question.id] = et
                    binding.llPlatformQuestions.addView(et)
                }
            }
        }
        binding.tvPlatformTitle.text = "平台服务问卷"
        binding.tvExperienceTitle.text = "本次体验"
    }

    private fun updateTag(tv: TextView, selected: Boolean) {
        // Chips and the publish button share these two drawables: the first marks selected or
        // ready, the second marks unselected or not ready.
        tv.setBackgroundResource(if (selected) R.drawable.shape_corner22_0ad388 else R.drawable.shape_corner22_800ad388)
        tv.setTextColor(if (selected) Color.WHITE else Color.parseColor("#333333"))
    }

    /**
     * Only the publish button's background changes here; publish() repeats the same check before
     * it sends anything.
     */
    fun checkCanPublish() {
        binding.tvPublish.setBackgroundResource(
            if (checkContentComplete()) R.drawable.shape_corner22_0ad388 else R.drawable.shape_corner22_800ad388
        )
    }

    fun checkContentComplete(): Boolean {
        // Complete means a nonzero star count and content that is not blank, so text made only of
        // spaces keeps publishing blocked.
        return binding.rbvTotality.starCount != 0 && binding.etContent.text?.isNotBlank() == true
    }

    private fun publish() {
        if (!checkContentComplete()) {
            ToastUtils.showLong("打分填写感受后再发布喔~")
            return
        }
        // The loading dialog stays up until the upload or comment observer dismisses it on
        // success, on error, or on an empty upload.
        LoadingDialog.DShow(this)
        if (selectList.size > 0) {
            // Each picture gives one path. It is the compressed path if the picture is compressed
            // and that path is not a content URI, else the original path if uncompressed and not a
            // content URI, else realPath. A compressed item whose compressPath starts with
            // "content" therefore falls through to realPath.
            mViewModel.uploadImages(ArrayList<String>().apply {
                selectList.forEach { localMedia ->
                    if (localMedia.isCompressed && localMedia.compressPath != null && !localMedia.compressPath.startsWith("content")) {
                        add(localMedia.compressPath)
                    } else if (!localMedia.isCompressed && localMedia.path != null && !localMedia.path.startsWith("content")) {
                        add(localMedia.path)
                    } else {
                        add(localMedia.realPath)
                    }
                }
            }, 0)
        } else {
            submit(ArrayList())
        }
    }

    private fun submit(files: List<String>) {
        val answers = ArrayList<Map<String, Any?>>()
        // Every survey question gives one answer, the tag question included. Choice types send the
        // selected option ids, or an empty list when none are selected; other types send the text
        // of their field, or an empty string if no field was registered.
        mSurvey?.questions?.forEach { question ->
            val answer = HashMap<String, Any?>()
            answer["question_id"] = question.id
            if (question.type == 1 || question.type == 2) {
                answer["option_ids"] = question.options?.filter { it.selected }?.map { it.id } ?: listOf<Int>()
            } else {
                answer["text"] = mTextAnswers[question.id]?.text?.toString() ?: ""
            }
            answers.add(answer)
        }
        val body = HashMap<String, Any?>()
        body["order_id"] = order_id
        body["survey_id"] = mSurvey?.id ?: 0
        body["totality"] = binding.rbvTotality.starCount
        body["content"] = binding.etContent.text.toString()
        body["is_anonymous"] = if (isAnonymous) 1 else 0
        body["file"] = files
        body["answers"] = answers
        // The body is sent as JSON, and the outcome arrives in the addJPSCommentResult observer.
        mViewModel.addJPSComment(body.toJson())
    }

    private fun onAddPicClick() {
        hasPermissDownloadShare(
            this,
            "是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于内容反馈等"
        ) {
            // The limit of nine is set only after the permission prompt is passed, and then the
            // selector opens with the current list.
            mGoodsGridImageAdapter.selectMax = 9
            selectPictuteFromPictureSelector(this, selectList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the picture selector's request code replaces the list;
        // cancelling keeps the previous pictures.
        if (resultCode == RESULT_OK && data != null && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            mGoodsGridImageAdapter.setList(selectList)
            mGoodsGridImageAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // Both loads are keyed by order_id, and their results reach the observers registered in
        // initObserve.
        mViewModel.getGuiderHeaderImg(order_id)
        mViewModel.getJPSSurvey(order_id)
    }

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]

    override fun getBinding(): ActivityJpsOrderEvaluateBinding =
        ActivityJpsOrderEvaluateBinding.inflate(layoutInflater)

    override fun initVariableId(): Int = 0
}
