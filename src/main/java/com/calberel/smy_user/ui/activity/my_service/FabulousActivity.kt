/*
 * Shows a tabbed pager with one FabulousFragment per type item loaded through UserViewModel, or an
 * empty view when the load returns no items. initData asks the view model for like_type_list, the
 * observer registered in initObserve stores the items in type_list on SUCCESS, and initPage turns
 * that list into fragments, tabs and tab styling. Tab labels join each item's type and num, and
 * each tab gets an inflated custom view whose bold text and indicator follow the selected tab. The
 * record link and the right toolbar button open a route and an ExchangeCouponDialog.
 */
package com.calberel.smy_user.ui.activity.my_service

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
import com.calberel.smy_basemodule.common.dto.TypeListBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityOrderCourseBinding
import com.calberel.smy_user.ui.fragment.my_service.FabulousFragment
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

import java.util.Objects

@Route(path = "/User/path/FabulousActivity")
class FabulousActivity :
    BaseActivityEx<ActivityOrderCourseBinding, UserViewModel>() {

    /**
     * Holds the items of the last successful load; getTabView indexes it by tab position, so it
     * has to stay in step with the tabs built in initPage.
     */
    var type_list: ArrayList<TypeListBean>? = null

    var NeedBack = false

    private var pagerAdapter: BaseFragmentPagerAdapter? = null

    override fun initToolBar() {

        mToolBarTitle.setText("点赞")
    }

    override fun initView() {
        initObserve()
        NeedBack = intent.getBooleanExtra("NeedBack", false)
        binding.tvRecord.setOnClickListener {
            AppRouter.getInstance().build("/User/path/CouponRecordActivity").navigation(this);
        }

        // One dialog instance is built here with the shared view model and reused for every tap on
        // tvRight.
        var dialog = ExchangeCouponDialog(this, viewModel)
        tvRight.setOnClickListener {
            dialog.show()
        }

    }

    private fun initObserve() {

        viewModel.like_type_list.observe(this) {
            // Only SUCCESS rebuilds the page; other statuses are ignored, and a null emission
            // makes requireNonNull throw.
            when (Objects.requireNonNull(it).status) {
                Resource.Status.SUCCESS -> {
                    type_list = it?.data?.items?.let {
                        it as ArrayList<TypeListBean>
                    }
                    initPage()
                }
                else -> {
                }
            }

        }
    }

    /**
     * Fragments handed to the pager adapter; initPage appends one per type item.
     */
    private val fragments =  ArrayList<Fragment>()
    override fun initData() {
        // Starts the load; the result reaches initPage through the observer set in initObserve.
        mViewModel.like_type_list()
    }

    fun initPage(){
        // Clears the previous adapter against the pager, if one was set, before a new one is
        // built.
        pagerAdapter?.clear(binding.vp)
        var tabAt: TabLayout.Tab
        // A null or empty list shows the empty view, hides the pager and returns before any tab is
        // created.
        if (type_list.isNullOrEmpty()) {
            binding.empty.root.visiable()
            binding.vp.gone()
            return
        }
        type_list?.let {
            for (i in 0 until it.size) {//为每个类型创建fragment
                val fragment = FabulousFragment.newInstance(
                    it.get(i)
                        .type_id, it.get(i).type
                )
                fragments.add(fragment)
            }
            // Linking before the adapter is set lets TabLayout create one tab per adapter page
            // when setAdapter runs, which is why getTabAt(i) below is forced non-null.
            binding.tableLayout.setupWithViewPager(binding.vp, false)
            pagerAdapter = BaseFragmentPagerAdapter(fragments, supportFragmentManager)
            binding.vp.setAdapter(pagerAdapter)

            for (i in 0 until it.size) {
                val type = it.get(i).type//得到每个tab里面的text
                val name = it.get(i).num
                // For example, type "Music" with num 12 gives the label "Music12".
                val text = type + name
                tabAt = binding.tableLayout.getTabAt(i)!! //根据每个tab得到tabAt
                tabAt.setText(
                    text
                )
            }
            val tabCount: Int = binding.tableLayout.getTabCount() //得到tab的个数
            for (i in 0 until tabCount) {
                val tabAt = binding.tableLayout.getTabAt(i)
                // The custom view repeats the same type plus num label, so the label looks the
                // same as the plain tab text.
                tabAt?.setCustomView(getTabView(i)) //为每个tab按顺序设置自定义view
            }
            // Applies the selected style once up front, because the listener below only fires on
            // later selection changes.
            binding.tableLayout.getTabAt(binding.tableLayout.getSelectedTabPosition())
                ?.let { //tableLayout中被选中的那个tab
                    updateTabTextView(
                        it,
                        true
                    )
                } //更新该tab的字体样式

            //tab的选中和未选中监听
            binding.tableLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) { //选中了tab的逻辑
                    updateTabTextView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) { //未选中tab的逻辑
                    updateTabTextView(tab, false)
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {

                }
            })
            binding.vp.visiable()
            binding.empty.root.gone()

        }
    }

    //这里获得的是自定义view
    private fun getTabView(i: Int): View? { //传入一个int值，方便得到position
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.tab_item, null)
        val tabTextView = view
            .findViewById<View>(R.id.tab_item_textview) as TextView
        tabTextView.setText(type_list!!.get(i).type + type_list!!.get(i).num)
        // Position 0 starts in the darker color because it is the selected tab right after the
        // adapter is set; updateTabTextView restyles tabs as the selection moves.
        if (i == 0) {
            tabTextView.setTextColor(resources.getColor(R.color.color_333333));

        } else {
            tabTextView.setTextColor(resources.getColor(R.color.color_666666));
        }
        return view
    }

    //更新tablayout里面的text
    private fun updateTabTextView(tab: TabLayout.Tab, isSelected: Boolean) {
        // The indicator is looked up with ?. so a custom view without it is simply left alone.
        val indicatorView =
            tab.customView?.findViewById<View>(R.id.tab_item_indicator)
        // Both branches keep size 15 and copy tab.text into the custom view; only weight, color
        // and indicator differ, with INVISIBLE keeping the indicator's space when unselected.
        if (isSelected) { //选中更新
            val tabTextView = tab.customView?.findViewById<View>(R.id.tab_item_textview) as TextView
            tabTextView!!.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) //设置加粗
            tabTextView!!.setTextColor(resources.getColor(R.color.color_333333));
            tabTextView!!.setText(tab.text)
            tabTextView!!.textSize = 15f
            indicatorView?.visibility = View.VISIBLE
        } else { //未选中更新
            val tabTextView = tab.customView?.findViewById<View>(R.id.tab_item_textview) as TextView
            tabTextView!!.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)) //还原
            tabTextView!!.setTextColor(resources.getColor(R.color.color_666666));
            tabTextView!!.setText(tab.text)
            tabTextView!!.textSize = 15f
            indicatorView?.visibility = View.INVISIBLE
        }
    }

    override fun getBinding(): ActivityOrderCourseBinding {
        return ActivityOrderCourseBinding.inflate(layoutInflater)

    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]
    }

    /**
     * Returns 0 as the variable id for the base class.
     */
    override fun initVariableId(): Int {
        return 0
    }

}
