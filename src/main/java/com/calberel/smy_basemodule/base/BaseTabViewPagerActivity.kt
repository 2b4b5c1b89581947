/*
 * Hosts a toolbar, a SlidingTabLayout and a ViewPager whose pages and titles come from the
 * subclass. initView sets up the toolbar. Unless isLazyTabData returns true, it builds the pager
 * at once; otherwise the subclass calls initBaseData itself when its lists are ready. initBaseData
 * fills the lists, binds the adapter and tabs, and keeps the selected title large and bold through
 * both taps and swipes, then calls loadUICompelete.
 */
package com.calberel.smy_basemodule.base

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.ActivityBaseTabViewpagerListBinding
import com.bratetra.ex.visiable

/**
 * Tab切换ViewPager页面基类
 */
abstract class BaseTabViewPagerActivity<T : BaseViewModel> : BaseActivityEx<ActivityBaseTabViewpagerListBinding, T>() {

    /**
     * Filled only by initBaseData, which appends to both lists; the title at index i labels
     * fragment i.
     */
    private val fragmentLists: ArrayList<Fragment> = ArrayList()
    private val titleLists: MutableList<String> = ArrayList()


    override fun getBinding(): ActivityBaseTabViewpagerListBinding {
        return ActivityBaseTabViewpagerListBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        binding.toolbar.visiable(showToolbar())
        binding.toolbar.findViewById<LinearLayout>(R.id.lly_back).setOnClickListener {
            finish()
        }
        val isLazy = isLazyTabData()
        if (!isLazy) {
            initBaseData()
        }
    }

    fun initBaseData() {
        fragmentLists.addAll(getFragmentLists())
        titleLists.addAll(getTitleLists())
        val adapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        // An offscreen limit equal to the page count keeps every page's fragment alive once
        // created, so switching tabs does not rebuild them.
        findViewById<ViewPager>(R.id.vp).setOffscreenPageLimit(fragmentLists.size)
        findViewById<ViewPager>(R.id.vp).adapter = adapter
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setViewPager(findViewById(R.id.vp), titleLists.toTypedArray())
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        // Neither listener fires for the initial page, so the first tab is styled here.
        updateTabView(0)
        // The page listener covers swipes and the tab listener covers taps. Both may fire for one
        // change, which is harmless because updateTabView restyles every title.
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        loadUICompelete()
    }


    /**
     * Restyles every title: the selected one at 18dip bold, all others at 14dip normal; with no
     * tabs it does nothing.
     */
    open fun updateTabView(position: Int) {
        val tabCount = binding.mTabLayout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val titleView = binding.mTabLayout.getTitleView(i)
                if (i == position) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }
        }
    }


    /** 更新tab的字体大小 */
    private fun updateTabSize(position: Int, show: Boolean) {
        val titleView = findViewById<SlidingTabLayout>(R.id.mTabLayout).getTitleView(position)
        if (show) {
            titleView.textSize = 18f
            titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            findViewById<SlidingTabLayout>(R.id.mTabLayout).getTitleView(position).textSize = 14f
            titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }


    protected fun setToolbarTitle(title: String) {
        // Needs a tv_title view inside the toolbar layout.
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = title
    }


    protected abstract fun showToolbar(): Boolean

    /** tab切换的 */
    abstract fun getFragmentLists(): List<Fragment>

    /** tab名字 */
    abstract fun getTitleLists(): List<String>

    /** 是否加载tab数据，是否为异步 */
    open fun isLazyTabData(): Boolean {
        // The default false builds the pager inside initView.
        return false
    }

    /**
     * Hook called last in initBaseData, after the pager, tabs and first tab style are in place.
     */
    open fun loadUICompelete() {}
}
