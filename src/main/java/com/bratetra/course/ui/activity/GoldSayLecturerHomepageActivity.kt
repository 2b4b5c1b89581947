/*
 * Shows a lecturer or guide profile page: initData requests the profile by the id from the
 * launching intent, and the observer set up in initObserver passes each successful result to
 * updateData, which fills the header, label flows, tabs and pager fragments. One screen holds two
 * variants, chosen by is_teacher: 0 gives the guide variant with a sixth course tab and shared
 * scenic items, and 1 gives the lecturer variant with honor and style labels. Follow state is kept
 * in the view model's follow map; onFollow changes it and refData redraws both follow buttons from
 * it, keeping imgScSta in step. A ShareJJYEvent opens either a web page or a bottom-sheet list
 * built from items_share.
 */
package com.bratetra.course.ui.activity

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_basemodule.ui.fragment.GuideEvaluationFragment
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.TouristInfoBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.eventbean.ShareJJYEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.course.R
import com.bratetra.course.databinding.ActivityLecturerHomepageGoldSayBinding
import com.bratetra.course.ui.fragment.GuiderCourseFragment
import com.bratetra.course.ui.fragment.GuiderFmFragment
import com.bratetra.course.ui.fragment.GuiderOfflineFragment
import com.bratetra.course.ui.fragment.GuiderScenicFragment
import com.bratetra.course.ui.fragment.GuiderVideoFragment
import com.bratetra.course.ui.fragment.JJYDialogFragment
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base activity gets binding and viewModel from getBinding and getViewModel below, and
 * isEventBusOn returning true is what lets onEventMainThread take part in event-bus delivery.
 */
class GoldSayLecturerHomepageActivity : BaseActivityEx<ActivityLecturerHomepageGoldSayBinding, CourseVIewModel>() {
    /**
     * Profile id from the intent extra "id". It goes to the view model as text and is parsed to
     * Int for the offline fragment, falling back to 0 when it is not numeric.
     */
    var id: String =""
    /**
     * Last successful profile. While it is null, share() does nothing and the certificate button
     * only shows a toast.
     */
    private var mTouristInfoBean: TouristInfoBean?=null
    /**
     * Built on first use from the items_share list object and that list's size as text at that
     * moment. Later refills of items_share change the same list, but the size text stays as it was
     * first captured.
     */
    private val fullSheetDialogFragment by lazy { JJYDialogFragment(this, items_share, items_share.size.toString()) }

    /**
     * Filled only in the is_teacher == 0 branch of updateData, with one GuiderBean per list_info
     * entry. Its size chooses the share path in onEventMainThread.
     */
    var items_share: ArrayList<GuiderBean> = ArrayList()

    //fragment集合
    private val fragmentLists: MutableList<Fragment> = ArrayList()

    //tab title集合
    private val titleLists: MutableList<String> = ArrayList()
    /**
     * refData overwrites this from the view-model map, so it mirrors the map rather than leading
     * it.
     */
    var imgScSta = 1 //1收藏 2已收藏
    /**
     * Passed unchanged to both addFavorite and cancelFavorite.
     */
    var COLLECT_TYPE = 16

    /**
     * Plus icon shown beside the follow text only in the not-followed state. It is loaded once and
     * shared by both follow buttons.
     */
    val followPlus by lazy {
        ContextCompat.getDrawable(this, R.mipmap.icon_follow_plus)
    }

    override fun initVariableId(): Int {
        return 0
    }
    /**
     * Falls back to an empty string when the intent or the extra is missing, so id is never null
     * and the later id!! uses cannot throw.
     */
    override fun initParam() {
        id = intent?.getStringExtra("id")?:""
    }
    /**
     * Tab, pager and scroll listeners are attached before any data arrives, so the tabs that
     * updateData adds later already drive the pager.
     */
    override fun initView() {
        super.initView()
        initTab()
        initListener()
        initObserver()
    }
    /**
     * The loading dialog shown in initData is dismissed on both success and error, while other
     * statuses leave it up. A success with null data dismisses the dialog but leaves the page
     * unfilled.
     */
    private fun initObserver() {
        viewModel.getTouristDetail.observe(this){
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    it?.data?.let{
                        mTouristInfoBean = it
                        updateData(it)
                    }

                }

                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                else -> {}
            }
        }
    }

    /**
     * Rebuilds the page from one profile. It clears titles and fragments, hides the optional
     * sections and label flows, fills one variant by is_teacher, then attaches a new pager
     * adapter, hands data to the fragments by index and redraws the follow state.
     */
    private fun updateData(beans: TouristInfoBean) {
        titleLists.clear()
        fragmentLists.clear()
        // Certificate, score and score suffix are shown only for lecturers (is_teacher == 1). The
        // rating-detail link depends on has_comment instead.
        val isSpeaker = beans.is_teacher == 1
        binding.tvCert.visiable(isSpeaker)
        binding.tvScore.visiable(isSpeaker)
        binding.tvFen.visiable(isSpeaker)
        binding.tvGuideScoreDetail.visiable(beans.has_comment==1)
        binding.flHonor.removeAllViews()
        binding.flstyle.removeAllViews()
        binding.flScenic.removeAllViews()
        binding.flHonor.gone()
        binding.flstyle.gone()
        binding.llScenic.gone()
        binding.flScenicParent.gone()
        binding.llFollow.gone()
        binding.tvFollowGuider.gone()

        // Five tabs common to both variants. Titles and fragments are added in the same order, so
        // a tab's position equals its pager index.
        titleLists.add("TA的视频")
        titleLists.add("线下预约")
        titleLists.add("自助导览")
        titleLists.add("旅行FM")
        titleLists.add("用户点评")
        fragmentLists.add(GuiderVideoFragment(null))
        fragmentLists.add(GuiderOfflineFragment(null,id.toIntOrNull()?:0))
        fragmentLists.add(GuiderScenicFragment(null))
        fragmentLists.add(GuiderFmFragment(null))
        fragmentLists.add(GuideEvaluationFragment.newInstance(id))

        // Only the first tab gets the marker icon when created; updateTabView later moves the
        // marker to whichever tab is selected.
        titleLists.forEachIndexed { index, s ->
            addTabLayout(index == 0, s)
        }
        // Guide variant: adds a sixth course tab at index 5 and makes the tab strip scrollable so
        // that six tabs fit.
        if (beans.is_teacher == 0) {
            fragmentLists.add(GuiderCourseFragment())
            addTabLayout(false, "TA的课程")
            binding.mTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            //导游主页
            binding.nameTv.text = beans.nickname ?: ""
            binding.tvName2.text = beans.nickname ?: ""
            binding.tvListen.text = beans.listen_cnt ?: "0"
            binding.tvFans.text = beans.fans_num ?: "0"
            binding.llFollow.visiable()
            binding.flHonor.visiable()
            // The slogan becomes a single honor label. The next line hides the flow again when the
            // slogan is null or empty.
            beans.guider_slogan?.let {
                val view = LayoutInflater.from(this).inflate(R.layout.item_label_lecturer_honor, binding.flHonor, false)
                view.findViewById<TextView>(R.id.tv).text = it
                binding.flHonor.addView(view)
            }
            binding.flHonor.gone(beans.guider_slogan.isNullOrEmpty())
            binding.flstyle.gone(beans.tag.isNullOrEmpty())
            beans.tag?.forEach {
                val view = LayoutInflater.from(this).inflate(R.layout.item_label_lecturer_style_2, binding.flstyle, false)
                view.findViewById<TextView>(R.id.tv).text = it
                binding.flstyle.addView(view)
            }

            //共享所有参观地点的数据
            beans.list_info?.let {
                // Cleared first so that repeated results do not duplicate share entries. Example:
                // two list_info items give items_share a size of 2, so a share event opens the
                // bottom sheet.
                items_share.clear()
                it.forEach {
                    val bean = GuiderBean()
                    bean.run {
                        // Copies card URL, listen count, name and scenic id across, with place
                        // stored as short_intro.
                        share_card_url = it.share_card_url
                        listen_cnt = it.listen_cnt
                        name = it.name
                        id = it.scenic_id
                        short_intro = it.place
                    }
                    items_share.add(bean)
                }
            }
        }else{
            // Lecturer variant: the second follow button is shown, and the name comes from name
            // rather than nickname.
            binding.tvFollowGuider.visiable()
            //讲解员主页
            binding.nameTv.text = beans.name ?: ""
            binding.tvName2.text = beans.name ?: ""
            // A score of exactly "0" hides the score and its suffix but keeps their space
            // (INVISIBLE). A null score leaves the visibility set from is_teacher above.
            beans.score?.let {
                binding.tvScore.text = it
                if (it == "0") {
                    binding.tvScore.visibility = View.INVISIBLE
                    binding.tvFen.visibility = View.INVISIBLE
                } else {
                    binding.tvScore.visibility = View.VISIBLE
                    binding.tvFen.visibility = View.VISIBLE
                }
            }

            //label：2荣誉资质，3风格标签
            val honorLabelList = ArrayList<String>()
            val styleLabelList = ArrayList<String>()
            // Labels of other types are ignored, and null or empty value lists are skipped.
            // Example: labels type 2 [A] and type 3 [B, C] give one honor chip and two style
            // chips.
            beans.label?.forEach {
                if (it.type == 2) {
                    val values = it.value
                    if (!values.isNullOrEmpty()) honorLabelList.addAll(values)
                } else if (it.type == 3) {
                    val values = it.value
                    if (!values.isNullOrEmpty()) styleLabelList.addAll(values)
                }
            }
            // Each flow stays hidden from the reset above when no label of its type exists.
            if (honorLabelList.size > 0) {
                binding.flHonor.visiable()
                for ((index, it) in honorLabelList.withIndex()) {
                    val view = LayoutInflater.from(this).inflate(R.layout.item_label_lecturer_honor, binding.flHonor, false)
                    view.findViewById<TextView>(R.id.tv).text = it
                    binding.flHonor.addView(view)
                }
            }
            if (styleLabelList.size > 0) {
                binding.flstyle.visiable()
                for (index in styleLabelList.indices) {
                    val view = LayoutInflater.from(this).inflate(R.layout.item_label_lecturer_style, binding.flstyle, false)
                    view.findViewById<TextView>(R.id.tv).text = styleLabelList[index]
                    binding.flstyle.addView(view)
                }
            }

        }
        // Trailing newlines are trimmed before display. The ellipsis listener removes itself after
        // its first call, so the expand arrow is decided once, from the first measured layout.
        beans.guider_tips?.apply {
            binding.tvDes.text = trimEnd('\n')
            binding.tvDes.setOnEllipsisListener { isEllipsized, maxLine ->
                binding.tvArrowDesc.visiable(isEllipsized)
                binding.tvDes.setOnEllipsisListener(null)
            }
        }

        // Comma-separated text becomes one chip per non-blank part, so "A, B,,C" gives A, B and C.
        // The flow starts limited to one line.
        beans.speaker_scenic?.apply {
            if (this.isNotEmpty()) {
                binding.llScenic.visiable()
                binding.flScenicParent.visiable()
                binding.flScenic.maxLine = 1
                val list = split(",").map { it.trim() }
                list.filter {
                    it.isNotEmpty()
                }.forEach {
                    val view = LayoutInflater.from(this@GoldSayLecturerHomepageActivity).inflate(R.layout.item_label_lecturer_scenic, binding.flScenic, false)
                    view.findViewById<TextView>(R.id.tv).text = it
                    binding.flScenic.addView(view)
                }
                // Checked after 500 ms so the flow has laid out its chips; the expand icon appears
                // only when the chips need more than one line.
                binding.flScenic.postDelayed({
                    binding.ivExpand.visiable(binding.flScenic.allLines>1)
                },500)
            }
        }

        // Hidden when the city is null or empty; the text is set only when it is non-null.
        binding.tvCity.gone(beans.city_name.isNullOrEmpty())
        beans.city_name?.let { binding.tvCity.text = it }
        // Hides the certificate button when there are no certifications, in addition to the
        // lecturer-only rule above.
        if (beans.certifications.isNullOrEmpty()) binding.tvCert.gone()

        // The offscreen limit equals the fragment count, so every tab's fragment is kept once
        // created.
        val mViewPagerAdapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        binding.vp.offscreenPageLimit = fragmentLists.size
        binding.vp.adapter = mViewPagerAdapter

        // Highlights tab 0 to match the pager's starting page.
        updateTabView(0)

        // The avatar goes into two views: ivAvatar through its own setter and civ through
        // GlideWrapper.
        beans.avatar_url?.let {
            binding.ivAvatar.setImageUrl(it)
            GlideWrapper.loadImage(it, binding.civ)
        }
        (fragmentLists[0] as GuiderVideoFragment).passArgument(beans.tour_video);
        (fragmentLists[1] as GuiderOfflineFragment).passArgument(beans.appointment);
        // Fragments receive their data by fixed index after the adapter is set. Lecturers fill the
        // scenic tab from guide; otherwise it gets list_info, index 5 is the course fragment added
        // for is_teacher == 0, and an empty video list opens the pager on index 2 instead of 0.
        if (beans.is_teacher == 1) {
            (fragmentLists[2] as GuiderScenicFragment).passArgument(beans.guide);
        }else{
            (fragmentLists[2] as GuiderScenicFragment).passArgument(beans.list_info);
            if (beans.is_teacher == 0) (fragmentLists[5] as GuiderCourseFragment).passArgument(beans.course_info)
            if (beans.tour_video.isNullOrEmpty())
                binding.vp.currentItem = 2
        }
        // Redraws the follow buttons from the view-model map, which also resets imgScSta for this
        // id.
        refData()
    }

    /**
     * Builds one custom tab view per call. isNew shows the marker icon, and a count above 0 shows
     * and fills the course-count text, so a count of 3 gives "（共3门课程）". Both calls in updateData
     * pass no count, so that text stays hidden.
     */
    private fun addTabLayout(isNew: Boolean, title: String,count:Int=0) {
        val tab = binding.mTabLayout.newTab()
        val mTabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout_order_tour, null)
        val iv_pos = mTabView?.findViewById<ImageView>(R.id.iv_pos)
        val tv_title = mTabView?.findViewById<TextView>(R.id.tv_title)
        iv_pos?.apply {
            setImageResource(R.mipmap.sm_tab_order_new)
            visiable(isNew)
        }
        tv_title?.apply {
            text = title
        }
        mTabView?.findViewById<TextView>(R.id.tv_count)?.apply {
            visiable(count>0)
        }
        if (count>0)
        mTabView?.findViewById<TextView>(R.id.tv_count)?.apply {
            text = "（共${count}门课程）"
        }
        tab.customView = mTabView
        binding.mTabLayout.addTab(tab)
    }
    /**
     * Tab strip and pager drive each other: selecting a tab moves the pager, and a page change
     * selects the tab, with both paths restyling through updateTabView.
     */
    private fun initTab() {
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}
            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabView(it.position)
                    binding.vp.currentItem = tab.position
                }
            }
        })

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {}
        })
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            Log.i(
                "addOnOffsetChanged",
                "verticalOffset=$verticalOffset"
            )
            //随滚动改变顶部栏透明度
            var offset = abs(verticalOffset).toFloat()
            // Alpha grows linearly as the app bar collapses: an offset of -100 gives 0.5, and -200
            // makes the top bar fully opaque.
            var alpha = offset / 200
            binding.clTop.alpha = alpha
        })
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                updateTabView(position)
                binding.mTabLayout.selectTab(binding.mTabLayout.getTabAt(position))
            }
        })
    }
    /**
     * Shows the loading dialog, then requests the profile; the observer from initObserver
     * dismisses the dialog when the result arrives.
     */
    override fun initData() {
        super.initData()
        LoadingDialog.DShow(this)
        viewModel.getLecturerHomepage(id)
    }
    private fun initListener() {
        binding.tvArrowDesc.setOnClickListener {
            // Switches the description between 2 and 100 lines and rotates the arrow to match. Any
            // maxLines other than 2 counts as expanded.
            if(binding.tvDes.maxLines==2){
                binding.tvDes.maxLines = 100
                binding.tvArrowDesc.rotation = 180f
            }else{
                binding.tvDes.maxLines = 2
                binding.tvArrowDesc.rotation = 0f
            }

        }
        binding.ivExpand.setOnClickListener {
            // Switches the scenic flow between a one-line limit and -1, with the icon rotated 180
            // degrees while expanded.
            if(binding.flScenic.maxLine==1){
                binding.flScenic.maxLine = -1
                binding.ivExpand.rotation = 180f
            }else{
                binding.flScenic.maxLine=1
                binding.ivExpand.rotation = 0f
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivShare.setOnClickListener {
            share()
        }
        binding.tvGuideScoreDetail.setOnClickListener {
            // Opens the all-evaluations page for the same id.
            ARouter.getInstance().build("/guide/path/GuideCenterAllEvaluationActivity").withString("id",id).navigation()
        }

        binding.tvFollowGuider.setOnClickListener {
            // Forwards to tvFollow, so both buttons share one login check and one confirmation
            // path.
            binding.tvFollow.performClick()
        }
        binding.tvFollow.setOnClickListener {
            // Logged-out users are sent to login, and the follow state does not change.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            // Unfollowing asks for confirmation first, while following happens at once.
            if (imgScSta == 2) {
                //弹窗提示取消
                val douDialog = SmyTipDialog(this, "温馨提示", "是否确认取消关注？", null, "确认", "取消",false,false, 17)
                douDialog.setOnConfirm {
                    onFollow()
                }
                douDialog.show()
            }else{
                onFollow()
            }
        }
        binding.tvCert.setOnClickListener {
            // Each certification's pic_url fills all four LocalMedia paths, and the preview opens
            // at the first picture.
            if (mTouristInfoBean?.certifications.isNullOrEmpty()){
                showToast(this,"没有证书")
                return@setOnClickListener
            }
            val selectMediaList = ArrayList<LocalMedia>()
            mTouristInfoBean?.certifications?.forEach {
                val media = LocalMedia()
                media.path = it.pic_url
                media.compressPath = it.pic_url
                media.realPath = it.pic_url
                media.originalPath = it.pic_url
                selectMediaList.add(media)
            }
            PictureSelector.create(this@GoldSayLecturerHomepageActivity)
                .setPictureStyle(null)
                .isNotPreviewDownload(false)
                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                .openExternalPreview(
                    0,
                    selectMediaList
                )
        }
    }

    /**
     * Sends add or cancel according to imgScSta, then flips the local map entry at once without
     * waiting for the request result. refData then redraws the buttons from the map.
     */
    internal fun onFollow() {
        if (imgScSta == 1) {
            viewModel.addFavorite(id!!, COLLECT_TYPE!!)
        } else {
            viewModel.cancelFavorite(id!!, COLLECT_TYPE!!)
        }
        //改状态
        if (imgScSta == 1) {
            imgScSta = 2
            // The entry stores the current user's uid with the id; refData only checks whether an
            // entry exists.
            viewModel.map_follow_guider.put(id,MyDataEntity.CourseFollow(SharedPreference.getUserInfo().uid,id))
        } else {
            imgScSta = 1
            viewModel.map_follow_guider.remove(id)
        }
        refData()
    }
    /**
     * Both follow buttons always show the same state. A non-null result from getMap_follow_Guider
     * for this id counts as followed and sets imgScSta to 2; otherwise imgScSta is set to 1.
     */
    fun refData(){
        if(viewModel.getMap_follow_Guider(id!!)==null){
            binding.tvFollow.text = "关注"
            binding.tvFollow.setTextColor(R.color.color_1bc76f.toSmyColor(this))
            binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(followPlus, null, null, null)
            binding.tvFollow.setBackgroundResource(R.drawable.common_shape_corner18_1bc76f_order_05)

            binding.tvFollowGuider.text = "关注"
            binding.tvFollowGuider.setTextColor(R.color.color_1bc76f.toSmyColor(this))
            binding.tvFollowGuider.setCompoundDrawablesRelativeWithIntrinsicBounds(followPlus, null, null, null)
            binding.tvFollowGuider.setBackgroundResource(R.drawable.common_shape_corner18_1bc76f_order_05)
            imgScSta = 1
        } else {
            binding.tvFollow.text = "已关注"
            binding.tvFollow.setTextColor(R.color.color_BBBBBB.toSmyColor(this))
            binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.tvFollow.setBackgroundResource(R.drawable.shape_corner14_dedede)

            binding.tvFollowGuider.text = "已关注"
            binding.tvFollowGuider.setTextColor(R.color.color_BBBBBB.toSmyColor(this))
            binding.tvFollowGuider.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.tvFollowGuider.setBackgroundResource(R.drawable.shape_corner14_dedede)
            imgScSta = 2
        }
    }

    /**
     * Does nothing before the first profile arrives or when it has no share_info. The dialog's
     * type code is chosen by is_teacher.
     */
    private fun share() {
        mTouristInfoBean?.share_info?.let {
            val shareDialog = ShareDialog(this@GoldSayLecturerHomepageActivity, if (mTouristInfoBean?.is_teacher==0)311 else 301, "", "", "", "")
            shareDialog.setShareInfoAll(it)
            shareDialog.show()
        }
    }
    override fun isDarkFont(): Boolean {
        return true
    }
    override fun getBinding(): ActivityLecturerHomepageGoldSayBinding {
        return ActivityLecturerHomepageGoldSayBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(this, CourseFactory.get(mContext)).get(CourseVIewModel::class.java)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Called on the main thread for each ShareJJYEvent delivered to this activity.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShareJJYEvent) {
        if (items_share.size == 0) {
            showToast(this, "该讲解员暂无讲解...")
        } else if (items_share.size == 1) {
            // Relative card paths get the API host as a prefix, so "/card/1" becomes the host
            // followed by "/card/1". Any URL that contains "http" is used unchanged.
            val url =
                if (items_share[0].share_card_url.contains("http")) items_share[0].share_card_url else APIURL.getHost() + items_share[0].share_card_url
            WebActivity.open(this, "", url, WebActivity.OPENTYPE_BOWEN)
        } else {
            fullSheetDialogFragment.show(supportFragmentManager, "JJYDialogFragment")
        }

    }
    /**
     * tab切换时刷新样式
     * @param index
     */
    fun updateTabView(index: Int) {
        // The selected tab gets the marker and an 18sp bold title, and the others get 16sp normal.
        // getTabAt returns null for the final index tabCount, so that pass changes nothing.
        for (i in 0..binding.mTabLayout.tabCount) {
            val tab = binding.mTabLayout.getTabAt(i)
            val view = tab?.customView
            view?.let {
                val iv_pos = it.findViewById<ImageView>(R.id.iv_pos)
                val tv_title = it.findViewById<TextView>(R.id.tv_title)
                iv_pos.visiable(i == index)

                if (i == index) {
                    tv_title.textSize = 18f
                    tv_title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tv_title.textSize = 16f
                    tv_title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }
}
