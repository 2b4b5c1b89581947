/*
 * Builds a list header with a titled row of menu tabs above a pager that holds one
 * MustTravelFragment per menu item, and keeps the highlighted tab and the current page in step.
 * getView must run first, because it inflates the layout and stores headerView. setData and
 * initPage reach the screen only through safe calls on headerView, so before getView they change
 * no views. setData copies the menu list, sets the title from the "must_travel" entry and calls
 * initPage, which rebuilds the fragments, the pager adapter and the tab list from item. Tab clicks
 * and page changes both move the highlight through each item's isCheck flag.
 */
package com.calberel.smy_destination.adapter.header

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calberel.smy_basemodule.base.BaseFragmentPagerAdapter
import com.calberel.smy_basemodule.widght.MyTourViewPager
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.CityMenuAdapter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.fragment.DestinationDetailsFragment
import com.calberel.smy_destination.ui.fragment.MustTravelFragment
import com.bratetra.basecomponet.common.bean.Menu_list
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class MustTravelHeader(context: Context, recyclerView: SwipeRecyclerView, city_id: String, fg: DestinationDetailsFragment) {
    var context:Context = context
    val recyclerView = recyclerView
    /**
     * The cast throws ClassCastException when the given context is not a FragmentActivity.
     */
    var activity:FragmentActivity =  context as FragmentActivity
    var layoutInflater: LayoutInflater?=null
    var city_id = city_id
    var oldCount = 0
    var headerView:View?=null
    var item:ArrayList<Menu_list>?=null
    var fragments:ArrayList<Fragment> = ArrayList()
    val fg =fg
    var pagerAdapter:BaseFragmentPagerAdapter?=null
    /**
     * Read only while initPage builds the fragments, so it must be set before setData to reach
     * them; setting it later leaves the existing fragments unchanged.
     */
    var onShowAllHeaderAction:((key:String)->Unit)?=null

    /**
     * 标题
     */
    val mTitleProAdapter: CityMenuAdapter by lazy { CityMenuAdapter(context) }


    /**
     * Each call inflates a new view and replaces headerView, so later setData calls update only
     * the most recently returned view.
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val  headerView = activity.layoutInflater.inflate(R.layout.dest_home_must_travel,this.recyclerView,false)
        this.headerView=headerView
        oldCount = 0
        return headerView
    }

    @SuppressLint("SetTextI18n")
    fun setData(list: ArrayList<Menu_list>?, menu_title: List<DestHomeDto.MenuTitle>) {
        // A new list is built on each call, so a null list gives an empty item and a pager with no
        // pages. The Menu_list objects themselves are the caller's, so flags set later change them
        // too.
        this.item = ArrayList()
        if (list != null) {
            this.item?.addAll(list)
        }

        // Stops at the first entry whose key is "must_travel". If there is none, the title keeps
        // whatever text it already had.
        for (i in 0..menu_title.size - 1) {

            if (menu_title[i]?.key == "must_travel") {
                this.headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(menu_title[i]?.name)
                this.headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle("")
                this.headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySecondTitle(menu_title[i]?.right_name)
                break
            }

        }
        initPage()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initPage() {

        // The previous adapter is given the pager through clear before a new adapter replaces it.
        if(this.pagerAdapter!=null)
        {
            pagerAdapter?.clear(this.headerView?.findViewById<MyTourViewPager>(R.id.viewpager))
        }
        this.fragments = ArrayList()
            if(this.item!=null && this.item!!.isNotEmpty())
            {
                for(i in 0..this.item!!.size-1)
                {
                    // Only the first item is marked checked here, and other items' flags are not
                    // reset. With three items, item 0 becomes true and items 1 and 2 keep their
                    // earlier values until a tab click or page change clears them.
                    if(i==0)
                    {
                        item!![i].isCheck=true
                    }
                    // Fragment i gets this header's city_id and item i's key, so page order
                    // matches tab order.
                    this.fragments.add(MustTravelFragment.newInstance(this.city_id,item!![i].key).apply {
                        onShowAllAction = onShowAllHeaderAction
                    })
                }
            }

        // The fragments are held by fg's child fragment manager, so they belong to that fragment.
        this.pagerAdapter=  BaseFragmentPagerAdapter( this.fragments,fg.childFragmentManager)
        this.headerView?.findViewById<MyTourViewPager>(R.id.viewpager)?.adapter=this.pagerAdapter
        this.headerView?.findViewById<MyTourViewPager>(R.id.viewpager)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Page index i is used directly as the tab index, which holds because both the tabs
            // and the fragments come from item in the same order.
            override fun onPageSelected(i: Int) {

                //将所有的置为选中false之后发来对应的选中项
                mTitleProAdapter.data.forEach { it.isCheck = false }
                //选中对应的角标
                mTitleProAdapter.data[i].isCheck=true
                //刷新头部选择条目的样式
                mTitleProAdapter.notifyDataSetChanged()

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        this.headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager = LinearLayoutManager(this.activity,
            LinearLayoutManager.HORIZONTAL,false)
        this.headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = mTitleProAdapter
        mTitleProAdapter.setNewData(this.item)
        // A tab click sets the highlight and moves the pager to the same position. The pager's
        // page change then runs onPageSelected, which applies the same highlight again.
        mTitleProAdapter.setOnItemChildClickListener { adapter, view, position ->
            //将所有的选中置为false
            mTitleProAdapter.data.forEach {
                it.isCheck = false
            }
            //将选中的条目置为选中状态
            mTitleProAdapter.data[position].isCheck = true
            //刷新适配器
            mTitleProAdapter.notifyDataSetChanged()
            //调度viewpager滑动到对应的部分
            headerView?.findViewById<MyTourViewPager>(R.id.viewpager)?.currentItem=(position)
        }
    }

    fun updWidth(width: Int) {

    }
}
