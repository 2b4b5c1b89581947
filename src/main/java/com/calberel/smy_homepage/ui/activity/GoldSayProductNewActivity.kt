/*
 * Hosts a two-page ViewPager, with GoldSayProductNewFragment at index 0 and
 * GoldSaySpecialProductFragment at index 1, and a promotional banner above it. The "smy_type"
 * extra picks the starting page. Tab clicks and page swipes both go through updateTitleRv, so the
 * visible tab-header style always matches the current page. The special fragment reports its
 * banner list through onBannerCallBack, which either hides the banner or builds it with click
 * handling. A special back-key path can finish every tracked activity and end the process.
 */
package com.calberel.smy_homepage.ui.activity

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BannerGlodSayAdapter
import com.calberel.smy_homepage.databinding.ActivityGoldSayProductNewBinding
import com.calberel.smy_homepage.ui.fragment.GoldSayProductNewFragment
import com.calberel.smy_homepage.ui.fragment.GoldSaySpecialProductFragment
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent
import kotlin.system.exitProcess

@Route(path = "/home/path/GoldSayProductNewActivity")
class GoldSayProductNewActivity : BaseActivityEx<ActivityGoldSayProductNewBinding, HomeVIewModel>() {

    /**
     *   view模型
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }

    /**
     * 初始化根view:向子类提供用于初始化的view对象
     */
    override fun getBinding(): ActivityGoldSayProductNewBinding {
        return ActivityGoldSayProductNewBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun initView() {
        //softinputmode 键盘弹出时控件不移位
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Missing extra defaults to 0, the first page.
        val type = intent.getIntExtra("smy_type", 0)
        // type 0:热门 1：讲解员
        mToolBarTitle.text = "全部讲解"
        findViewById<View>(R.id.titlebar_line).gone()
        binding.tvTabSpeaker.setOnClickListener {
            updateTitleRv(1)
        }
        binding.tvTabHot.setOnClickListener {
            updateTitleRv(0)
        }
        val fragmentIemList = ArrayList<Fragment>()
        fragmentIemList.add(GoldSayProductNewFragment.newInstance())
        val specialFragment = GoldSaySpecialProductFragment.newInstance()
        fragmentIemList.add(specialFragment)
        // A null or empty list hides the whole banner area; otherwise it is shown and rebuilt from
        // the list, so later callbacks replace the earlier banner.
        specialFragment.onBannerCallBack = { list ->
            val hideBanner = list.isNullOrEmpty()
            if (hideBanner) {
                binding.bannerLayout.visibility = View.GONE
            } else {
                binding.bannerLayout.visibility = View.VISIBLE
                initBanner(list)
            }

        }
        //设置adapter
        val pagerAdapter = BaseFragmentPagerAdapter(fragmentIemList, this.supportFragmentManager)
        // With a limit equal to the page count (2), both fragments stay created while the other is
        // shown.
        binding.vp.offscreenPageLimit = fragmentIemList.size
        binding.vp.adapter = pagerAdapter
        //监听切换
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes change the page, so the header style is resynced here; the currentItem
            // assignment inside updateTitleRv then targets the page already selected.
            override fun onPageSelected(position: Int) {
                updateTitleRv(position)
            }
        })
        // Applied after the listener is attached so the initial page and header style agree; e.g.
        // type 1 opens page 1 with clTabStyle2 visible.
        updateTitleRv(type)

    }

    /**
     * Selects page type and shows clTabStyle2 only for 1; any other value, e.g. 0, shows
     * clTabStyle1.
     */
    private fun updateTitleRv(type: Int) {
        binding.vp.currentItem = type
        if (type == 1) {
            binding.clTabStyle2.visiable()
            binding.clTabStyle1.gone()
        } else {
            binding.clTabStyle1.visiable()
            binding.clTabStyle2.gone()
        }
    }


    override fun initData() {

    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the back key takes the special path; every other key gets default handling.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            // The exit path applies only when APP_VEST is 2222 and activity_status is not "1";
            // otherwise back behaves normally.
            if (BaseApplicationOld.APP_VEST == 2222 && !BaseApplicationOld.activity_status.equals(
                    "1"
                )
            ) {
                if (!AppUtil.canExit(this)) {
                    super.dispatchKeyEvent(event)
                } else {
                    exit()
                    // Returning true consumes the back event, since the process is already ending.
                    true
                }
            } else {
                super.dispatchKeyEvent(event)
            }

        } else {
            super.dispatchKeyEvent(event)
        }
    }

    fun initBanner(data: List<Ad_info?>?) {
        // An empty or null list leaves the current banner adapter untouched.
        if (data.isNullOrEmpty()) {
            return
        }
        updateBanner(data)
    }

    private fun updateBanner(data: List<Ad_info?>?) {
        val bannerAdapter = BannerGlodSayAdapter(this, data)
        bannerAdapter.setOnBannerItemClickListener { position ->
            if(data?.get(position)?.video_url.isNullOrEmpty()){
                SmyJumpManager.jump(data?.get(position), this)
            }else{
                AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                    .withString("smy_type", data?.get(position)?.img_url)
                    .withString("smy_data", data?.get(position)?.video_url)
                    .navigation()
            }
            // The click is logged as "home_banner" whether or not a jump happened; a null url is
            // recorded as the text "null" because of the string concatenation.
            val map: MutableMap<String, String?> = HashMap()
            map["banner点击 url："] = "" + data?.get(position)?.url
            MobclickAgent.onEvent(this, "home_banner", map)
        }
        binding.bannerLayout.setAdapter(bannerAdapter)
    }


    fun exit() {
        // Finishes each activity held in the shared list, casting every entry to Activity, before
        // the process is ended.
        for (i in BaseApplicationOld.activityList.indices) {
            val activity = BaseApplicationOld.activityList[i] as Activity
            activity.finish()
        }
        exitProcess(0)
    }
}
