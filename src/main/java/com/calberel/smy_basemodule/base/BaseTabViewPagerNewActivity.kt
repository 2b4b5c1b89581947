/*
 * Base activity that shows a toolbar above a ViewPager of subclass-supplied fragments, with a
 * SlidingTabLayout drawn with a two-color indicator. initView sets toolbar visibility and back
 * handling, then builds the pager at once unless isLazyTabData returns true, in which case the
 * subclass calls initBaseData itself. initBaseData wires the adapter, tabs and listeners, and ends
 * by calling the loadUICompelete hook. Title styling is left to subclasses through updateTabView.
 */
package com.calberel.smy_basemodule.base

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.ActivityBaseTabViewpagerListNewBinding
import com.bratetra.ex.visiable

abstract class BaseTabViewPagerNewActivity<T : BaseViewModel> :
    BaseActivityEx<ActivityBaseTabViewpagerListNewBinding, T>() {


    private val fragmentLists = ArrayList<Fragment>()
    private val titleLists = ArrayList<String>()

    override fun getBinding(): ActivityBaseTabViewpagerListNewBinding {
        return ActivityBaseTabViewpagerListNewBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {

        return 0
    }

    abstract fun getFragmentLists(): List<Fragment>

    abstract fun getTitleLists(): List<String>

    /**
     * The result is passed to visiable on the toolbar in initView.
     */
    protected abstract fun showToolbar(): Boolean


    override fun initView() {

        binding.toolbar.visiable(showToolbar())
        // The back button inside the toolbar closes this activity.
        binding.toolbar.findViewById<LinearLayout>(R.id.lly_back).setOnClickListener {
            finish()
        }

        if (!isLazyTabData()) {
            initBaseData()
        }

    }

    /**
     * Return true to defer building the pages; initBaseData must then be called once the fragments
     * and titles are ready.
     */
    open fun isLazyTabData(): Boolean {
        return false
    }

    /**
     * Appends the subclass's pages and titles to the private lists, which are not cleared first.
     */
    fun initBaseData() {
        fragmentLists.addAll(
            getFragmentLists()
        )
        titleLists.addAll(getTitleLists())
        var adapter = BaseFragmentPagerAdapter(fragmentLists, supportFragmentManager)
        // Keeps every page alive, since the limit equals the page count.
        binding.vp.offscreenPageLimit = fragmentLists.size
        binding.vp.adapter = adapter
        val color = intArrayOf(Color.parseColor("#67D752"), Color.parseColor("#1DB476"))
        // Both parsed colors are passed as varargs, and the indicator colors are set before
        // setViewPager.
        binding.mTabLayout.setIndicatorColors(*color)
        binding.mTabLayout
            .setViewPager(binding.vp, titleLists.toTypedArray())
        binding.mTabLayout
            .setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                }

                override fun onTabReselect(position: Int) {
                }

            })

        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
            }

        })
        // Called last, so subclasses see a pager and tabs that are fully wired.
        loadUICompelete()
    }

    open fun loadUICompelete() {
    }

    /**
     * This class's own listeners never call this. A subclass calling it with position 2 of 3 tabs
     * gets tab 2 at 18dip bold and tabs 0 and 1 at 14dip normal.
     */
    open fun updateTabView(position: Int) {

        val count = binding.mTabLayout.tabCount
        if (count > 0) {
            for (i in 0 until count) {
                if (i == position) {
                    binding.mTabLayout.getTitleView(i).setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        18f
                    )
                    binding.mTabLayout.getTitleView(i).setTypeface(
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    )

                } else {
                    binding.mTabLayout.getTitleView(i).setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f
                    )
                    binding.mTabLayout.getTitleView(i).setTypeface(
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    )
                }
            }
        }
    }

    /**
     * The single-argument setTextSize sizes in scaled pixels (sp), not the dip units used by
     * updateTabView.
     */
    private fun updateTabSize(position: Int, select: Boolean) {

        val textView = binding.mTabLayout.getTitleView(position)
        if (select) {
            textView.setTextSize(
                18f
            )
            textView.setTypeface(
                Typeface.defaultFromStyle(Typeface.BOLD)
            )
        } else {
            binding.mTabLayout.getTitleView(position).setTextSize(
                14f
            )

            textView.setTypeface(
                Typeface.defaultFromStyle(Typeface.NORMAL)
            )
        }
    }

    /**
     * Writes into the tv_title view inside the toolbar, so binding must already be inflated.
     */
    protected fun setToolbarTitle(title:String){
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text=title

    }

}
