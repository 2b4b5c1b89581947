/*
 * Shows the browsing-history screen as a tab strip over a pager, with one page per history type
 * that the view model returns. initView only styles the tab indicator. initData requests the types
 * and rebuilds the fragment list, adapter and tab titles each time the observer fires. The toolbar
 * delete button asks for confirmation, then calls removeAllHistory on the history store and runs
 * initData again. onStart and onStop send analytics events around the visit and share onStartTime
 * as the visit's start timestamp.
 */
package com.calberel.smy_user.ui.activity.my_service

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityHistoryBinding
import com.calberel.smy_user.ui.fragment.my_service.HistoryAllFragment
import com.calberel.smy_user.ui.fragment.my_service.HistoryFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.showDialogTip
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

/**
 * 历史
 */
@Route(path = "/User/path/HistoryActivity")
class HistoryActivity : BaseActivityEx<ActivityHistoryBinding, UserViewModel>() {
    /**
     * Reused across rebuilds. It is cleared before each refill, so repeated emissions replace the
     * pages instead of appending duplicates.
     */
    private val fragments = ArrayList<Fragment>()
    var mFragmentPagerAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Millisecond timestamp set in onStart. A value of 0 means no visit is being timed, and onStop
     * checks for that.
     */
    var onStartTime: Long = 0L
    override fun initToolBar() {
        mToolBarTitle.text = "浏览记录"
        findViewById<ImageView>(R.id.iv_btn).apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.icon_history_delete)
            // On confirm, the store is cleared and initData runs again, so the types are fetched
            // anew and the pages are rebuilt.
            setOnClickListener {
                //删除
                showDialogTip(
                    "温馨提示", "是否确认要清除全部浏览历史？",
                    "确认", "取消",
                    onSure = {
                        HistoryMMKV.get().removeAllHistory()
                        initData()
                    },
                    gravity = Gravity.CENTER)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        onStartTime = System.currentTimeMillis()
        val map = HashMap<String, String>()
        map["home_lljl_click"] = "浏览记录点击次数 ${(System.currentTimeMillis() - onStartTime) / 1000}s"
        MobclickAgent.onEvent(this, "home_lljl", map)
    }

    override fun onStop() {
        super.onStop()
        if (onStartTime != 0L) {
            val map = HashMap<String, String>()
            // Integer division gives whole seconds only. For example, 125400 ms elapsed becomes
            // 125s.
            map["home_lljl_time"] = "浏览记录停留时间 ${(System.currentTimeMillis() - onStartTime) / 1000}s"
            MobclickAgent.onEvent(this, "home_lljl", map)
            // Resetting here means a second onStop with no onStart in between sends no further
            // duration event.
            onStartTime = 0L
        }
    }


    override fun initView() {
        initPage()
    }

    override fun initData() {
        //tab列表
        viewModel.apply {
            getHistoryType()
            historyTypeList.observe(this@HistoryActivity) {
                val list = it?.data
                fragments.clear()
                // Position 0 always gets HistoryAllFragment, and position i > 0 gets
                // HistoryFragment.newInstance(i), so each page index matches its type's index in
                // the list. A null or empty list leaves the adapter with no pages.
                list?.forEachIndexed { index, type ->
                    if (index == 0) {
                        //全部
                        fragments.add(HistoryAllFragment())
                    } else {
                        fragments.add(HistoryFragment.newInstance(index))
                    }
                }
                mFragmentPagerAdapter = BaseFragmentPagerAdapter(
                    fragments,
                    supportFragmentManager
                )
                binding.vp.adapter = mFragmentPagerAdapter
                // Titles are the type entries themselves, in the same order as the pages built
                // above.
                binding.tabLayout.setViewPager(binding.vp, list?.map { type -> type }
                    ?.toTypedArray())
                // Every rebuild returns the selection to the first tab.
                binding.tabLayout.setCurrentTab(0, true)
            }
        }
    }

    fun initPage() {
        // 设置指示器颜色
        val indicatiorColor = intArrayOf(
            Color.parseColor("#67D752"),
            Color.parseColor("#1DB476")
        )
        binding.tabLayout.setIndicatorColors(*indicatiorColor)

    }

    override fun getBinding(): ActivityHistoryBinding {
        return ActivityHistoryBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }
}
