/*
 * Shows a tour guide's profile and courseware on one screen. When the activity resumes, it asks
 * the view model to reload the guide's info. The observer then fills the header (avatar, name,
 * counts, score) and the label flow layout, and converts each server list into
 * GuideCenterTabRvItemBean lists handed to the four ViewPager fragments. The fragments must be
 * created by initTabLayoutViewPager before the observer can run. Clicks reuse the last successful
 * GuideCenterData to open web pages over EventBus or routed screens through ARouter.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityGuideCenterBinding
import com.calberel.smy_user.dto.GuideCenterData
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.calberel.smy_user.ui.fragment.guide_center.CoursewareLibraryFragment
import com.calberel.smy_user.ui.fragment.guide_center.ExplainProductFragment
import com.calberel.smy_user.ui.fragment.guide_center.MyCoursewareCustomFragment
import com.calberel.smy_user.ui.fragment.guide_center.MyCoursewareFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.EventBus

@Route(path = "/User/path/GuideCenterActivity")
class GuideCenterActivity : BaseActivityEx<ActivityGuideCenterBinding, UserViewModel>() {
    /**
     * Created in initTabLayoutViewPager and written by the observer, so the lateinit fields must
     * be set before initObserver registers; initView keeps that order.
     */
    lateinit var myCoursewareFragment: MyCoursewareFragment
    lateinit var coursewareLibraryFragment: CoursewareLibraryFragment
    lateinit var explainProductFragment: ExplainProductFragment
    lateinit var myCoursewareCoustomFragment: MyCoursewareCustomFragment
    var pagerAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Last successful response; stays null until the first SUCCESS, so the click handlers that
     * read it pass null values before then.
     */
    var guideCenterData: GuideCenterData? = null
    override fun getBinding(): ActivityGuideCenterBinding {
        return ActivityGuideCenterBinding.inflate(
            layoutInflater
        )
    }

    override fun getViewModel(): UserViewModel {
        // Scoped to this activity through the provider, so the observer and the reload in onResume
        // share one UserViewModel instance built by the UserFactory.
        return ViewModelProvider(
            this, UserFactory.get(
                mContext
            )
        ).get(UserViewModel::class.java)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The order matters: fragments exist after initTabLayoutViewPager, and only then can
     * initObserver's callback assign their data or URLs.
     */
    override fun initView() {
        super.initView()
        initTabLayoutViewPager()
        initOnClickListener()
        initObserver()
    }

    private fun initObserver() {
        // Non-SUCCESS results and a SUCCESS with null data are ignored, so the screen keeps
        // whatever it showed before.
        viewModel.get_guider_info.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                val data = it.data
                data?.let {
                    guideCenterData = data
                    // The inner it shadows the Resource, so from here on it is the
                    // GuideCenterData.
                    binding.userNameTv.text = it.name
                    //头像
                    Glide.with(this).load(it.avatar_url).apply(
                        RequestOptions().transform(
                            MultiTransformation(
                                CenterCrop(),
                                CircleCrop()
                            )
                        )
                    ).into(binding.headIconIv)
                    //描述
                    binding.descTv.text = it.guider_introduce
                    //已完成/未分配订单数量
                    binding.orderSizeTv.text = it.group_count.toString()
                    // Both counts come from the server as numbers and are shown as plain strings,
                    // e.g. 12 becomes "12".
                    binding.unOrderSizeTv.text = it.un_group_count.toString()
                    //评分
                    binding.scoreTv.text = it.score.toString()

                    //标签
                    binding.flowLayout.removeAllViews()
                    // Label entries are dispatched on type. Type 1 with a null or empty value
                    // hides labelIv, type 2 values use the green label layout, type 3 values use
                    // the plain label layout, and any other type is skipped.
                    it.label?.forEach {
                        if (it.type == 1) {
                            if (it.value.isNullOrEmpty()) {
                                binding.labelIv.visibility = View.GONE
                            }
                        } else if (it.type == 2) {
                            if (!it.value.isNullOrEmpty()) {
                                it.value?.forEach {
                                    // Inflating against flowLayout with attachToRoot false gives
                                    // the view that parent's layout params without adding it
                                    // twice; it is added explicitly below.
                                    val textViewAdd =
                                        LayoutInflater.from(this).inflate(R.layout.textview_guide_center_label_green, binding.flowLayout, false)
                                            .findViewById<TextView>(R.id.tv)
                                    textViewAdd.text = it
                                    binding.flowLayout.addView(textViewAdd)
                                }
                            }
                        } else if (it.type == 3) {
                            if (!it.value.isNullOrEmpty()) {
                                it.value?.forEach {
                                    val textViewAdd = LayoutInflater.from(this).inflate(R.layout.textview_guide_center_label, binding.flowLayout, false)
                                        .findViewById<TextView>(R.id.tv)
                                    textViewAdd.text = it
                                    binding.flowLayout.addView(textViewAdd)
                                }
                            }
                        }
                    }

                    // Free-form tags share the plain label style. Empty strings are skipped, so a
                    // tag list of "" and "x" adds one view.
                    it.tag?.forEach {
                        if (it.isNotEmpty()) {
                            val textViewAdd =
                                LayoutInflater.from(this).inflate(R.layout.textview_guide_center_label, binding.flowLayout, false)
                                    .findViewById<TextView>(R.id.tv)
                            textViewAdd.text = it
                            binding.flowLayout.addView(textViewAdd)
                        }
                    }

                    // Each fragment receives its own creation URL: the route-based one goes to the
                    // first tab and the self-made one to the custom tab.
                    myCoursewareFragment.addCourseUrl = data.create_route_course_url //线路织入

                    myCoursewareCoustomFragment.addCourseUrl = data.create_self_course_url //自定义

                    // A null list leaves the fragment's previous data untouched, while an empty
                    // list replaces it with an empty one.
                    it.coursewareList?.let {
                        val allCustomCoursewareList = arrayListOf<GuideCenterTabRvItemBean>()
                        it.forEach {
                            var courseWareBean = GuideCenterTabRvItemBean()
                            courseWareBean.id = it.id
                            courseWareBean.name = it.course_title
                            courseWareBean.imageUrl = it.course_pic
                            courseWareBean.coursewareSize = it.course_count
                            courseWareBean.description = it.connect_route_name
                            courseWareBean.myCoursewareEditUrl = it.edit_url
                            courseWareBean.scenic_id = it.scenic_id
                            courseWareBean.room_id = it.room_id
                            courseWareBean.owner_id = it.owner_id
                            courseWareBean.courseware_id = it.courseware_id


                            allCustomCoursewareList.add(courseWareBean)

                        }
                        myCoursewareFragment.data = allCustomCoursewareList
                    }
                    // Custom courseware and library items are mapped the same way: name, count,
                    // thumbnail id as image, and jump_url as the link. Route courseware above also
                    // carries ids and an edit URL.
                    it.courseware_custom?.let {
                        val allCustomCoursewareList = arrayListOf<GuideCenterTabRvItemBean>()
                        it.forEach {
                            var courseWareBean = GuideCenterTabRvItemBean()
                            courseWareBean.name = it.name
                            courseWareBean.coursewareSize = it.course_count
                            courseWareBean.imageUrl = it.thumbnail_id
                            courseWareBean.coursewareLibraryUrl = it.jump_url

                            allCustomCoursewareList.add(courseWareBean)
                        }
                        myCoursewareCoustomFragment.data = allCustomCoursewareList
                    }

                    it.coursewareLibraryList?.let {
                        val allCoursewareList = arrayListOf<GuideCenterTabRvItemBean>()
                        it.forEach {
                            var courseWareBean = GuideCenterTabRvItemBean()
                            courseWareBean.name = it.name
                            courseWareBean.coursewareSize = it.course_count
                            courseWareBean.imageUrl = it.thumbnail_id
                            courseWareBean.coursewareLibraryUrl = it.jump_url
                            allCoursewareList.add(courseWareBean)

                        }
                        coursewareLibraryFragment.data = allCoursewareList
                    }

                    it.explainProductList?.let {
                        val allCoursewareList = arrayListOf<GuideCenterTabRvItemBean>()

                        it.forEach { product ->
                            val courseBean = GuideCenterTabRvItemBean()
                            // The scenic id is turned into a string, and the name joins scenic and
                            // product names with a hyphen, e.g. scenic "A" and product "B" give
                            // "A-B".
                            courseBean.id = "${product.scenic_id}"
                            courseBean.name = "${product.scenic_name}-${product.name}"
                            courseBean.location = product.place
                            courseBean.imageUrl = product.intro_pic_id
                            courseBean.is_museum_online = product.is_museum_online
                            allCoursewareList.add(courseBean)
                        }
                        explainProductFragment.data = allCoursewareList
                    }
                }

            }

        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // The request is repeated every time the activity returns to the foreground, so edits made
        // on the settings or web screens show up. removeAllViews in the observer stops labels from
        // piling up across reloads.
        viewModel.get_guider_info()
    }

    private fun initOnClickListener() {
        //已完成订单
        binding.completedOrderLl.setOnClickListener {
            val event = ActivityEvent("open", "WebActivity")
            event.param2 = guideCenterData?.group_count_url
            EventBus.getDefault().post(event)
        }
        //未完成订单
        binding.unCompleteOrderLl.setOnClickListener {
            val event = ActivityEvent("open", "WebActivity")
            event.param2 = guideCenterData?.un_group_count_url
            EventBus.getDefault().post(event)
        }
        binding.backIv.setOnClickListener {
            finish()
        }
        //打开侧滑栏
        binding.openNavIv.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.RIGHT);
        }
        //导游信息设置
        binding.settingsTv.setOnClickListener {
            // Passes the whole current GuideCenterData as a parcelable, which is null if no load
            // has succeeded yet.
            ARouter.getInstance().build(
                "/User/path/GuiderInfoSettingsActivity"
            ).withParcelable("guide_center_data",guideCenterData).navigation()
        }
        //订单列表
        binding.orderHistoryTv.setOnClickListener {
            val event = ActivityEvent("open", "WebActivity")
            event.param2 = guideCenterData?.travel_work_url
            EventBus.getDefault().post(event)
        }
        //计划时间
        binding.planTimeTv.setOnClickListener {
            ARouter.getInstance().build("/User/path/PlanTimeActivity").navigation()
        }

        //评分列表
        binding.scoreLl.setOnClickListener {
            // Opens the evaluations list for this guide, keyed by guider_id under the "id" extra.
            var bundle = ARouter.getInstance().build("/guide/path/GuideCenterAllEvaluationActivity")
            bundle.withString("id",guideCenterData?.guider_id).navigation()
        }

        // Returning true consumes the long press, so no normal click fires after it.
        binding.tvGuideTitle.setOnLongClickListener {
            DownloadUtils.queryGuideCenterFile()
            true
        }
    }

    private fun initTabLayoutViewPager() {
        // With autoRefresh true, the TabLayout watches the pager's adapter and rebuilds its tabs
        // when the adapter is set below, so getTabAt returns real tabs afterwards.
        binding.tableLayout.setupWithViewPager(binding.vp,true)
        val fragments = arrayListOf<Fragment>()
        myCoursewareFragment = MyCoursewareFragment()
        coursewareLibraryFragment = CoursewareLibraryFragment()
        explainProductFragment = ExplainProductFragment()
        myCoursewareCoustomFragment = MyCoursewareCustomFragment()
        fragments.add(myCoursewareFragment)
        fragments.add(coursewareLibraryFragment)
        fragments.add(explainProductFragment)
        fragments.add(myCoursewareCoustomFragment)
        // 创建ViewPager适配器
        pagerAdapter = BaseFragmentPagerAdapter(fragments,supportFragmentManager)
        binding.vp.adapter = pagerAdapter
        // With four pages and a limit of 4, no fragment is destroyed when swiping, so data the
        // observer assigned directly stays attached.
        binding.vp.offscreenPageLimit = 4


        // These tab texts are what updateTabTextView copies into the custom views on each
        // selection change, replacing the titles getTabView first wrote.
        binding.tableLayout.getTabAt(0)?.text = "线路课件"
        binding.tableLayout.getTabAt(1)?.text = "课件库"
        binding.tableLayout.getTabAt(2)?.text = "线上讲解"
        binding.tableLayout.getTabAt(3)?.text = "自定义课件"

        //添加Tab选择监听
        binding.tableLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // AutoSize's width-based density (375 design width) is re-applied before the text
                // sizes are set, so the sp values below scale with the adapted density.
                AutoSize.autoConvertDensityBaseOnWidth(this@GuideCenterActivity, 375f)
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                AutoSize.autoConvertDensityBaseOnWidth(this@GuideCenterActivity, 375f)
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        //tab自定义view
        val tabCount: Int =binding.tableLayout.getTabCount()
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                // Each tab gets its own inflated custom view. updateTabTextView does nothing for
                // tabs without one, so this must run before it.
                binding.tableLayout.getTabAt(i)?.customView =
                    getTabView(i)
            }
        }
        // selectedTabPosition is normally 0 right after setup, which makes the first tab bold and
        // 18sp and shows its indicator.
        updateTabTextView(binding.tableLayout.getTabAt(binding.tableLayout.selectedTabPosition), true)
    }

    private fun getTabView(i: Int): View {
        // Inflated with no parent, so the tab sets the layout params when it takes the view as its
        // custom view.
        val v: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tv = v.findViewById<View>(R.id.tab_item_textview) as TextView
        var title: String? = null
        // Indexes outside 0..3 leave the title null and show an empty label.
        when (i) {
            0 -> title = "我的课件"
            1 -> title = "课件库"
            2 -> title = "线上讲解"
            3 -> title = "自定义课件"
        }
        tv.text = title
        // Tab 0 starts in the selected color because it is the tab selected at setup; the others
        // use the muted color.
        if (i==0){
            tv.setTextColor(resources.getColor(R.color.color_333333))
        }else{
            tv.setTextColor(resources.getColor(R.color.common_h2))
        }
        return v
    }

     private fun updateTabTextView(tab: TabLayout.Tab?, selected: Boolean) {
        // A null tab or a tab without a custom view is left unchanged.
        if (tab != null && tab.customView != null) {
            val customView = tab.customView!!
            val indicator: View = customView.findViewById(R.id.tab_item_indicator)
            // Selected: bold, dark, 18sp, indicator visible. Unselected: normal, grey, 14sp.
            if (selected) {
                val tabTextView: TextView = tab.customView!!.findViewById(R.id.tab_item_textview)
                tabTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabTextView.setTextColor(resources.getColor(R.color.color_333333))
                tabTextView.text = tab.text
                tabTextView.setTextSize(18F)
                indicator.visibility = View.VISIBLE
            } else {
                val tabTextView : TextView = tab.customView!!.findViewById( R.id.tab_item_textview)
                tabTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabTextView.setTextColor(resources.getColor(R.color.color_666666))
                tabTextView.text = tab.text
                tabTextView.textSize = 14f
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab height does
                // not jump when the selection changes.
                indicator.visibility = View.INVISIBLE
            }
        }
    }
}
