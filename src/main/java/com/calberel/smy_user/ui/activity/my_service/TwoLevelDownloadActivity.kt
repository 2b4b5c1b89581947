/*
 * Shows a download screen with three fixed tabs: single scenic spot, city and country. Each tab is
 * a fragment built from the obj_type, product_no and order_id extras of the launching intent.
 * initView reads those extras, sets the result to OK and builds the pager and tabs. initData
 * chooses which page to show: it requests the scenic list, and only if that list is empty does it
 * request the city list, then jumps to the city page when the city list has items or the country
 * page when it does not. Tabs use custom views, whose bold/size/color and indicator visibility
 * updateTabTextView switches as the selection changes.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityTwoLevelDownloadBinding
import com.calberel.smy_user.dto.DownloadOrderEntity
import com.calberel.smy_user.ui.fragment.my_service.CityDownloadFragment
import com.calberel.smy_user.ui.fragment.my_service.CountryDownloadFragment
import com.calberel.smy_user.ui.fragment.my_service.SingleScenicDownloadFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import java.util.HashMap

/**
 * 二级下载页面
 */
@Route(path = "/User/path/TwoLevelDownloadActivity")
class TwoLevelDownloadActivity : BaseActivityEx<ActivityTwoLevelDownloadBinding, UserViewModel>() {

    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Page chosen by initData: 0 is scenic, 1 is city, 2 is country. This matches the order of
     * titles and fragments.
     */
    private var selectPage : Int = 0
    private val titles = arrayOf("单景点", "城市", "国家")

    private val fragments = ArrayList<Fragment>()
    /**
     * The -1 and "" defaults match the fallbacks initView uses when an extra is missing.
     */
    private var objType = -1
    private var productNo: String = ""
    private var orderId = -1
    /**
     * Moves the pager directly. The index must be 0..2, since exactly three pages exist.
     */
    fun selectPage(int: Int){
        binding.vp.currentItem = int
    }

    override fun initData() {
        super.initData()
        val map = HashMap<String, Any>()
        map["obj_type"] = objType
        map["product_no"] = productNo
        map["order_id"] = orderId
        // The same map is later passed to get_city_list, so both queries use identical parameters.
        viewModel.get_scenic_list(map)
        viewModel.get_scenic_list.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                // A SUCCESS result must carry a DownloadOrderEntity. A null or any other type
                // throws at this cast. Other statuses are ignored, so the page does not change.
                val bean = it.data as DownloadOrderEntity
                // If the scenic list is empty, the city query decides the page. If it has items,
                // no jump happens and the pager stays on page 0, where it started.
                if(bean.items.isNullOrEmpty()){
                    viewModel.get_city_list(map)
                }else{
                    selectPage = 0
                }
            }
        }

        viewModel.get_city_list.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                val bean = it.data as DownloadOrderEntity
                // For example, 0 city items gives page 2 (country) and 3 items gives page 1
                // (city).
                selectPage = if(bean.items.isNullOrEmpty()){
                    2
                }else{
                    1
                }
                selectPage(selectPage)
            }
        }
    }

    override fun initView() {
        // Set before anything else, so the caller receives RESULT_OK whenever this screen closes,
        // unless the result is changed later.
        setResult(Activity.RESULT_OK)
        val stringExtra = intent.getStringExtra("two_level_download_title")
        mToolBarTitle.text = stringExtra
        objType = intent.getIntExtra("obj_type",-1)
        productNo = intent.getStringExtra("product_no") ?: ""
        orderId = intent.getIntExtra("order_id",-1)
        initPage()
    }

    fun initPage() {
        // On the first call the adapter is still null, so nothing is cleared.
        pagerAdapter?.clear(binding.vp)
        for (index in titles.indices) {
            when (index) {
                // The when branches map index 0 to scenic, 1 to city, and anything else (only 2
                // here) to country, keeping the same order as titles.
                0 -> fragments.add(SingleScenicDownloadFragment.newInstance(objType,productNo,orderId))
                1 -> fragments.add(CityDownloadFragment.newInstance(objType,productNo,orderId))
                else -> {
                    fragments.add(CountryDownloadFragment.newInstance(objType,productNo,orderId))
                }
            }
        }
        // Linking before the adapter exists lets TabLayout's adapter-change listener create the
        // tabs when vp.adapter is assigned below. Passing autoRefresh=false means later data-set
        // changes do not rebuild them.
        binding.tableLayout.setupWithViewPager(binding.vp, false)
        pagerAdapter = BaseFragmentPagerAdapter(
            fragments,
            supportFragmentManager
        )
        binding.vp.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps every page alive while the others are shown.
        binding.vp.offscreenPageLimit = 3
        for (tabs in titles.indices) {
            // The !! relies on the tabs that the adapter assignment above created, one per title.
            val tagTab = binding.tableLayout.getTabAt(tabs)!!
            // updateTabTextView later copies this tab text into the custom view's label.
            tagTab.text = titles[tabs]
        }
        binding.tableLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }

            // Reselecting a tab leaves its styling unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        val tabCount = binding.tableLayout.tabCount

        for (i in 0 until tabCount) {
            val tab = binding.tableLayout.getTabAt(i)
            if(tab != null){
                // The custom view replaces the default label. Every tab gets one, which the !! in
                // updateTabTextView depends on.
                tab.customView = getTabView(i)
            }
        }
        // The listener does not fire for a selection that already exists, so the initially
        // selected tab (normally 0) is styled by hand here.
        val curSelectTab = binding.tableLayout.getTabAt(binding.tableLayout.selectedTabPosition)
        if(curSelectTab != null){
            updateTabTextView(curSelectTab, true)
        }
    }

    /**
     * Sets only the label text and its starting color, darker for index 0. Weight, size and
     * indicator visibility come from updateTabTextView.
     */
    private fun getTabView(int: Int): View {
        val parent = LayoutInflater.from(this).inflate(R.layout.tab_item, null).apply {
            val textView = this.findViewById<TextView>(R.id.tab_item_textview)
            textView.text = titles[int]
            if(int == 0){
                textView.setTextColor(this@TwoLevelDownloadActivity.resources.getColor(R.color.color_333333))
            }else{
                textView.setTextColor(this@TwoLevelDownloadActivity.resources.getColor(R.color.color_666666))
            }
        }
        return parent
    }

    private fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        val customView = tab.customView
        // The indicator view is optional, so it is null-checked, while the label is assumed to
        // exist.
        val image = customView?.findViewById(R.id.tab_item_indicator) as View?
        if (selected) {
            val textView = customView!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(this@TwoLevelDownloadActivity.resources.getColor(R.color.color_333333))
                text = tab.text
                // A selected tab is bold at 20sp with its indicator shown. An unselected tab is
                // normal at 15sp with the indicator INVISIBLE, which keeps its space so the label
                // does not shift.
                textSize = 20f
            }
            image?.visibility = View.VISIBLE
        } else {
            val textView = customView!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.apply {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTextColor(this@TwoLevelDownloadActivity.resources.getColor(R.color.color_666666))
                text = tab.text
                textSize = 15f
            }
            image?.visibility = View.INVISIBLE
        }
    }

    override fun getBinding(): ActivityTwoLevelDownloadBinding {
        return ActivityTwoLevelDownloadBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

}
