/*
 * Shows three tabs (all, featured, categories) over a view pager. For a logged-in user it first
 * requests the unlock data and builds the pages once myIds reports a non-null value. Otherwise it
 * builds them at once. initPage reads the cached unlock ids, gives each fragment the VIP flag and
 * those ids, binds the pager, replaces each tab with a custom view and keeps the bold or normal
 * styling in step with selection. A VIP refresh event only re-requests the VIP info.
 */
package com.calberel.smy_homepage.ui.activity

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
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityAllBaoBinding
import com.calberel.smy_homepage.ui.fragment.AllBaoFragment
import com.calberel.smy_homepage.ui.fragment.BaoRecomFragment
import com.calberel.smy_homepage.ui.fragment.BaoTypeFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.isVrVip
import kotlinx.android.synthetic.main.activity_all_bao.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/path/BaoListNewActivity")
class AllBaoActivity: BaseActivityEx<ActivityAllBaoBinding,HomeVIewModel>() {
    /**
     * Stays null until the first initPage. Later calls use it to clear the old pages from the
     * pager before rebuilding.
     */
    private var pagerAdapter: BaseFragmentPagerAdapter? = null



    /**
     * The index of each title fixes its fragment: 0 is AllBaoFragment, 1 is BaoRecomFragment, 2 is
     * BaoTypeFragment. The tab texts use the same indices.
     */
    private val titles = arrayOf("全部", "精选", "分类")
    private val fragments = ArrayList<Fragment>()
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(
            HomeVIewModel::class.java
        )
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Returning true turns on EventBus for this screen, which the subscriber below relies on to
     * receive events.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }
    /**
     * Runs on the main thread and ignores a null event. It re-requests the VIP info but does not
     * rebuild the pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshVIPEvent?) {
        event?.let {
            viewModel.getMyData(MyDataType.vip_info)
        }
    }

    override fun initView() {
        if (SmuserManager.isLogin()) {
            //获取解锁信息
            viewModel.getMyData(MyDataType.everyday_treasure_unlock)
            // The observed value only signals that the data is ready. The ids themselves are read
            // from MMKV in initPage. Each non-null update runs initPage again.
            viewModel.myIds.observe(this){
                if (it != null) {
                    initPage()
                }
            }
        } else {
            initPage()
        }

    }

    fun initPage(){
        val isVip = isVrVip()
        // The cached unlock ids go to every fragment; with nothing cached they get an empty list.
        var ids = MyDataMMKV.get().getObject(MyDataMMKV.everyday_treasure_unlock) as MutableList<Int>? ?: mutableListOf()

        pagerAdapter?.let {
            it.clear(vp)
        }
        // Each index from 0 to 2 has a branch. A title added without a branch would get a tab but
        // no fragment.
        for (i in titles.indices) {
            when (i) {
                0 -> {
                    fragments.add(AllBaoFragment.newInstance(isVip,ids))
                }
                1 -> {
                    fragments.add(BaoRecomFragment.newInstance(isVip,ids))
                }
                2 -> {
                    fragments.add(BaoTypeFragment.newInstance(isVip, ids))
                }
            }
        }
        // This is linked before the adapter is set. The tab texts are assigned in the titles loop
        // below.
        table_layout!!.setupWithViewPager(vp, false)

        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        vp!!.setAdapter(pagerAdapter)
        // The limit equals the fragment count, so all three pages stay alive while the user
        // switches tabs.
        vp!!.setOffscreenPageLimit(fragments.size)

        for (i in titles.indices) {
            val title = titles[i]
            // The !! throws if the pager produced fewer tabs than there are titles.
            table_layout!!.getTabAt(i)!!.setText(title)
        }
        try {
            // Opens on the featured tab, index 1. Any exception is printed and the current page is
            // left as it is.
            vp.setCurrentItem(1)
        }catch (e: Exception){
            e.printStackTrace()
        }


        table_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        val tabCount = table_layout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                // Each custom view comes from getTabView. Styling only by index, it highlights
                // index 0 whatever tab is selected.
                table_layout.getTabAt(i)?.customView = getTabView(i)
            }
        }

        // The listener does not fire for the tab that is already selected, so that tab (index 1
        // after setCurrentItem) is given the selected style here.
        val tab = table_layout.getTabAt(table_layout.selectedTabPosition)
        tab?.let {
            updateTabTextView(tab, true)
        }
    }



    /**
     * The toolbar title is fixed and does not depend on the selected tab.
     */
    override fun initToolBar() {
        mToolBarTitle.text = "全球文物数据库"
    }

    override fun getBinding(): ActivityAllBaoBinding {
        return ActivityAllBaoBinding.inflate(layoutInflater)
    }



    /**
     * Selected tabs become bold at 20sp with the dark color and a visible indicator. Unselected
     * tabs become normal at 15sp with the lighter color and an invisible indicator that still
     * takes its space. The tab must already have a custom view, or customView!! throws.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        val tabItemIndicator = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        val tabItemTextView: TextView
        if (selected) {
            tabItemTextView = tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            tabItemTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabItemTextView.setTextColor(resources.getColor(R.color.color_333333))
            tabItemTextView.text = tab.getText()
            tabItemTextView.textSize = 20f
            tabItemIndicator?.visibility = View.VISIBLE
        } else {
            tabItemTextView = tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            tabItemTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabItemTextView.setTextColor(resources.getColor(R.color.color_666666))
            tabItemTextView.text = tab.getText()
            tabItemTextView.textSize = 15f
            tabItemIndicator?.visibility = View.INVISIBLE
        }
    }

    private fun getTabView(i: Int): View {
        // Inflated without a parent, and the tab then hosts the view as its custom view.
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tab_item_textview = view.findViewById<View>(R.id.tab_item_textview) as TextView
        tab_item_textview.text = titles[i]
        //第一个tab的字体颜色突出显示
        if (i == 0) tab_item_textview.setTextColor(resources.getColor(R.color.color_333333)) else tab_item_textview.setTextColor(
            resources.getColor(R.color.color_666666)
        )
        return view
    }
}
