/*
 * Builds and drives a home-page header made of a horizontal tab strip and an image banner. getView
 * inflates the binding and attaches the lazily created tab adapter, so it must run before
 * updateTabBg or setData, which read the lateinit headerView. Tapping a tab, on the row or on a
 * child view, goes through updateTabUI, which moves the single checked flag, redraws the strip and
 * reports the chosen Menu_list through onTabAction. The constructor casts context to Activity, so
 * a non-Activity context throws at construction.
 */
package com.calberel.smy_homepage.adapter.header

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.adapter.BannerImageCommonAdapter
import com.calberel.smy_basemodule.widght.adapter.CommonwealProductAdapter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.HeaderCommonwealBannerBinding
import com.calberel.smy_homepage.dto.CommonwealHeaderBanner
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class HeaderCommonwealBanner(var context: Context) {
    lateinit var headerView: HeaderCommonwealBannerBinding
    var activity: Activity = context as Activity

    /**
     * Starts at 0, so tab 0 is treated as already selected: tapping it first fires no callback,
     * and setTab does not reset it.
     */
    var currentTabPos = 0
    var onTabAction: ((Menu_list) -> Unit)? = null

    private val mTitleAdapter by lazy {
        CommonwealProductAdapter(context)
        .apply {
            setOnItemClickListener { adapter, view, position ->
                updateTabUI(position)
            }
            setOnItemChildClickListener { adapter, view, position ->
                updateTabUI(position)
            }
        }
    }

    fun getView(): ConstraintLayout {
        headerView = HeaderCommonwealBannerBinding.inflate(activity.layoutInflater)
        headerView.rvTitle.apply {
            layoutManager = LinearLayoutManager(this@HeaderCommonwealBanner.context, RecyclerView.HORIZONTAL, false)
            adapter = mTitleAdapter
        }
        return headerView.root
    }

    /**
     * Returns early when pos is already current, so repeat taps neither redraw nor call
     * onTabAction; pos must be a valid index into the adapter data.
     */
    internal fun updateTabUI(pos: Int) {
        if (currentTabPos == pos) return
        currentTabPos = pos
        for (menu_list in mTitleAdapter.data) {
            menu_list.setCheck(false)
        }
        mTitleAdapter.data[pos].setCheck(true)
        mTitleAdapter.notifyDataSetChanged()
        onTabAction?.invoke(mTitleAdapter.data[pos])
    }

    fun setTab(list: List<Menu_list?>?) {
        mTitleAdapter.setNewData(list)
    }

    /**
     * Position 0 gets a plain white strip; any other position, e.g. 2, gets the rounded-top
     * drawable.
     */
    fun updateTabBg(pos: Int) {
        if (pos == 0) {
            headerView.flTab.setBackgroundColor(Color.WHITE)
        } else {
            headerView.flTab.setBackgroundResource(R.drawable.shape_corner20_f9f9f9_top)
        }
    }

    /**
     * The indicator container is hidden first, so a null or empty list leaves it hidden and the
     * banner keeps its previous images.
     */
    fun setData(list: MutableList<CommonwealHeaderBanner>?) {
        headerView.fl.gone()
        if (list != null && list.size > 0) {
            val imageUrlList: MutableList<String> = ArrayList()
            for (item in list) {
                imageUrlList.add(item.img_url)
            }
            // The indicator container is only shown when there is more than one image
            headerView.fl.visiable(list.size > 1)
            headerView.imgBanner.apply {
                setIndicator(headerView.circleRoundIndicator, false)
                setAdapter(BannerImageCommonAdapter(imageUrlList))
                // Banner taps are accepted but do nothing.
                setOnBannerListener { data, position ->  }
            }
        }
    }


}
