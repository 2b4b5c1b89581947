/*
 * Builds a guide's personal page from the "id" passed in the intent. Setup creates the course
 * list, click handlers, the result observer and four tab pages, and initData then requests the
 * guide detail from the view model. Only a result with success status is handled. It fills the
 * header, the label chips, the description, the course list, the badge and the share data, and it
 * hands videos, scenic guides and appointments to three of the tab fragments. The success branch
 * writes to the lateinit fragment fields, so initTabLayoutViewPager must have run before any
 * result arrives.
 */
package com.bratetra.course.ui.activity

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.widget.UnderlineDecoration
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.course.R
import com.bratetra.course.adapter.GoldSayGuiderPersonalPageAdapter
import com.bratetra.course.databinding.ActivityGoldSayGuiderPersonalPageBinding
import com.bratetra.course.ui.fragment.GuiderFmFragment
import com.bratetra.course.ui.fragment.GuiderOfflineFragment
import com.bratetra.course.ui.fragment.GuiderScenicFragment
import com.bratetra.course.ui.fragment.GuiderVideoFragment
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.ex.toJson
import kotlinx.android.synthetic.main.activity_gold_say_guider_personal_page.*
import me.jessyan.autosize.AutoSize

class GoldSayGuiderPersonalPageActivity :
    BaseActivityEx<ActivityGoldSayGuiderPersonalPageBinding, CourseVIewModel>() {

    /**
     * The four fragment fields are assigned only in initTabLayoutViewPager, and reading them
     * earlier throws. The observer feeds three of them, and mGuiderFmFragment receives no data
     * from this activity.
     */
    lateinit var mGuiderVideoFragment: GuiderVideoFragment
    lateinit var mGuiderScenicFragment: GuiderScenicFragment
    lateinit var mGuiderFmFragment: GuiderFmFragment
    lateinit var mGuiderOfflineFragment: GuiderOfflineFragment
    var pagerAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Guide id sent both to the detail request and to the evaluation screen; it stays "" when the
     * extra is absent.
     */
    var id = ""
    /**
     * Replaced on every successful result; share() does nothing while this is null.
     */
    var shareInfoAll: ShareInfoAll? = null
    var mAdapter: GoldSayGuiderPersonalPageAdapter? = null

    override fun initParam() {
        // A null intent and a missing extra both fall back to an empty id.
        id = intent?.getStringExtra("id") ?: ""
    }

    override fun initView() {
        super.initView()
        // Runs before initObserver so that mAdapter exists when a result calls setNewData;
        // otherwise the safe call would silently drop the list.
        initRecyclerView()
        initListener()
        initObserver()
        initTabLayoutViewPager()
    }

    private fun initObserver() {
        // Loading and error states fall into the empty else branch, so the page keeps whatever it
        // last showed.
        viewModel.getTouristDetail.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it?.data?.nickname?.let {
                        nameTv.text = it
                    }
                    it?.data?.score?.let {
                        tv_score.text = it
                        // This is a string comparison, so only the exact text "0" hides the score.
                        // For example, "4.8" shows the score, the unit and the detail link.
                        // INVISIBLE keeps their layout space.
                        if (it == "0") {
                            tv_score.visibility = View.INVISIBLE
                            tv_fen.visibility = View.INVISIBLE
                            tv_guide_score_detail.visibility = View.INVISIBLE
                        } else {
                            tv_score.visibility = View.VISIBLE
                            tv_fen.visibility = View.VISIBLE
                            tv_guide_score_detail.visibility = View.VISIBLE
                        }
                    }
                    // The slogan uses its own chip layout and is added before the typed labels, so
                    // it appears first in flowLayout whenever it is not blank.
                    it?.data?.guider_slogan?.let {
                        if (it.isNotBlank()) {
                            val label =
                                LayoutInflater.from(this)
                                    .inflate(R.layout.item_green_label_gz, flowLayout, false)
                            label.findViewById<TextView>(R.id.tv).text = it
                            flowLayout.addView(label)
                        }
                    }
                    // Each value string becomes one chip. Label groups of type 3 use the green
                    // layout, type 2 uses yellow, and groups of any other type or null entries add
                    // nothing.
                    it?.data?.label?.forEach {
                        if (it?.type == 3) {
                            it.value?.forEach {
                                val label =
                                    LayoutInflater.from(this)
                                        .inflate(R.layout.item_green_label, flowLayout, false)
                                label.findViewById<TextView>(R.id.tv).text = it
                                flowLayout.addView(label)
                            }

                        } else if (it?.type == 2) {
                            it.value?.forEach {
                                val label =
                                    LayoutInflater.from(this)
                                        .inflate(R.layout.item_yellow_label, flowLayout, false)
                                label.findViewById<TextView>(R.id.tv).text = it
                                flowLayout.addView(label)
                            }

                        }
                    }
                    it?.data?.avatar_url?.let {
                        GlideWrapper.loadRoundImage(it, iv_avatar)
                    }
                    // ViewUtil limits the description to 4 lines in color_333333. Both click
                    // callbacks are empty, so taps on the text have no effect here.
                    it?.data?.guider_tips?.let { des ->
                        ViewUtil.setLimitLineText(tvDes, 4, "", des,
                            object : ViewUtil.OnTextClickListener {
                                override fun onActiveClick() {}
                                override fun onOpenClose(currentStatusOpen: Boolean, hasMore: Boolean) {}
                            }, resources.getColor(R.color.color_333333), 62)
                    }
                    // Each list_info entry is converted to a HotCourseBean. scenic_id becomes the
                    // string id used for navigation, and scenic_name fills short_brief. setNewData
                    // replaces the adapter's whole list rather than appending to it.
                    it?.data?.list_info?.let {
                        val list = ArrayList<HotCourseBean>()
                        it.forEach {
                            val bean = HotCourseBean()
                            bean.id = it.scenic_id.toString()
                            bean.vertical_img = it.intro_pic_id
                            bean.title = it.name
                            bean.map_type = it.map_type
                            bean.is_museum_online = it.is_museum_online
                            bean.short_brief = it.scenic_name
                            list.add(bean)
                        }
                        mAdapter?.setNewData(list)
                    }
                    // total_num is inserted into the template as it stands.
                    tv_course_num.text = "（共${it.data?.total_num}个讲解）"
                    tvText3.text = "TA的讲解"


                    // Plain let runs even when certifications is null, and isNullOrEmpty treats
                    // null and an empty list alike by hiding the badge.
                    it?.data?.certifications.let {
                        if (it.isNullOrEmpty()) {
                            layout_badge.visibility = View.GONE
                        } else {
                            layout_badge.visibility = View.VISIBLE
                        }
                    }
                    // The listener captures this particular result, and each success replaces it.
                    // On a click the certifications are serialized to JSON and sent as "pics".
                    layout_badge.setOnClickListener { _ ->
                        val certificationsJson = it?.data?.certifications?.toJson()

                        ARouter.getInstance()
                            .build("/User/path/GuideCertificationActivity")
                            .withString("pics", certificationsJson)
                            .navigation()
                    }

                    shareInfoAll = it?.data?.share_info
                    // A fragment receives data only when its field in the response is non-null, so
                    // a missing field leaves that page unchanged.
                    it?.data?.tour_video?.let { videos -> mGuiderVideoFragment.passArgument(videos) }
                    it?.data?.guide?.let { scenics -> mGuiderScenicFragment.passArgument(scenics) }
                    it?.data?.appointment?.let { appointments -> mGuiderOfflineFragment.passArgument(appointments) }
                }
                else -> {}
            }
        })
    }

    /**
     * The list shows the guide's courses, and a tap routes to a museum or scenic detail screen
     * depending on the row.
     */
    private fun initRecyclerView() {
        mAdapter = GoldSayGuiderPersonalPageAdapter()
        rv.adapter = mAdapter
        // Divider drawn in color_EEEEEE, 1dp thick, with the two 15dp values given to
        // UnderlineDecoration.
        val divider = UnderlineDecoration(
            ColorUtils.getColor(R.color.color_EEEEEE), ConvertUtils.dp2px(1f),
            ConvertUtils.dp2px(15f), ConvertUtils.dp2px(15f)
        )
        rv.addItemDecoration(divider)
        mAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val item = mAdapter?.data?.get(position)

                item?.let {
                    // Only the exact value "1" opens the museum screen; null and every other value
                    // go to the scenic screen. Both screens receive the bean id.
                    if (it.is_museum_online != null && it.is_museum_online == "1") {
                        AppRouter.getInstance()
                            .build("/narration/path/MuseumDetailActivity")
                            .withString(
                                "id",
                                it.id
                            )
                            .navigation(this)
                    } else {
                        AppRouter.getInstance()
                            .build("/narration/path/ScenicDetailActivity")
                            .withString(
                                "id",
                                it.id
                            )
                            .navigation(this)
                    }
                }
            }
    }

    override fun initData() {
        super.initData()
        // Starts the request whose result the observer in initObserver handles, using the id read
        // in initParam.
        viewModel.getTouristDetail(id)
    }

    private fun initListener() {
        backIv.setOnClickListener { finish() }
        layout_share.setOnClickListener { share() }
        tv_guide_score_detail.setOnClickListener {

            // The evaluation screen receives the same guide id as the detail request.
            ARouter.getInstance().build("/guide/path/GuideCenterAllEvaluationActivity")
                .withString("id", id)
                .navigation()
        }
    }

    private fun share() {
        shareInfoAll?.let {
            // The constructor receives 311 and empty strings, and setShareInfoAll then supplies
            // the content shown in the dialog.
            val shareDialog = ShareDialog(this, 311, "", "", "", "")
            shareDialog.setShareInfoAll(it)
            shareDialog.show()
        }
    }

    override fun getBinding(): ActivityGoldSayGuiderPersonalPageBinding {
        return ActivityGoldSayGuiderPersonalPageBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        // Scoped to this activity and built through CourseFactory, so getTouristDetail and its
        // observer share one instance.
        return ViewModelProvider(
            this@GoldSayGuiderPersonalPageActivity,
            CourseFactory.get(mContext)
        ).get(
            CourseVIewModel::class.java
        )
    }

    /**
     * 初始化指示器以及ViewPager
     */
    private fun initTabLayoutViewPager() {
        //绑定指示器和ViewPager
        table_layout.setupWithViewPager(vp, true)
        //加载数据
        val fragments: MutableList<Fragment> = ArrayList()
        // With autoRefresh set to true, TabLayout rebuilds its tabs when vp receives an adapter.
        // That is why four tabs exist by the time getTabAt(0..3) is reached, and why those !!
        // calls depend on exactly four fragments.
        mGuiderVideoFragment = GuiderVideoFragment(null)
        mGuiderScenicFragment = GuiderScenicFragment(null)
        mGuiderOfflineFragment = GuiderOfflineFragment(null)
        mGuiderFmFragment = GuiderFmFragment(null)
        // The page order is video, offline, scenic, FM, and the titles set below and in getTabView
        // must follow this same order.
        fragments.add(mGuiderVideoFragment)
        fragments.add(mGuiderOfflineFragment)
        fragments.add(mGuiderScenicFragment)
        fragments.add(mGuiderFmFragment)
        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        vp.adapter = pagerAdapter
        // The value 4 matches the page count, so the pager keeps all pages retained once they are
        // created.
        vp.offscreenPageLimit = 4
        //设置对应title
        table_layout.getTabAt(
            0
        )!!.text = "TA的视频"
        table_layout.getTabAt(
            1
        )!!.text = "线下预约"
        table_layout.getTabAt(
            2
        )!!.text = "自助导览"
        table_layout.getTabAt(
            3
        )!!.text = "旅行FM"
        //切换Tab时更新选中样式
        table_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Density is reconverted against a 375-wide basis before the selected and
                // unselected tabs are restyled.
                AutoSize.autoConvertDensityBaseOnWidth(
                    this@GoldSayGuiderPersonalPageActivity,
                    375F
                )
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                AutoSize.autoConvertDensityBaseOnWidth(
                    this@GoldSayGuiderPersonalPageActivity,
                    375F
                )
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        //给每个Tab设置自定义Title布局
        val count: Int =
            table_layout.tabCount
        // Each tab gets a custom view here. Without one, updateTabTextView skips the tab, and the
        // default selection below would not be styled.
        if (count > 0) {
            for (i in 0 until count) {
                val tab: TabLayout.Tab? = table_layout.getTabAt(i)
                if (tab != null) {
                    tab.customView =
                        getTabView(
                            i
                        )
                }
            }
        }
        //默认选中第一个位置
        updateTabTextView(table_layout.getTabAt(table_layout.selectedTabPosition), true)
    }

    /**
     * tab选中与否效果
     *
     * @param tab
     * @param isSelected
     */
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without a custom view are ignored. Selected tabs become bold, 18sp, color_333333
        // with the indicator visible, and unselected ones become normal, 14sp, common_h2 with the
        // indicator invisible but still taking space. Either way the text is copied from tab.text.
        if (tab != null && tab.customView != null) {
            val v: View =
                tab.customView!!.findViewById<View>(com.calberel.smy_user.R.id.tab_item_indicator)
            if (isSelected) {
                val title: TextView =
                    tab.customView!!.findViewById(com.calberel.smy_user.R.id.tab_item_textview)
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                title.setTextColor(resources.getColor(com.calberel.smy_user.R.color.color_333333))
                title.text = tab.text
                title.textSize = 18f
                v.visibility = View.VISIBLE
            } else {
                val title: TextView =
                    tab.customView!!.findViewById(com.calberel.smy_user.R.id.tab_item_textview)
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                title.setTextColor(resources.getColor(com.calberel.smy_user.R.color.common_h2))
                title.text = tab.text
                title.textSize = 14f
                v.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 获取自定义Tab的View
     *
     * @param position
     * @return
     */
    private fun getTabView(position: Int): View {
        // Inflated with no parent, so the custom tab view gets its root layout parameters only
        // when the tab attaches it.
        val view: View =
            LayoutInflater.from(this).inflate(com.calberel.smy_user.R.layout.tab_item, null)
        val title: TextView =
            view.findViewById(com.calberel.smy_user.R.id.tab_item_textview)
        // Positions beyond 3 get a null title, and every position must match the page order set up
        // in initTabLayoutViewPager.
        val text = when (position) {
            0 -> {
                "TA的视频"
            }
            1 -> {
                "线下预约"
            }
            2 -> {
                "自助导览"
            }
            3 -> {
                "旅行FM"
            }
            else -> {
                null
            }
        }
        title.text = text
        // Position 0 starts dark and the rest grey, matching the default selection of the first
        // tab. Text size is left to the layout until updateTabTextView sets it.
        if (position == 0) {
            title.setTextColor(resources.getColor(com.calberel.smy_user.R.color.color_333333))
        } else {
            title.setTextColor(resources.getColor(com.calberel.smy_user.R.color.common_h2))
        }
        return view
    }


    override fun isDarkFont() = true
    override fun initVariableId(): Int = 0
}
