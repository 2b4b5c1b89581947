/*
 * ViewPager adapter for the guide pages, with one page per entry in guideImg. guideImgTitle is
 * indexed by the same position, so it needs at least as many entries. Each page is inflated fresh
 * and starts its animation at once. It returns its root view as the page key, which
 * isViewFromObject compares by identity and destroyItem removes.
 */
package com.calberel.project.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.calberel.project.databinding.FragmentGuideBinding

/**
 * 引导页：每页一个动画（R.raw）和标题图，最后一页的按钮进入主页面
 */
class GuideAdapter(
    private val context: Context,
    private val guideImg: IntArray,
    private val guideImgTitle: IntArray,
    private val onJump: () -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = guideImg.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = FragmentGuideBinding.inflate(LayoutInflater.from(context), container, false)
        binding.animationView.setAnimation(guideImg[position])
        binding.animationView.playAnimation()
        binding.ivTitle.setImageResource(guideImgTitle[position])
        // Only the last position shows the button; with 3 guide images only position 2 does,
        // although every page gets the click listener.
        binding.btn.visibility = if (position == guideImg.size - 1) View.VISIBLE else View.GONE
        binding.btn.setOnClickListener { onJump() }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
