/*
 * Shows a first-run guide as a ViewPager built from two parallel resource arrays, with a page
 * indicator kept in step by a page-change listener. The adapter's finish callback and the jump
 * button both open the main screen through AppRouter and then close this activity.
 */
package com.calberel.project.ui.activity

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.project.R
import com.calberel.project.adapter.GuideAdapter
import com.calberel.project.databinding.ActivityGuideBinding
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_comlibrary.arouter.AppRouter

@Route(path = "/main/path/GuideActivity")
class GuideActivityKotlin : BaseActivityEx<ActivityGuideBinding, BaseViewModel>(){  //引导页

    /**
     * Animation resources, one per page. The array's size also sets the indicator's dot count, so
     * guideImg_title must keep the same length and order.
     */
    val guideImg: IntArray =   //轮播图数组
        intArrayOf(
            R.raw.guide_anim_global,
            R.raw.guide_anim_fm,
            R.raw.guide_anim_ai,
            R.raw.guide_anim_course
        )
    /**
     * Title images, matched to guideImg by index.
     */
    val guideImg_title: IntArray =
        intArrayOf(
            R.mipmap.img_guide_title_global,
            R.mipmap.img_guide_title_fm,
            R.mipmap.img_guide_title_ai,
            R.mipmap.img_guide_title_course
        )

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
      //初始化数据
        binding.indicator.initIndicator(guideImg.size)
        // GuideAdapter receives this callback so it can end the guide from inside a page.
        val adapter = GuideAdapter(this,guideImg,guideImg_title) {
            startMainActivity()   //开启主页面
        }
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.currentItem = 0
        pagerChangeListener()
        binding.jump.setOnClickListener{
            startMainActivity()
        }
    }

    private fun pagerChangeListener(){
        // Only onPageSelected acts; scroll callbacks are empty, so the indicator changes once per
        // settled page.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                binding.indicator.setSelectedPage(p0)
            }
        })
    }
    //跳转到主页面
    fun startMainActivity(){ //开启主页面
        AppRouter.getInstance()
            .build("/main/path/MainActivity")
            .navigation()
        // Finishing after navigation keeps the guide off the back stack.
        finish()
    }


    override fun getBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? {
       return null
    }

}
