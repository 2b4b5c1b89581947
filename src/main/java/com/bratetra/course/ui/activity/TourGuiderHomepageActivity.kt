/*
 * Shows a tour guide's homepage: a profile header, a collapsing toolbar, a share action, a follow
 * toggle and five content tabs backed by a ViewPager. initView binds the views and listeners,
 * starts the detail request and wires the observer and tabs. Each emission of guider_infos fills
 * the toolbar, header and follow state; the fragment adapter is built only once, from the first
 * successful response. Follow state lives in imgScSta and is always re-read from the view model's
 * map_follow_guider through refData, so the header and the map stay in step.
 */
package com.bratetra.course.ui.activity

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentAdapter
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.home.HomeIndexData
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_basemodule.ui.fragment.GuideEvaluationFragment
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.adapter.header.TourGuiderHomepageHeader
import com.calberel.smy_guide.databinding.ActivityGuiderHomepageBinding
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.course.R
import com.bratetra.course.ui.fragment.GuiderFmFragment
import com.bratetra.course.ui.fragment.GuiderOfflineFragment
import com.bratetra.course.ui.fragment.GuiderScenicFragment
import com.bratetra.course.ui.fragment.GuiderVideoFragment
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened by route; the guide id comes from the "id" intent extra and may be null.
 */
@Route(path = "/course/path/TourGuiderHomepageActivity")
class TourGuiderHomepageActivity :
    BaseActivityEx<ActivityGuiderHomepageBinding, CourseVIewModel>() {

    /**
     * Nullable and read once on first access; every request, the header and the tab fragments use
     * this same value.
     */
    private val guiderId by lazy { intent.getStringExtra("id") }
    private lateinit var multiStateContainer: MultiStateContainer

    override fun initView() {
        // Retry on the multi-state page re-runs the same detail request.
        multiStateContainer = binding.cl.bindMultiState {  }
        multiStateContainer.setOnRetryEventListener { refreshData() }

        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onOffsetChanged(range: Float) {
                // The compact bar's alpha tracks the value given by onOffsetChanged as the app bar
                // collapses.
                binding.clBar.alpha = range
            }

            override fun onStateChanged(
                p0: AppBarLayout,
                state: State
            ) {
            }
        })
        binding.tvShareSmall.setOnClickListener {
            // Share does nothing until a response with main_share has been stored by initUI.
            val share = mHomeIndexData?.main_share
            if (share != null) {
                val mShareDialog =
                    ShareDialog(this, 301, "导游主页", "", "", "")
                mShareDialog.shareInfoAll = share
                mShareDialog.show()
            }
        }
        // The header is created and added to llContent only once, so a repeat call cannot stack a
        // second header.
        if (null == mInfoHeader) {
            mInfoHeader = TourGuiderHomepageHeader(this, guiderId)
            mInfoHeader?.onFlowAction = {
                if (imgScSta == 2) {
                    val ontuidialog =
                        SmyTipDialog(
                            this@TourGuiderHomepageActivity,
                            "温馨提示",
                            "是否确认取消关注？",
                            null,
                            "确认",
                            "取消",
                            false,
                            false,
                            Gravity.CENTER
                        )
                    ontuidialog.setOnConfirm {
                        onFollow()
                    }
                    ontuidialog.show()
                } else {
                    onFollow()
                }
            }
            binding.llContent.addView(mInfoHeader?.getView())
        }
        binding.ivBack.setOnClickListener { finish() }
        refreshData()

        createObserver()
        initTab()
    }

    /**
     * Follow state: 1 means not following, 2 means following; refData rewrites it from the view
     * model map.
     */
    var imgScSta = 1
    var COLLECT_TYPE = 16

    /**
     * Sends the add or cancel request, then flips local state and the shared map without waiting
     * for the result. For example, from state 1 it calls addFavorite, sets 2 and stores a
     * CourseFollow keyed by guiderId.
     */
    internal fun onFollow() {
        if (imgScSta == 1) {
            viewModel.addFavorite(guiderId, COLLECT_TYPE)
        } else {
            viewModel.cancelFavorite(guiderId, COLLECT_TYPE)
        }
        if (imgScSta == 1) {
            imgScSta = 2
            viewModel.map_follow_guider[guiderId] =
                MyDataEntity.CourseFollow(SharedPreference.getUserInfo().uid, guiderId)
        } else {
            imgScSta = 1
            viewModel.map_follow_guider.remove(guiderId);
        }
        // Re-derives the UI from the map just changed, so the header matches the new state.
        refData()
    }

    var mInfoHeader: TourGuiderHomepageHeader? = null

    var mHomeIndexData: HomeIndexData? = null

    /**
     * Presence of guiderId in the view model map is the only source of truth here for the follow
     * button and imgScSta.
     */
    fun refData() {
        if (viewModel.getMap_follow_Guider(guiderId) != null) {
            mInfoHeader?.followUI(true)
            imgScSta = 2
        } else {
            mInfoHeader?.followUI(false)
            imgScSta = 1
        }
    }

    override fun onResume() {
        super.onResume()
        // The header gets these lifecycle calls forwarded, in the same order as the activity's.
        mInfoHeader?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mInfoHeader?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mInfoHeader?.onDestroy()
    }

    private fun refreshData(isLoading: Boolean = true) {
        mViewModel.getPersonalTourGuiderDetail(guiderId)
    }

    private fun createObserver() {
        // Every emission dismisses the loading dialog and switches to the content state, including
        // on error, so a failure leaves the page visible with a toast.
        mViewModel.guider_infos.observe(this) { resource ->
            LoadingDialog.DDismiss()
            multiStateContainer.showSuccess()
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    initUI(resource.data)
                }
                Resource.Status.ERROR -> {
                    // Falls back to a fixed message when the error message is null or blank.
                    showToast(this@TourGuiderHomepageActivity, resource.message.orEmpty().ifBlank { "加载失败，请稍后重试" })
                }
                else -> {
                }
            }
        }
    }

    private fun initUI(data: HomeIndexData?) {
        // Stored so the share button can read main_share later.
        mHomeIndexData = data

        data?.let {
            GlideEngine.loadUserIcon(binding.civSmall, data.avatar_url)
            binding.tvNameSmall.text = data.name.orEmpty()
        }

        mInfoHeader?.initUI(data)
        // Follow state is refreshed on every response, since another screen may have changed the
        // map.
        refData()
        // Fragments are built from the first successful response only; later reloads update the
        // header but not the tab pages.
        if (pageAdapter == null) {
            pageAdapter = BaseFragmentAdapter(supportFragmentManager, getTabFragments(data))
            binding.vp.adapter = pageAdapter
            // The limit equals the page count (five), so all pages stay alive; the second
            // getTabFragments call is used only for its size.
            binding.vp.offscreenPageLimit = getTabFragments(data).size
        }
    }

    var pageAdapter: BaseFragmentAdapter? = null

    private fun initTab() {
        // This listener only restyles; the second one added below also moves the pager.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabView(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Keeps tab styling and selection in step when the user swipes pages.
            override fun onPageSelected(position: Int) {
                updateTabView(position)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
        })

        // Tabs follow getTabTitles order; only the first starts with its indicator image shown.
        getTabTitles().forEachIndexed { index, s ->
            addTabLayout(index == 0, s)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabView(it.position)
                    binding.vp.currentItem = it.position
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Inflated with a null parent, so the custom layout's root params are not applied from the
     * TabLayout.
     */
    private fun addTabLayout(isSelected: Boolean, title: String) {
        val newTab = binding.tabLayout.newTab()
        val tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout_order_tour, null)
        val imageView = tabView?.findViewById<ImageView>(R.id.iv_pos)
        val tvTitle = tabView?.findViewById<TextView>(R.id.tv_title)
        imageView?.setImageResource(R.mipmap.sm_tab_order_new)
        imageView?.visiable(isSelected)
        tvTitle?.text = title
        newTab.customView = tabView
        binding.tabLayout.addTab(newTab)
    }


    /**
     * Restyles every tab: the selected one gets the indicator, 17dp bold dark text; the others
     * hide it and use 15dp normal grey text. Tabs with no custom view are skipped.
     */
    private fun updateTabView(selectedPos: Int) {
        val count = binding.tabLayout.tabCount
        for (i in 0..count) {
            val view: View? = binding.tabLayout.getTabAt(i)?.customView
            if (view != null) {
                // Ids and colours here come from the smy_guide module's R, unlike addTabLayout,
                // which uses this module's R.
                val imageView = view.findViewById<ImageView>(com.calberel.smy_guide.R.id.iv_pos)
                val tvTitle = view.findViewById<TextView>(com.calberel.smy_guide.R.id.tv_title)
                imageView.visiable(i == selectedPos)
                if (i == selectedPos) {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tvTitle.setTextColor(com.calberel.smy_guide.R.color.color_2d2d2d.toSmyColor(this))
                } else {
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvTitle.setTextColor(com.calberel.smy_guide.R.color.color_888888.toSmyColor(this))
                }
            }
        }
    }

    /**
     * Order must match getTabTitles: video, offline booking, self-guided tour, FM, reviews. The
     * offline fragment gets the id as an Int, 0 when null or not numeric ("abc" gives 0); reviews
     * get "0" when the id is null.
     */
    private fun getTabFragments(data: HomeIndexData?): MutableList<Fragment> {
        return mutableListOf(
            GuiderVideoFragment(data?.video),
            GuiderOfflineFragment(data?.appointment, guiderId?.toIntOrNull() ?: 0),
            GuiderScenicFragment(data?.guide),
            GuiderFmFragment(data?.fm),
            GuideEvaluationFragment.newInstance(guiderId ?: "0")
        )
    }

    private fun getTabTitles(): MutableList<String> {
        return mutableListOf("TA的视频", "线下预约", "自助导览", "旅行FM", "用户点评")
    }

    override fun initData() {
        super.initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {

    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun getBinding(): ActivityGuiderHomepageBinding {
        return ActivityGuiderHomepageBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        // The factory-built view model is scoped to this activity and shared by its observer and
        // follow calls.
        return ViewModelProvider(this, CourseFactory.get(mContext)).get(CourseVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }

}
