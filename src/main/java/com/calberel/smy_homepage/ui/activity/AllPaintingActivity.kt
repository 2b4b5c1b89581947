/*
 * Shows three tabs of painting fragments, each built with the current isVrVip() flag and the
 * unlock ids cached in MyDataMMKV. For logged-in users the pages are built only once the view
 * model's myIds LiveData emits a non-null value; otherwise they are built at once. A
 * CommonLoginStatusChange event makes a logged-in user fetch vip_info. When vipResults emits while
 * isVrVip() is true, the activity sets result 1 and finishes. Each tab gets a custom view whose
 * weight, colour, size and indicator follow the selection through a TabLayout listener.
 */
package com.calberel.smy_homepage.ui.activity

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityAllBaoBinding
import com.calberel.smy_homepage.ui.fragment.AllPaintingFragment
import com.calberel.smy_homepage.ui.fragment.PaintingRecomFragment
import com.calberel.smy_homepage.ui.fragment.PaintingTypeFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.isVrVip

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllPaintingActivity : BaseActivityEx<ActivityAllBaoBinding, HomeVIewModel>() {

    /**
     * Fragments handed to the pager adapter, in the same index order as titles.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * The length of this array sets how many fragments are created and how many tabs are labelled
     * and given custom views.
     */
    private val titles = arrayOf("全部", "精选", "分类")
    /**
     * Kept so that a later initPage call can first clear the previous adapter's fragments from the
     * pager.
     */
    private var pagerAdapter: BaseFragmentPagerAdapter? = null

    override fun getBinding(): ActivityAllBaoBinding {
        return ActivityAllBaoBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        // The provider is scoped to this activity, so every getViewModel() call here reaches the
        // same HomeVIewModel and observes the same LiveData.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Turning EventBus on is what lets onEventMainThread receive CommonLoginStatusChange.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initToolBar() {
        mToolBarTitle.setText("全球书画数据库")
    }

    override fun initView() {
        // Logged-in users first request the draw_talk_unlock data, and initPage waits for a
        // non-null myIds value.
        if (SmuserManager.isLogin()) {
            getViewModel().getMyData(MyDataType.draw_talk_unlock)
            getViewModel().myIds.observe(this) {
                if (it != null) {
                    initPage()
                }
            }
        } else {
            initPage()
        }
        // This observer runs on every vipResults emission but only acts when isVrVip() is true.
        getViewModel().vipResults.observe(this) {
            if (isVrVip()) {
                // Result code 1 is set before finishing, so the caller can tell this exit apart
                // from an ordinary back press.
                setResult(1)
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(aEvent: CommonLoginStatusChange?) {
        // The vip_info response reaches the vipResults observer registered in initView.
        if (SmuserManager.isLogin()) {
            getViewModel().getMyData(MyDataType.vip_info)
        }
    }

    fun initPage() {
        // The flag is read once here, so the fragments keep the value from the moment the pages
        // were built.
        val isVip = isVrVip()
        // The ids are read from the MMKV cache, not from the LiveData value. The cast is
        // unchecked; with nothing stored the fragments get an empty list.
        val mIds =
            (MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_unlock) as MutableList<Int>?) ?: mutableListOf()
        Log.i("AllPaintingActivity", "isVip=" + isVip)
        // 移除存在的Fragment
        pagerAdapter?.clear(findViewById<ViewPager>(R.id.vp))

        // Index 0 builds AllPaintingFragment, 1 builds PaintingRecomFragment and 2 builds
        // PaintingTypeFragment, all with the same isVip and mIds.
        for (i in titles.indices) {
            when (i) {
                0 -> fragments.add(AllPaintingFragment.newInstance(isVip, mIds))
                1 -> fragments.add(PaintingRecomFragment.newInstance(isVip, mIds))
                2 -> fragments.add(PaintingTypeFragment.newInstance(isVip, mIds))
            }
        }

        //将Tablayout和ViewPager关联起来
        findViewById<TabLayout>(R.id.table_layout).setupWithViewPager(findViewById<ViewPager>(R.id.vp), false)
        //绑定适配器
        pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
        // A limit equal to the fragment count (3) keeps every page alive, so none is rebuilt when
        // the user switches tabs.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = fragments.size
        try {
            // The pager opens on index 1, the second title, not the first.
            findViewById<ViewPager>(R.id.vp).currentItem = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }


        for (i in titles.indices) {
            val tab = titles[i]
            val at = findViewById<TabLayout>(R.id.table_layout).getTabAt(i)
            // The !! requires a tab at every title index, so the TabLayout must hold at least
            // titles.size tabs by this point.
            at!!.text = tab
        }

        //设置Tab 切换的监听器
        findViewById<TabLayout>(R.id.table_layout).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Selection changes restyle only the tab's custom view, so they depend on
            // setCustomView having run for that tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        val tabCount = findViewById<TabLayout>(R.id.table_layout).tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                findViewById<TabLayout>(R.id.table_layout).getTabAt(i)?.setCustomView(getTabView(i))
            }
        }

        // The current item was set before the listener and the custom views existed, so the
        // selected tab is styled here. Without this it would keep getTabView's colouring, which
        // highlights index 0 even though index 1 is open.
        findViewById<TabLayout>(R.id.table_layout).getTabAt(findViewById<TabLayout>(R.id.table_layout).selectedTabPosition)?.let {
            updateTabTextView(
                it,
                true
            )
        }
    }

    private fun updateTabTextView(tab: TabLayout.Tab, selected: Boolean) {
        val indicatorView = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (selected) {
            // The indicator is optional through ?., but !! makes tab_item_textview a required part
            // of the tab_item layout.
            val textView = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(resources.getColor(R.color.color_333333))
            textView.text = tab.text
            // Selected tabs use bold 20sp text in color_333333 with the indicator shown.
            // Unselected tabs use normal 15sp text in color_666666 with the indicator hidden but
            // still taking up its space.
            textView.textSize = 20F
            indicatorView?.visibility = View.VISIBLE
        } else {
            val textView = tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.setTextColor(resources.getColor(R.color.color_666666))
            textView.text = tab.text
            textView.textSize = 15F
            indicatorView?.visibility = View.INVISIBLE
        }
    }

    private fun getTabView(position: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tab_item_textview)
        textView.text = titles[position]
        // Only the colour is set here, and index 0 gets the selected colour. Weight, size and the
        // indicator are left to updateTabTextView.
        if (position == 0) {
            textView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }
}
