/*
 * Builds a three-tab painting browser by hand: initView shows the top bar and calls initPage,
 * which creates the pages, attaches them to the ViewPager, names the tabs and gives each tab an
 * inflated custom view. Selection styling lives in updateTabTextView, which the tab listener calls
 * and which runs once more for the starting tab. The titles array sets the page count, the tab
 * count and the bounds check in getTabView, so those three stay in step.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityAiHomeTencentBinding
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.ex.isVrVip
import com.bratetra.ex.visiable

class AIHomeFragment2 : BaseFragmentEx<ActivityAiHomeTencentBinding, HomeVIewModel>() {
    private var isInit = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun initView() {
        requireView().findViewById<View>(R.id.view_top).visiable()
        openImmersionBarTitleBar(requireView().findViewById(R.id.view_top), true)
        initPage()
    }

    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayOf("全部", "精选", "分类")
    fun initPage() {
        val isVip = isVrVip()
        val drawTalkObject =
            MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_unlock) as MutableList<Int>
        // Both the page list and the old adapter's fragments are cleared, so a second initPage
        // call rebuilds from scratch instead of appending to stale pages.
        fragments.clear()
        pagerAdapter?.clear(requireView().findViewById(R.id.vp))
        // The index-to-page branches must line up with titles; an index with no branch would add
        // no page and leave a tab without a page.
        for (i in titles.indices) {
            when (i) {
                0 -> {
                    fragments.add(AllPaintingFragment.newInstance(isVip, drawTalkObject))
                }
                1 -> {
                    fragments.add(PaintingRecomFragment.newInstance(isVip, drawTalkObject))
                }
                2 -> {
                    fragments.add(PaintingTypeFragment.newInstance(isVip, drawTalkObject))
                }
            }
        }

        // The tabs are linked before the adapter exists. With autoRefresh false, tabs are built
        // when the adapter is assigned below, and later data changes in the adapter do not rebuild
        // them.
        requireView().findViewById<TabLayout>(R.id.table_layout)
            .setupWithViewPager(requireView().findViewById(R.id.vp), false)
        pagerAdapter = BaseFragmentPagerAdapter(
            fragments,
            childFragmentManager
        )
        requireView().findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
        // A limit equal to the page count, 3 here, keeps every page alive once created, so
        // switching tabs does not recreate them.
        requireView().findViewById<ViewPager>(R.id.vp).offscreenPageLimit = fragments.size
        try {
            // The pager opens on index 1, the second title, and the later styling pass treats that
            // tab as selected.
            requireView().findViewById<ViewPager>(R.id.vp).currentItem = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        for (i in titles.indices) {
            val item = titles[i]
            val it =
                requireView().findViewById<TabLayout>(R.id.table_layout).getTabAt(i)!!
            it.text = item

        }
        requireView().findViewById<TabLayout>(R.id.table_layout)
            .setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabTextView(tab!!, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabTextView(tab!!, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        for (i in titles.indices) {
            val tabAt =
                requireView().findViewById<TabLayout>(R.id.table_layout).getTabAt(i)
            // getTabView gives the selected index the dark color. The selected tab is restyled below.
            tabAt?.customView = getTabView(i)
        }
        //默认选中的Tab
        val tabAt =
            requireView().findViewById<TabLayout>(R.id.table_layout)
                .getTabAt(requireView().findViewById<TabLayout>(R.id.table_layout).selectedTabPosition)
        // This is null only when no tab exists, for example if titles were empty and the selected
        // position is -1.
        if (tabAt != null) {
            updateTabTextView(tabAt, true)
        }
    }

    /**
     * 更新tab 文字布局
     *
     * @param tab        选中的tab
     */
    private fun updateTabTextView(tab: TabLayout.Tab, select: Boolean) {
        // This works only after getTabView has installed a custom view holding tab_item_textview;
        // before that, the !! below throws. A selected tab is bold, color_333333, 20sp with its
        // indicator shown. An unselected tab is normal, color_666666, 15sp, and its indicator is
        // hidden but keeps its layout space.
        val indicator = tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        if (select) {
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!.let {
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.setTextColor(resources.getColor(R.color.color_333333))
                it.text = tab.text
                it.textSize = 20f
            }
            indicator?.visibility = View.VISIBLE
        } else {
            tab.customView?.findViewById<TextView>(R.id.tab_item_textview)!!.let {
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.setTextColor(resources.getColor(R.color.color_666666))
                it.text = tab.text
                it.textSize = 15f
            }
            indicator?.visibility = View.INVISIBLE
        }

    }

    /**
     * 自定义 Tab 布局
     */
    private fun getTabView(i: Int): View? {
        Log.i("getTabView", "currentPosition=$i")

        // Indexes past the titles return null, which leaves that tab without a custom view.
        if (i >= titles.size) {
            return null
        }
        // The view is inflated without a parent, so the root layout params from tab_item are not
        // applied.
        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.tab_item, null)
        val mTextView =
            view.findViewById<TextView>(R.id.tab_item_textview)
        mTextView.text = titles[i]
        // Example: with the pager on item 1, tab 1 gets color_333333 while tabs 0 and 2 get
        // color_666666. Size and weight are left to updateTabTextView.
        if (i == requireView().findViewById<TabLayout>(R.id.table_layout).selectedTabPosition) {
            mTextView.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            mTextView.setTextColor(resources.getColor(R.color.color_666666))
        }
        return view
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ActivityAiHomeTencentBinding {
        // This inflates through the fragment's own layoutInflater, not the passed inflater, and
        // does not attach to the container.
        return ActivityAiHomeTencentBinding.inflate(
            layoutInflater
        )
    }

    /**
     * No view model is provided; nothing in this class reads one.
     */
    override fun getViewModel(): HomeVIewModel? {
        return null
    }

}
