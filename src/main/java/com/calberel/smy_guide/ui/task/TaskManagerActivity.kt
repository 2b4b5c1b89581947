/*
 * Shows a tabbed task list whose tabs depend on currentIdentity(): identity 1 gets five tab titles
 * and any other identity gets nine. getTitleLists and getFragmentLists make the same identity
 * check, so each title gets one TaskManagerFragment built with that tab's index. Each fragment
 * reports a count through setOnPageSize, and the callback rewrites the matching tab title. The
 * starting tab comes from the "smy_id" intent extra and is selected in loadUICompelete.
 * refreshAllData asks every created fragment to reload.
 */
package com.calberel.smy_guide.ui.task

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseTabViewPagerNewActivity
import com.calberel.smy_basemodule.databinding.ActivityBaseTabViewpagerListNewBinding
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.ui.fragment.TaskManagerFragment
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.ex.currentIdentity
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 任务管理
 */
@Route(path = "/guide/path/TaskManagerActivity")
class TaskManagerActivity :
    BaseTabViewPagerNewActivity<TourGuideViewModel>(){

    private var titltTv: TextView? = null
    /**
     * The extra is read once, on first access. It defaults to 0 when it is absent, which selects
     * the first tab ("全部").
     */
    private val page by lazy {
        intent.getIntExtra("smy_id", 0)
    }

    override fun initView() {
        super.initView()
        //设置标题
        titltTv = binding.toolbar.findViewById(R.id.tv_title)
        val tvRight = binding.toolbar.findViewById<TextView>(R.id.tvRight)
        tvRight.text = "发布"
        tvRight.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.mipmap.sm_ic_task_publish), null, null, null)
        tvRight.compoundDrawablePadding = dp(5f)
        tvRight.setTextColor(R.color.color_1bc76f.toSmyColor(this))
        // Hidden by default, so identity 1 never sees the button. Only the else branch below shows
        // it and gives it a click target.
        tvRight.gone()

        if (currentIdentity() == 1) {
            //如果是导游身份
            titltTv?.text = "我的任务"
        } else {
            //设置标题
            titltTv?.text = "任务管理"
            tvRight.visiable()
            tvRight.setOnClickListener {
                AppRouter.getInstance().build("/guide/path/NoviceTaskInformationActivity").navigation()
            }
        }
    }

    override fun loadUICompelete() {
        super.loadUICompelete()
        // This runs after the base class finishes loading the UI. Selecting the page there means
        // the pager already holds the fragments from getFragmentLists.
        binding.vp.setCurrentItem(page)
    }

    private val titleTours = mutableListOf(
        "全部", "待接单", "已接单", "已完成", "已取消"
        )
    private val titleTravelAgencys = mutableListOf(
            "全部", "审核中", "审核不通过", "招募中","已指派","进行中","已完成","已下架","已过期"
    )
    /**
     * Filled only by getFragmentLists and read by refreshAllData. Its order matches the tab
     * titles, so a fragment's position equals its tab index.
     */
    private val mFragmentAllLists by lazy { mutableListOf<Fragment>() }

    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory)[TourGuideViewModel::class.java]
    }

    override fun getFragmentLists(): MutableList<Fragment> {
        val currentIdentity = currentIdentity()
        if(currentIdentity == 1) {
            titleTours.forEachIndexed { index, _ ->
                val fragment = TaskManagerFragment(currentIdentity, index)
                fragment.setOnPageSize { status, taskType, size ->
                    if (taskType != 0) {
                        if (size == 0) {
                            binding.mTabLayout.getTitleView(taskType).text = titleTours[taskType]
                        } else {
                            binding.mTabLayout.getTitleView(taskType).text = titleTours[taskType] + "($size)"
                        }
                    }
                }
                mFragmentAllLists.add(fragment)
            }
        } else {
            titleTravelAgencys.forEachIndexed { index, _ ->
                val fragment = TaskManagerFragment(currentIdentity, index)
                // This works like the identity 1 callback, but uses the nine agency titles. For
                // example, taskType 3 with size 12 gives "招募中(12)".
                fragment.setOnPageSize { status, taskType, size ->
                    if (taskType != 0) {
                        if (size == 0) {
                            binding.mTabLayout.getTitleView(taskType).text = titleTravelAgencys[taskType]
                        } else {
                            binding.mTabLayout.getTitleView(taskType).text = titleTravelAgencys[taskType] + "($size)"
                        }
                    }
                }
                mFragmentAllLists.add(fragment)
            }
        }

        return mFragmentAllLists
    }

    override fun isLazyTabData(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
    }

    /**
     * 刷新所有的 页面数据
     */
    fun refreshAllData(){
        // The cast holds because getFragmentLists adds only TaskManagerFragment instances to this
        // list.
        mFragmentAllLists.forEach {
            (it as TaskManagerFragment).refreshData(false)
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun getTitleLists(): MutableList<String> {
        // This must use the same identity test as getFragmentLists, or the title count and the
        // fragment count would differ.
        return if(currentIdentity() == 1) titleTours else titleTravelAgencys
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    //更新订单状态通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: OrderEvent) {
    }

    companion object{

    }

}
