/*
 * Builds a home-screen list header that shows a titled row of topics inside a host RecyclerView.
 * getView inflates the header with the RecyclerView as parent but not attached, and makes the
 * title bar's show-all action open a route with from set to 6. Call getView first: the other
 * methods reach the views through headerView and silently do nothing while it is null. setData
 * then fills the nested topic list.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.widght.adapter.TopicListAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.TopicBean
import com.bratetra.ex.visiable
import kotlinx.android.synthetic.main.home_head_topics.view.*

class TopicHeader(
        var context: Context,
        var recyclerView: RecyclerView,
        viewModel: HomeVIewModel?
) {
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    // The cast throws if the given context is not an Activity.
    var activity = context as Activity
    // Construction also throws when viewModel is null.
    var viewModel: HomeVIewModel = viewModel!!
    var scenics: HomeNarrationEntity.ScenicType? = null
    var pro_id = 0
    var list: List<Menu_list>? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_head_topics, recyclerView, false)
        headerView?.shtv?.showAllTextView()
        headerView?.shtv?.onClickAllTextView {
            AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                .withInt("from", 6)
                .navigation(activity)
        }
        return headerView!!
    }

    fun showView() {
        headerView?.shtv?.visiable()
        headerView?.rec_topic?.visiable()
    }

    fun setData(items: List<TopicBean>) {
        val adapter = TopicListAdapter(context)
        this.headerView?.rec_topic?.adapter = adapter
        adapter.setNewData(items)
        // A new adapter is built on each call, and the click reads from this call's items, so
        // position indexes that list.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", items[position].id)
                .navigation(context)
        }
    }

    fun setTitle(title: String) {
        headerView?.shtv?.setSmyTitle(title)
    }

    fun setSubTitle(title: String?) {
        headerView?.shtv?.setSmySubTitle(title)
    }

}
