/*
 * Shows one of two pages in a single screen: a guide-association home page (extra smy_type true or
 * absent) or the page of one association (smy_type false, id from smy_id). initView registers
 * listeners and LiveData observers, and initData starts the ViewModel requests. Each successful
 * result inflates its section binding once, appends it to llContent and fills it. isSelf is set in
 * initHomeData and read by later sections, so the introduce render must come before the member,
 * column and publish-button logic. Cover editing goes picker → onActivityResult → uploadImage →
 * editAssociationCover → applyResults, which reloads the page data.
 */
package com.calberel.smy_guide.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.luck.picture.lib.PictureSelector
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewDialog
import com.calberel.smy_basemodule.ui.dialog.SmyTourIntroductionDialog
import com.calberel.smy_basemodule.widght.adapter.BannerImageNewAdapter
import com.calberel.smy_basemodule.widght.adapter.BannerPushNewsAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.TourPushBannerPointAdapter
import com.calberel.smy_guide.adapter.TourAssociationColumnAdapter
import com.calberel.smy_guide.adapter.TourGuideAreaAdapter
import com.calberel.smy_guide.adapter.TourGuideMemberAdapter
import com.calberel.smy_guide.bean.TourAreaBean
import com.calberel.smy_guide.bean.TourAreaEntity
import com.calberel.smy_guide.databinding.ActivityTourGuideAssociationBinding
import com.calberel.smy_guide.databinding.LayoutAssociationAreaBinding
import com.calberel.smy_guide.databinding.LayoutAssociationColumnBinding
import com.calberel.smy_guide.databinding.LayoutAssociationIntroduceBinding
import com.calberel.smy_guide.databinding.LayoutAssociationMemberBinding
import com.calberel.smy_guide.databinding.LayoutAssociationMyIndexBinding
import com.calberel.smy_guide.databinding.LayoutAssociationPushBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectCoverFromPictureSelector
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.luck.picture.lib.config.PictureConfig
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reached through the router path below; other screens open it with smy_type and smy_id, and it
 * also opens itself, both from the user's own association card and from settled entries in the
 * area grid.
 */
@Route(path = "/guide/path/TourGuideAssociationActivity")
class TourGuideAssociationActivity : BaseActivityEx<ActivityTourGuideAssociationBinding, TourGuideViewModel>() {

    /**
     * Section bindings stay null until their first result arrives; each is inflated once and added
     * to llContent. Views therefore stack in first-render order and are refilled in place on
     * reloads instead of being duplicated.
     */
    private var columnView: LayoutAssociationColumnBinding? = null
    private var memberView: LayoutAssociationMemberBinding? = null
    private var pushView: LayoutAssociationPushBinding? = null
    private var introduceView: LayoutAssociationIntroduceBinding? = null
    private var indexView: LayoutAssociationMyIndexBinding? = null
    private var areaView:LayoutAssociationAreaBinding?=null
    override fun isDarkFont(): Boolean {
        return true
    }
    override fun isEventBusOn(): Boolean = true
    /**
     * A missing extra counts as home-page mode, so a plain route call with no extras shows the
     * home page.
     */
    private val isTourHomePage by lazy { intent.getBooleanExtra("smy_type", true) }
    /**
     * Only read in detail mode; a missing extra gives 0, which is still sent to the detail, column
     * and cover-edit requests.
     */
    private val associationId by lazy { intent.getIntExtra("smy_id", 0) }
    /**
     * Always false on the home page; in detail mode it is set in initHomeData from
     * introduce.is_edit == 1. It gates the edit buttons, the publish-news button, the cover edit
     * and whether an empty column section stays visible.
     */
    private var isSelf = false

    /**
     * Trailing arrow set on the area and status labels once a picker choice has been made,
     * together with the green text colour.
     */
    val mSelectDrawable by lazy {ContextCompat.getDrawable(this, R.mipmap.sm_icon_arrow_down_sj_green)}

    override fun getBinding(): ActivityTourGuideAssociationBinding =
        ActivityTourGuideAssociationBinding.inflate(layoutInflater)

    override fun getViewModel(): TourGuideViewModel =
        ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)

    override fun initParam() {
        super.initParam()

    }

    /**
     * Also used as the retry action of the status layout. Home mode loads the home data and the
     * area names in parallel; detail mode loads only the association, and the column request
     * follows from initAssociationDetails.
     */
    override fun initData() {
        binding.multipleStatus.showLoading()
        if (isTourHomePage) {
            getViewModel().getTourAssociationHomePage()
            getViewModel().getTourAssociationAreas()
        } else {
            getViewModel().getTourAssociationDetails(associationId)
        }
    }

    override fun initView() {
        super.initView()
        binding.tvTitle.setText(if (isTourHomePage) "导游协会" else "协会主页")
        binding.multipleStatus.setOnRetryClickListener {
            initData()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Not logged in always leads to login. When logged in, home mode opens the join
        // application, and detail mode opens the news publisher for this association only when
        // isSelf; a non-owner tap does nothing, though flApply is hidden for them anyway.
        binding.tvApply.setOnClickListener {
            if (SmuserManager.isLogin()){
                if (isTourHomePage){
                    AppRouter.getInstance()
                        .build("/guide/path/TourGuideAssociationApplyJoinActivity")
                        .navigation(this)
                }else{
                    if (isSelf){
                        AppRouter.getInstance()
                            .build("/guide/path/TourGuideAssociationNewsPublishActivity")
                            .withInt("smy_ass_id", associationId)
                            .navigation(this)
                    }
                }
            }else{
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            }

        }
        // Top bar toggle: at or past the 200f.dp() scroll offset the background and title become
        // opaque and the dark back icon is used; below it they are fully transparent with the
        // white icon. Both states are reapplied on every scroll event.
        binding.nsv.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY >= 200f.dp()) {
                binding.ivBack.setImageResource(R.mipmap.icon_back)
                binding.viewTopBg.alpha = 1.0f
                binding.tvTitle.alpha = 1.0f
            } else {
                binding.tvTitle.alpha = 0.0f
                binding.viewTopBg.alpha = 0.0f
                binding.ivBack.setImageResource(R.mipmap.icon_back_white)
            }
        }
        initOberser()
    }

    private fun onSuccess() {
        binding.multipleStatus.showContent()
    }

    private fun onFail() {
        binding.multipleStatus.showError()
    }

    /**
     * Every observer dismisses the shared LoadingDialog on SUCCESS and on ERROR, because several
     * actions (picker filters, cover upload) show it before their request starts.
     */
    private fun initOberser() {
        getViewModel().groupHeaderResults.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    onSuccess()
                    initHomeData(it.data)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(it.message ?: "")
                    onFail()
                }
                else -> {}
            }
        })
        // Area list failures only close the dialog; the page keeps its content and shows no error
        // state.
        getViewModel().areaResults.observe(this,Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    it.data?.let { it1 -> initAreaData(it1) }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                else -> {}
            }
        })
        getViewModel().areaNameResults.observe(this,Observer {
            when(it?.status){
                Resource.Status.SUCCESS-> {
                    // The pickers are built only once. After that, a new area-name result
                    // replaces areaNames and the area picker's items.
                    areaNames = it.data?.items
                    initOpition()
                }
                else -> {}
            }
        })
        // The detail success renders the sections before switching the status layout to content,
        // the reverse of the home-page observer; a success with null data still shows content,
        // only with no sections.
        getViewModel().associationDetailResults.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    it.data?.let { it1 -> initAssociationDetails(it1) }
                    onSuccess()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(it.message ?: "")
                    onFail()
                }
                else -> {}
            }
        })
        // A column failure shows a toast but leaves the rest of the page as it is, unlike the
        // header and detail observers, which switch to the error view.
        getViewModel().associationColumnResults.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    initColumn(it.data)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(it.message ?: "")
                }
                else -> {}
            }
        })

        // Only the first uploaded image is used: its url becomes the whole pics list of the edit
        // request, so the association ends up with a single cover picture. A null list only closes
        // the dialog, and an empty list sends no edit request.
        getViewModel().uploadImage.observe(this) {
            when (it!!.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data == null) {
                        LoadingDialog.DDismiss()
                    } else {
                        if (it.data!!.isNotEmpty()) {
                            val uploadImage: UploadImage = it.data!![0]
                            val path = uploadImage.url

                            getViewModel().editAssociationCover(TourCommunityBean.TourCommunityData().apply {
                                id=associationId
                                pics= mutableListOf(path)
                            })
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    run { LoadingDialog.DDismiss() }
                }
                Resource.Status.LOADING -> {

                }
            }
        }

        // Result of the edit request. A success re-runs the same requests as initData but without
        // showLoading, so the existing sections are refilled in place.
        getViewModel().applyResults.observe(this, Observer {
            it?.let { it1 ->
                Log.i("applyResults","code="+it1.code)
                when (it1.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        showToast("编辑成功")
                        if (isTourHomePage){
                            getViewModel().getTourAssociationHomePage()
                            getViewModel().getTourAssociationAreas()
                        }else{
                            getViewModel().getTourAssociationDetails(associationId)
                        }
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(it1.message ?: "")
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * A new adapter is created on every render and replaces the old one. With no items the empty
     * placeholder is shown, and the whole section is hidden unless isSelf, so only owners see an
     * empty column.
     */
    private fun initColumn(data: TourCommunityBean?) {
        if (data == null) return
        if (columnView == null) {
            columnView = LayoutAssociationColumnBinding.inflate(layoutInflater)
            binding.llContent.addView(columnView?.root)
        }
        columnView?.let { viewBinding ->

            viewBinding.stv.setSmyTitle("协会专栏")
            val adapter = TourAssociationColumnAdapter()
            viewBinding.rlv.adapter = adapter
            adapter.setNewData(data.items)


            if (data.items.isNullOrEmpty()){
                viewBinding.llEmpty.visiable()
                viewBinding.rlv.gone()
                if (!isSelf)viewBinding.root.gone()
            }else{
                viewBinding.llEmpty.gone()
                viewBinding.rlv.visiable()
                viewBinding.root.visiable()
            }

            // Opens the news detail with the clicked item's id and this association's id.
            adapter.setOnItemClickListener { adapter, _, position ->
                AppRouter.getInstance().build("/guide/path/TourGuideIndustryNewsDetailActivity")
                    .withInt("smy_id",
                        (adapter.data[position] as TourCommunityBean.TourCommunityData).id)
                    .withInt("smy_ass_id",associationId)
                    .navigation(this)
            }
        }
    }

    /**
     * Turns a single association record into the home-page shape: introduce holds the record and
     * banner holds one Ad_info per picture url with jump_type -1. Two urls in pics give two banner
     * pages. After rendering, the news column is requested, so the column section comes after the
     * introduce and member sections.
     */
    private fun initAssociationDetails(it: TourCommunityBean.TourCommunityData) {
        val bean = TourCommunityBean()

        bean.introduce=it

        val adinfos= mutableListOf<Ad_info>()
        it.pics?.let {list ->
            list.forEach { s ->
                adinfos.add(Ad_info().apply {
                    img_url=s
                    jump_type=-1
                })
            }
        }
        bean.banner=adinfos
        initHomeData(bean)
        getViewModel().getTourAssociationNewsColumn(associationId)
    }

    var mTourCommunityBean:TourCommunityBean?=null
    /**
     * The stored bean is replaced before the null check, so a null result clears
     * mTourCommunityBean and renders nothing.
     */
    private fun initHomeData(it: TourCommunityBean?) {
        mTourCommunityBean=it
        if (it == null) return
        if (introduceView == null) {
            introduceView = LayoutAssociationIntroduceBinding.inflate(layoutInflater)
            binding.llContent.addView(introduceView?.root)
        }
        introduceView?.let { viewBinding ->
            viewBinding.tvEditBg?.gone()
            viewBinding.tvPhone?.setOnClickListener {
                // Dials whatever tvPhone shows at tap time, which initIntroduce sets from contact
                // in detail mode.
                call(introduceView?.tvPhone?.text.toString())
            }

            viewBinding.tvEditBg?.setOnClickListener {
                // Shows a permission explanation first; the picker result comes back in
                // onActivityResult and starts the cover upload.
                hasPermissDownloadShare("是否允许APP获取您的以下权限？\n• 相册：用于编辑封面等"){
                    selectCoverFromPictureSelector()
                }
            }

            // Must be set before initIntroduce and initAssociation run, because both read it to
            // show the edit controls.
            isSelf=if (isTourHomePage) false
            else it.introduce.is_edit == 1

            viewBinding.group.gone(isTourHomePage)

            // Writes to the stored bean, not to the rendered one: 0 when the user has no
            // association and 1 when they do.
            mTourCommunityBean?.is_settle=if (it.my_associate==null)0 else 1

            initIntroduce(it.banner, it.introduce)
            viewBinding.circleGreen?.visiable(isTourHomePage)
            if (isTourHomePage) {
                // The apply bar is shown only when the user has no association yet.
                // associate_status 1 turns the button into a disabled pending state with the
                // lighter background; any other value keeps it enabled.
                binding.flApply.visiable(it.my_associate == null)
                it.my_associate?.let { associate -> initMyAssociate(associate) }
                initAssociationNews(it.associate_news)
                initArea()
                if (it.associate_status == 1) {
                    binding.tvApply.text = "审核中"
                    binding.tvApply.isEnabled = false
                    binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
                } else {
                    binding.tvApply.text = "申请入驻"
                    binding.tvApply.isEnabled = true
                    binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                }
            } else {
                if (!it.banner.isNullOrEmpty() && isSelf)introduceView?.tvEditBg?.visiable()

                // Hidden first, then shown again for the owner with the publish-news text, so
                // non-owners never see the bottom button.
                binding.flApply.gone()
                initAssociation(it.introduce)
                if (isSelf){
                    binding.flApply.visiable()
                    binding.tvApply.text = "+发布协会新闻"
                }else{
                    binding.flApply.gone()
                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * requested. Failures such as no dialer app being installed are caught and logged instead of
     * crashing the page.
     */
    private fun call(phone: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders the member list. For the owner, the title's right-hand text view becomes an edit
     * button that passes the whole serialized record and the association id to the member editor.
     */
    private fun initAssociation(data: TourCommunityBean.TourCommunityData?) {
        if (data == null) return

        if (memberView == null) {
            memberView = LayoutAssociationMemberBinding.inflate(layoutInflater)
            binding.llContent.addView(memberView?.root)
        }

        memberView?.let { viewBinding ->

            viewBinding.stv.setSmyTitle("协会主要成员")

            if (isSelf){
                viewBinding.stv.showAllTextView()
                viewBinding.stv.getAllTextView()?.let {
                    it.text="编辑"
                    it.setPadding(8f.dp(),0,8f.dp(),0)
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(
                            this,
                            R.mipmap.smy_tour_member_edit_gray),
                        null,null,null
                    )
                    it.setBackgroundResource(R.drawable.bg_white_oval_18)
                }
                viewBinding.stv.onClickAllTextView {
                    AppRouter.getInstance().build("/guide/path/TourGuideAssociationEditMemberActivity")
                        .withSerializable("smy_data",data)
                        .withInt("smy_id",associationId)
                        .navigation(this)
                }
            }

            val adapter = TourGuideMemberAdapter()
            viewBinding.rlv.adapter = adapter
            // A tap on a member opens an introduction dialog for that item; null items are
            // ignored.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                item?.let {
                    SmyTourIntroductionDialog(this, it).show()
                }
            }
            adapter.setNewData(data.members)
        }
    }

    /**
     * With no news at all, no publish section is inflated or shown.
     */
    private fun initAssociationNews(list: List<TourCommunityBean.TourCommunityData>?) {
        if (list.isNullOrEmpty()) return

        if (pushView == null) {
            pushView = LayoutAssociationPushBinding.inflate(layoutInflater)
            binding.llContent.addView(pushView?.root)
        }
        pushView?.let { viewBinding ->

            viewBinding.stv.setSmyTitle("协会发布")

            // one banner page per three news items
            val banner= mutableListOf<TourCommunityBean>()
            // Chunking example: with 7 items, posi takes 0, 3 and 6, giving the ranges [0,3),
            // [3,6) and [6,7), so three pages hold 3, 3 and 1 items. The end index is clamped to
            // list.size so the last page may be short. subList returns views of the same list, not
            // copies.
            for (posi in list.indices step 3){
                val sublist =list.subList(posi,if (posi+3<list.size) posi+3 else list.size)
                banner.add(
                    TourCommunityBean().apply {
                        items=sublist
                    }
                )
            }


            // The dot indicator is hidden when everything fits on one page. Its adapter gets the
            // same page list, and onPageSelected below moves the highlighted dot.
            viewBinding.rvPoint.visiable(banner.size>1)
            val pointAdapter= TourPushBannerPointAdapter()
            viewBinding.rvPoint.adapter=pointAdapter
            pointAdapter.setNewData(banner)

            viewBinding.bannerPush.apply {
                setOrientation(Banner.VERTICAL)
                setAdapter(BannerPushNewsAdapter(this@TourGuideAssociationActivity,banner))
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        pointAdapter.setCurrent(position)
                        pointAdapter.notifyDataSetChanged()
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
            }
        }
    }

    /**
     * Card for the user's own association on the home page; tvJoin opens this same activity in
     * detail mode for that association id, also passing smy_from, which this class does not read.
     */
    private fun initMyAssociate(data: TourCommunityBean.TourCommunityData) {
        if (indexView == null) {
            indexView = LayoutAssociationMyIndexBinding.inflate(layoutInflater)
            binding.llContent.addView(indexView?.root)
        }
        indexView?.tvName?.text = data.name ?: ""
        GlideWrapper.loadImage(data.icon, indexView?.civ)

        indexView?.tvJoin?.setOnClickListener {
            AppRouter.getInstance().build("/guide/path/TourGuideAssociationActivity")
                .withInt("smy_id", data.id)
                .withBoolean("smy_type",false)
                .withBoolean("smy_from",true)
                .navigation()
        }
    }

    /**
     * Does nothing until initHomeData has inflated introduceView, so it must be called after that.
     */
    private fun initIntroduce(list: List<Ad_info>?, data: TourCommunityBean.TourCommunityData?) {
        if (introduceView==null) return

        if (!list.isNullOrEmpty()){
            introduceView?.bannerLayout?.visiable()
            introduceView?.viewLine?.visiable()
            introduceView?.bannerLayout?.apply {
                val indicator = RectangleIndicator(this@TourGuideAssociationActivity)
                setIndicator(indicator)
                setAdapter(
                    BannerImageNewAdapter(
                        this@TourGuideAssociationActivity,
                        list
                    )
                )
                // Entries without a video url go to the common jump handler; entries with one open
                // the video player with the image url as smy_type and the video url as smy_data.
                // In detail mode every entry has jump_type -1 and no video url.
                setOnBannerListener { _, position ->
                    val videoUrl = list[position].video_url
                    if (videoUrl.isNullOrEmpty()) {
                        SmyJumpManager.jump(list[position], this@TourGuideAssociationActivity)
                    } else {
                        AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                            .withString("smy_type", list[position].getImg_url())
                            .withString("smy_data", list[position].getVideo_url())
                            .navigation(this@TourGuideAssociationActivity)
                    }
                }
            }
        }else{
            introduceView?.bannerLayout?.gone()
            introduceView?.viewLine?.gone()
        }

        // Home mode shows title and introduce; detail mode also loads the icon and shows name,
        // desc, address and contact, and only the latter path fills the phone field that the dial
        // listener reads.
        if (isTourHomePage){
            introduceView?.tvTitle?.text=data?.title?: ""
            introduceView?.tvDetails?.text=data?.introduce?: ""
        } else{
            GlideWrapper.loadImage(data?.icon,introduceView?.civ)
            introduceView?.tvTitle?.text=data?.name?: ""
            introduceView?.tvDetails?.text=data?.desc?: ""
            introduceView?.tvAddress?.text=data?.address?: ""
            introduceView?.tvPhone?.text=data?.contact?: ""
        }

        introduceView?.let { holder ->
            holder.tvDetails?.setOnEllipsisListener { isEllipsis, _ ->
                holder.tvLook.visiable(isEllipsis)
            }
            holder.tvLook.setOnClickListener {

                holder.tvDetails.maxLines = 200

            }
            // The edit link is shown only for the owner and passes the whole serialized record to
            // the edit screen.
            holder.tvEdit.visiable(isSelf)
            holder.tvEdit.setOnClickListener {
                AppRouter.getInstance().build("/guide/path/TourGuideAssociationEditActivity")
                    .withSerializable("smy_data",data)
                    .navigation(this)
            }
        }
    }


    override fun initVariableId(): Int = 0

    /**
     * Filters sent with each area-list request. settleId starts at -1, the id of the first status
     * option, and is set by the status picker; areaId starts at 0 and is set by the area picker.
     */
    var areaId=0
    var settleId=-1
    /**
     * Only picker selections pass true, so the first load from initArea runs without the loading
     * dialog.
     */
    private fun refreshArea(needloading:Boolean=false){
        if (needloading)LoadingDialog.DShow(this)
        getViewModel().getGuiderAssociateList(areaId, settleId)
    }

    /**
     * Built when the activity is constructed and shared by every area render. Entries with
     * is_settle 1 open their detail page; any other value shows a tip dialog instead.
     */
    val adapter=TourGuideAreaAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val bean =getItem(position)
            if (bean!=null){
                if (bean.is_settle==1){
                    AppRouter.getInstance()
                        .build("/guide/path/TourGuideAssociationActivity")
                        .withInt("smy_id",bean.id)
                        .withBoolean("smy_type",false)
                        .navigation()
                }else{
                    SmyTipNewDialog(this@TourGuideAssociationActivity,"该协会/组织尚未入驻，敬请期待","我知道了").show()
                }
            }
        }
    }
    /**
     * Reattaches the shared adapter and reloads with the current filters each time the home page
     * is rendered, for example after a successful edit.
     */
    private fun initArea() {
        if (areaView== null){
            areaView= LayoutAssociationAreaBinding.inflate(layoutInflater)

            binding.llContent.addView(areaView?.root)
        }
        areaView?.rlv?.adapter=adapter
        refreshArea()
        areaView?.let { holder ->
            holder.stv.setSmyTitle("各地导游协会/组织")
            holder.flArea.setOnClickListener {
                // If the area names are still missing, another request is made. areaOptions stays
                // null until the first area-name success, so until then the tap only sends that
                // request.
                if (areaNames.isNullOrEmpty()){
                    getViewModel().getTourAssociationAreas()
                }
                areaOptions?.show()
            }
            holder.flStatus.setOnClickListener {
                areaStatusOptions?.show()
            }

            holder.rlv.layoutManager = GridLayoutManager(this, 2)
        }
    }

    var areaNames: List<TourAreaBean>? =null
    var areaStatusOptions: OptionsPickerView<TourAreaBean>? = null
    var areaOptions: OptionsPickerView<TourAreaBean>? = null

    /**
     * Builds the two pickers on the first area-name success; both builders are skipped on later
     * calls.
     */
    private fun initOpition() {

        if (areaStatusOptions==null){
            val options1Items= mutableListOf<TourAreaBean>().apply {
                add(TourAreaBean().apply {
                    name="全部"
                    id=-1
                })
                add(TourAreaBean().apply {
                    name="已入驻"
                    id=1
                })
                add(TourAreaBean().apply {
                    name="未入驻"
                    id=0
                })
            }

            // Option index maps into the three fixed items; settleId becomes -1, 1 or 0 for the
            // first, second or third choice, the label turns green with the arrow, and the list
            // reloads with the loading dialog.
            val listener=
                OnOptionsSelectListener { options1, _, _, _ ->
                    val bean= options1Items[options1]
                    settleId=bean.id

                    areaView?.tvStatus?.text=bean.name?:""

                    areaView?.tvStatus?.setTextColor(R.color.color_1bc76f.toSmyColor(this))
                    areaView?.tvStatus?.setCompoundDrawablesWithIntrinsicBounds(null,null,mSelectDrawable,null)
                    refreshArea(true)
                }

            val defaultSelect = 0 //默认选中项
            val selectChangeListener=OnOptionsSelectChangeListener { options1, options2, options3 ->
            }

            areaStatusOptions = OptionsPickerBuilder(this, listener)
                .setTitleText("状态选择")
                .setContentTextSize(20) //设置滚轮文字大小
                .setDividerColor(-0x333334)
                .setSelectOptions(defaultSelect) //默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x50000000) //遮罩颜色
                .setOptionsSelectChangeListener(selectChangeListener).build<TourAreaBean>()

            // The status items never change, so they are set once here, unlike the area items set
            // at the end of the method.
            areaStatusOptions?.setPicker(options1Items)
        }

        if (areaOptions==null){
            val listener=
                OnOptionsSelectListener { options1, _, _, _ ->
                    areaNames?.let {
                        val bean= it[options1]
                        bean?.let { itbean ->
                            areaId=itbean.id
                            refreshArea(true)

                            areaView?.tvArea?.text=itbean.name?:""

                            areaView?.tvArea?.setTextColor(R.color.color_1bc76f.toSmyColor(this))
                            areaView?.tvArea?.setCompoundDrawablesWithIntrinsicBounds(null,null,mSelectDrawable,null)
                        }
                    }
                }

            val defaultSelect = 0 //默认选中项
            val selectChangeListener=OnOptionsSelectChangeListener { options1, options2, options3 ->
            }

            areaOptions = OptionsPickerBuilder(this, listener)
                .setTitleText("地区选择")
                .setContentTextSize(20) //设置滚轮文字大小
                .setDividerColor(-0x333334)
                .setSelectOptions(defaultSelect) //默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x50000000) //遮罩颜色
                .setOptionsSelectChangeListener(selectChangeListener).build<TourAreaBean>()

        }
        // Runs on every call, so a later area-name result replaces the picker contents even though
        // the builder above is skipped.
        areaOptions?.setPicker(areaNames)


    }

    /**
     * Fills the shared grid adapter; with an empty list the placeholder replaces the grid. A null
     * entity leaves the previous list on screen.
     */
    private fun initAreaData(data: TourAreaEntity?) {
        if (data == null) return
        areaView?. rlv?.layoutManager = GridLayoutManager(this, 2)

        adapter.setNewData(data.items)
        if (data.items.isNullOrEmpty()){
            areaView?.llEmpty?.visiable()
            areaView?.rlv?.gone()
        }else{
            areaView?.rlv?.visiable()
            areaView?.llEmpty?.gone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picture-selector request is handled, and only the first selected file is
        // uploaded. Path priority is cropped, then compressed, then original: a cropped image uses
        // cutPath even if it was also compressed.
        if (requestCode== PictureConfig.CHOOSE_REQUEST){
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.isNullOrEmpty())return
            val sImagePath=if (selectList[0].isCut)selectList[0].cutPath
            else if (selectList[0].isCompressed)selectList[0].compressPath
            else selectList[0].realPath
            LoadingDialog.DShow(this)
            mViewModel.uploadImage(sImagePath, 1)
        }
    }

    /**
     * Only event id 50017 is handled. In home mode it reloads the home data but not the area names
     * or the area list; in detail mode it reloads the association record, which in turn reloads
     * the column.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent?) {
        event?.let {
            if (it.getEventId()== 50017){
                if (isTourHomePage){
                    getViewModel().getTourAssociationHomePage()
                }else{
                    getViewModel().getTourAssociationDetails(associationId)
                }
            }
        }
    }
}
