/*
 * Builds the hot-events header for a RecyclerView. getView inflates the section, wires its inner
 * list to HoteventsAdapter and sets both click handlers, and the setters then fill that view.
 * setData, setTitle and setSubTitle all act on headerView, so before getView they do nothing.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.HotActivityDto
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * @Description: 热门活动headView，"全部"打开活动列表，点一项打开活动页
 */
class HoteventsHeader(
    var context: Context,
    var recyclerView: RecyclerView
) {
    /**
     * The cast needs an Activity context; any other Context throws ClassCastException at
     * construction.
     */
    var activity: Activity = context as Activity
    var headerView: View? = null
    private val adapter = HoteventsAdapter()

    fun getView(): View {
        // Inflated against recyclerView for its layout params but not attached. Calling getView
        // again builds a new view and replaces headerView.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_hotevents, recyclerView, false)
        headerView?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            WebActivity.open(activity, item.title, item.url, 0)
        }
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.apply {
            showAllTextView()
            onClickAllTextView {
                // Opens the full event list through the router, starting from the host activity.
                AppRouter.getInstance().build("/home/path/EventListActivity").navigation(activity)
            }
        }
        // headerView was assigned just above, so the non-null assertion holds here.
        return headerView!!
    }

    fun setData(list: List<HotActivityDto>?) {
        // An empty list hides the whole section.
        headerView?.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.setNewData(list)
    }

    fun setTitle(title: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(subTitle: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(subTitle)
    }

    /**
     * 活动：封面和标题
     */
    class HoteventsAdapter : BaseQuickAdapter<HotActivityDto, BaseViewHolder>(R.layout.item_home_hotevents) {
        override fun convert(helper: BaseViewHolder, item: HotActivityDto) {
            GlideWrapper.loadRounddedCornersImage(item.img_url, helper.getView<ImageView>(R.id.iv_cover), 6)
            helper.setText(R.id.tv_name, item.title)
        }
    }
}
