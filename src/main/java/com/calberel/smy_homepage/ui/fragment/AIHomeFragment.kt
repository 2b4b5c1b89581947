/*
 * Hosts three painting list pages behind a tabbed pager built by the base class, which pairs
 * getTitleLists with getFragmentLists by index. Every page gets the same VIP flag and unlock list,
 * read on each getFragmentLists call. The status bar is switched to dark font while the pages are
 * built and torn down in onDestroy. No view model is supplied.
 */
package com.calberel.smy_homepage.ui.fragment

import android.util.Log

import androidx.fragment.app.Fragment

import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseTabViewPagerFragment
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.ex.isVrVip

class AIHomeFragment : BaseTabViewPagerFragment<HomeVIewModel>() {
    private val fragments = arrayListOf<Fragment>()
    override fun getViewModel(): HomeVIewModel? {
        return null
    }

    override fun initView() {
        clearFragmentTitle()
        super.initView()
        Log.i("initView", "initView AIHomeFragment")
    }

    override fun initData() {
        super.initData()
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun getTitleLists(): List<String> {
        return arrayListOf("全部", "精选", "分类")
    }

    override fun getFragmentLists(): MutableList<Fragment> {
        val isVip = isVrVip()
        val drawTalkObject =
            MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_unlock) as MutableList<Int>
        ImmersionBar.with(requireActivity())
            .statusBarDarkFont(true).init()
        // Clearing first keeps a repeated call from stacking extra pages. The add order must match
        // the three titles.
        fragments.clear()
        fragments.add(AllPaintingFragment.newInstance(isVip, drawTalkObject))
        fragments.add(PaintingRecomFragment.newInstance(isVip, drawTalkObject))
        fragments.add(PaintingTypeFragment.newInstance(isVip, drawTalkObject))
        return fragments
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(requireActivity()).destroy()
    }

    override fun isEventBusOn(): Boolean {
        return false
    }
}
