/*
 * Base activity that pairs a ViewPager of subclass-supplied fragments with a Material TabLayout
 * whose tabs use a custom layout holding an icon and a title. initBaseData clears and refills the
 * lists, replaces any earlier adapter, lets setupWithViewPager create the tabs, then gives each
 * tab its custom view. Tab selections and page swipes both call updateTabView, which shows the
 * icon and enlarges the title only on the selected tab. Pages are built in initView unless
 * isLazyTabData returns true, in which case the subclass calls initBaseData itself.
 */
package com.calberel.smy_basemodule.base

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.ActivityBaseTabViewpagerListOrderBinding
import com.bratetra.ex.visiable

abstract class BaseTabViewPagerOrderActivity<T : BaseViewModel> :
    BaseActivityEx<ActivityBaseTabViewpagerListOrderBinding, T>() {


    /**
     * Public so callers can reach the current pages; each initBaseData call rebuilds it in place.
     */
    val fragmentLists = ArrayList<Fragment>()
    private val titleLists = ArrayList<String>()
    /**
     * Kept so that a later initBaseData can hand the pager to the old adapter's clear before
     * installing a new one; null until the first build.
     */
    var pagerAdapter: BaseFragmentPagerAdapter? = null
    override fun getBinding(): ActivityBaseTabViewpagerListOrderBinding {
        return ActivityBaseTabViewpagerListOrderBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {

        return 0
    }

    abstract fun getFragmentLists_2(): List<Fragment>;

    abstract fun getTitleLists(): List<String>;

    protected abstract fun showToolbar(): Boolean


    open override fun initView() {
        binding.toolbar.visiable(showToolbar())
        binding.toolbar.findViewById<LinearLayout>(R.id.lly_back).setOnClickListener {
            finish()
        }
        if (!isLazyTabData()) {
            initBaseData()
        }
    }

    fun initBaseData() {
        // Clearing first lets initBaseData run again without duplicating pages or titles.
        fragmentLists.clear()
        titleLists.clear()
        fragmentLists.addAll(
            getFragmentLists_2()
        )
        titleLists.addAll(getTitleLists())
        pagerAdapter?.apply {
            pagerAdapter?.clear(findViewById<ViewPager>(R.id.vp))
        }
        pagerAdapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
        // The limit equals the page count, so no page is destroyed while off screen.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = fragmentLists.size

        // Creates one tab per adapter page; the custom views below are applied afterwards, so this
        // call must come first.
        findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(findViewById(R.id.vp))
        // Tab i gets titleLists[i], so titles must be in the same order as the fragments; a null
        // tab from getTabAt is skipped by the safe calls.
        for (i in 0 until titleLists.size) {
            findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)
                ?.setCustomView(R.layout.custom_tab_layout_order)
            val view = findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)?.customView
            val ivPos = view?.findViewById<ImageView?>(R.id.iv_pos)
            val tvTitle = view?.findViewById<TextView?>(R.id.tv_title)
            ivPos?.setImageResource(R.mipmap.sm_tab_order_new)
            tvTitle?.text = titleLists[i]
        }


        findViewById<TabLayout>(R.id.mTabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }

                // The tab arrives nullable; a null tab is ignored.
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    p0?.position?.let { updateTabView(it) }
                }
            })



        // Styles tab 0 as selected at start, since the listeners react only to later changes.
        updateTabView(0)
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Clicking a tab also moves the pager, so updateTabView may run twice for one change;
            // both runs give the same styling.
            override fun onPageSelected(position: Int) {

                updateTabView(position)
            }

        })
        loadUICompelete()


    }

    open fun isLazyTabData(): Boolean {
        return false
    }

    open fun loadUICompelete() {
    }

    /**
     * Restyles each custom tab view: position 1 with 3 tabs shows the iv_pos icon and an 18dip
     * bold title on tab 1, and hides the icon with a 16dip normal title on tabs 0 and 2. Tabs
     * without a custom view are skipped.
     */
    open fun updateTabView(position: Int) {

        val count = findViewById<TabLayout>(R.id.mTabLayout).tabCount
        if (count >= 0) {
            for (i in 0..count) {

                val view = findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)?.customView
                if (view != null) {
                    val ivPos = view.findViewById<ImageView>(R.id.iv_pos)
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    ivPos.visiable(
                        i == position
                    )


                    if (i == position) {
                        tvTitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            18f
                        )
                        tvTitle.setTypeface(
                            Typeface.defaultFromStyle(Typeface.BOLD)
                        )

                    } else {

                        tvTitle.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f
                        )
                        tvTitle.setTypeface(
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only toggles the iv_pos icons, leaving title size and typeface unchanged.
     */
    private fun updateTabSize(position: Int, select: Boolean) {
        val count = findViewById<TabLayout>(R.id.mTabLayout).tabCount
        if (count >= 0) {
            for (i in 0..count) {
                val view = findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)?.customView
                if (view != null) {
                    val ivPos = view.findViewById<ImageView>(R.id.iv_pos)
                    ivPos.visiable(
                        i == position
                    )
                }
            }
        }
    }

    /**
     * Looks up tv_title only within the toolbar's view tree.
     */
    protected fun setToolbarTitle(title: String) {
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = title

    }
}
