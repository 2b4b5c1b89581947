/*
 * Shows content-update details for the id passed as the "smy_id" extra. It embeds
 * HomeUpdateDetailContentFragment into flContent, asks the view model for the details and observes
 * updateDetailsResult. On success, the scenic and museum counts roll into place and non-empty tips
 * are shown. On error, the message is toasted, and any other status is ignored.
 */
package com.calberel.smy_homepage.ui.activity

import android.view.animation.AccelerateDecelerateInterpolator

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.UpdateDetailsItem
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityHomeUpdateDetailNew2Binding
import com.calberel.smy_homepage.ui.fragment.HomeUpdateDetailContentFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.ex.showToast
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Strategy

@Suppress("UNCHECKED_CAST")
@Route(path = "/home/path/HomeUpdateDetailActivity")
class HomeUpdateDetailActivity :
    BaseActivityEx<ActivityHomeUpdateDetailNew2Binding, HomeVIewModel>() {

    /**
     * Lazy so the same fragment instance is both added and shown in initView.
     */
    private val mItemFg by lazy {
        HomeUpdateDetailContentFragment()
    }

    var status = 0

    /**
     * Read on first use in initObserver; a missing extra gives 0.
     */
    val id by lazy {
        intent.getIntExtra("smy_id", 0)
    }


    override fun initParam() {
        super.initParam()
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        ).get(HomeVIewModel::class.java)
    }

    override fun getBinding(): ActivityHomeUpdateDetailNew2Binding {
        return ActivityHomeUpdateDetailNew2Binding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "内容更新详情"
        // Added into flContent before the observer starts, so the content fragment exists before
        // any result arrives.
        FragmentUtils.add(supportFragmentManager, mItemFg, R.id.flContent)
        FragmentUtils.show(mItemFg)
        initOnClickListener()
        initObserver()
    }

    /**
     * Rolls tv from its current text to number over 1500 ms, with easing at both ends.
     */
    private fun startNumberAnimation(tv: RollingTextView, number: String) {
        tv.animationDuration = 1500L
        tv.charStrategy = Strategy.NormalAnimation()
        // 设置有序 0-9 队列
        tv.addCharOrder("0123456789")
        // 设置滚动区间内插器： 加速减速插值器
        tv.animationInterpolator = AccelerateDecelerateInterpolator()
        tv.setText(number)
    }

    private fun initObserver() {
        // Triggers the request, then subscribes; results are delivered through updateDetailsResult
        // rather than returned here.
        viewModel.getUpdateDetails(id)
        viewModel.updateDetailsResult.observe(this, { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    startNumberAnimation(
                        binding.tvScenicNum,
                        (result.data as UpdateDetailsItem)?.scenic_num ?: "0"
                    )
                    startNumberAnimation(
                        binding.tvMuseumNum,
                        (result.data as UpdateDetailsItem)?.museum_num ?: "0"
                    )
                    // Tips are written only when non-empty, so an empty value leaves wv with its
                    // previous text.
                    if (!(result.data as UpdateDetailsItem)?.tips.isNullOrEmpty()){
                        binding.wv.setText((result.data as UpdateDetailsItem)?.tips)
                    }
                }

                Resource.Status.ERROR -> {
                    showToast(result.message)
                }

                else -> {

                }
            }

        })
    }

    private fun initOnClickListener() {

    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
