/*
 * Builds the video section header: a title view plus a horizontal strip of selectable category
 * tabs. getView inflates the layout and binds the tab adapter. The title setters and the strip's
 * visibility only act on views found there, so they are ignored before getView. updateVideoTitle
 * still fills the lazily created adapter even then. Tapping a tab makes it the only checked one
 * and reports its numeric id through onTitleSelect.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.FmTitleProLineAdapter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.MenuBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.visiable

/**
 * 金说视频
 */
class GoldSayVideoTitleHeader(var context: Context, var recyclerView: RecyclerView) {
    var activity: Activity = context as Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var shtv: SmyHomeTitleView? = null
    var rv_video_title: RecyclerView? = null

    /**
     * The adapter is created on first access from either getView or updateVideoTitle, and its
     * listener reacts to child-view clicks reported by the adapter.
     */
    val mTitleAdapter: FmTitleProLineAdapter by lazy {
        FmTitleProLineAdapter(context).also {
            it.setOnItemChildClickListener { _, _, position ->
                it.data.forEach { title ->
                    title.check = false
                }
                // Clearing every flag first keeps exactly one tab checked, and the full notify
                // redraws both the old and the new selection.
                it.data[position].check = true
                it.notifyDataSetChanged()
                // Listeners receive the tab's id rather than its position, and nothing is reported
                // when onTitleSelect is unset.
                onTitleSelect?.invoke(it.data[position].id)
            }
        }
    }

    var onTitleSelect: ((Int) ->Unit)? = null


    fun getView():View{
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_head_video_title, recyclerView, false)
        shtv = headerView?.findViewById(R.id.shtv)
        rv_video_title = headerView?.findViewById(R.id.rv_video_title)
        rv_video_title?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_video_title?.adapter = mTitleAdapter
        return headerView!!
    }

    fun updateVideoTitle(list: List<MenuBean>?) {
        // A null or empty list hides the strip but leaves the adapter's previous tabs in place.
        rv_video_title?.visiable(!list.isNullOrEmpty())

        if(!list.isNullOrEmpty()){
            val shortVideoMenus = mutableListOf<Menu_list>()
            list.forEachIndexed { index, it ->
                val menuList = Menu_list()
                // The first menu starts checked, matching the single-selection rule of the click
                // handler.
                menuList.check = index == 0
                menuList.title = it.name
                // A null id becomes 0 and "7" gives 7, while a non-numeric id throws
                // NumberFormatException.
                menuList.id = (it.id ?: "0").toInt()
                shortVideoMenus.add(menuList)
            }
            // Replaces all tabs, so any earlier selection is discarded and no onTitleSelect call
            // is made for the default first tab.
            mTitleAdapter.setNewData(shortVideoMenus)
        }
    }

    /**
     * 设置
     */
    fun setSubTitleVideo(content: String?) {
        shtv?.setSmySubTitle(content)
    }

    /**
     * 设置
     */
    fun setTitle(title: String) {
        shtv?.setSmyTitle(title)
    }

}
