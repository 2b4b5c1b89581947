/*
 * Base fragment that fills a ViewPager with pages its subclass supplies and binds a
 * SlidingTabLayout to it using the subclass's titles. initView copies both lists into private
 * fields, sets the adapter, attaches the tabs and then styles the titles. Tab clicks and page
 * swipes both route to updateTabView, so the selected title becomes 18dip bold and the rest 14dip
 * normal. initView only ever appends to the two lists, and clearFragmentTitle is what empties
 * them.
 */
package com.calberel.smy_basemodule.base

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.databinding.FragmentBaseTabViewpagerListBinding

abstract class BaseTabViewPagerFragment<T : BaseViewModel> :
    BaseFragmentEx<FragmentBaseTabViewpagerListBinding, T>() {
    private val fragmentLists = ArrayList<Fragment>()
    private val titleLists = ArrayList<String>()

    /**
     * Subclass supplies the pages in tab order; it is read once per initView call.
     */
    abstract fun getFragmentLists(): List<Fragment>;

    /**
     * Gives one title per fragment in the same order, since titleLists index i labels page i.
     */
    abstract fun getTitleLists(): List<String>;

    private val layoutId: Int = R.layout.activity_base_tab_viewpager_list
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBaseTabViewpagerListBinding {
        return FragmentBaseTabViewpagerListBinding.inflate(layoutInflater)

    }

    /**
     * Empties both lists so that a later initView does not append a second copy of every page and
     * title.
     */
    fun clearFragmentTitle() {
        fragmentLists.clear()
        titleLists.clear()
    }

    override fun initView() {
        fragmentLists.addAll(
            getFragmentLists()
        )
        titleLists.addAll(getTitleLists())
        var adapter = BaseFragmentPagerAdapter(fragmentLists, childFragmentManager)
        // The limit equals the page count, so the pager keeps every page alive instead of
        // destroying off-screen ones; with 5 pages, a limit of 5 reaches any page from any
        // position.
        requireView().findViewById<ViewPager>(R.id.vp).offscreenPageLimit = fragmentLists.size
        requireView().findViewById<ViewPager>(R.id.vp).adapter = adapter
        requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout)
            .setViewPager(requireView().findViewById(R.id.vp), titleLists.toTypedArray())
        requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout)
            .setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {

                    updateTabView(position)
                }

                override fun onTabReselect(position: Int) {
                }

            })
        // Styles the first tab as selected at start, since the listeners fire only on later
        // changes.
        updateTabView(0)
        requireView().findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                updateTabView(position)
            }

        })


    }

    /**
     * Restyles every title from scratch rather than only the old and new ones: position 1 with 3
     * tabs gives tab 1 at 18dip bold and tabs 0 and 2 at 14dip normal. With no tabs the loop does
     * nothing.
     */
    private fun updateTabView(position: Int) {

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
     * Styles one title only; the single-argument setTextSize sizes in scaled pixels (sp), unlike
     * the dip units used in updateTabView.
     */
    private fun updateTabSize(position: Int, select: Boolean) {

        val textView = requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).getTitleView(position)
        if (select) {
            textView.setTextSize(
                18f
            )
            textView.setTypeface(
                Typeface.defaultFromStyle(Typeface.BOLD)
            )
        } else {
            requireView().findViewById<SlidingTabLayout>(R.id.mTabLayout).getTitleView(position).setTextSize(
                14f
            )

            textView.setTypeface(
                Typeface.defaultFromStyle(Typeface.NORMAL)
            )
        }
    }


}
