/*
 * Builds a header view for a RecyclerView that shows a titled list of topics. getView inflates the
 * layout and must run first, because setData, setTitle and setSubTitle reach the views through
 * headerView and quietly do nothing while it is null. The title's "all" link opens the video topic
 * screen, and each list item opens a topic detail screen keyed by that item's id, both through
 * AppRouter.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.TopicListAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.TopicBean
import com.bratetra.ex.gone

class HotTopicHeader(var context: Context, var recyclerView: RecyclerView) {
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    /**
     * The cast runs at construction, so a Context that is not an Activity throws
     * ClassCastException here.
     */
    var activity = context as Activity
    var list: List<Menu_list>? = null
    var scenics: HomeNarrationEntity.ScenicType? = null
    var pro_id = 0
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The parent supplies layout params, but attachToRoot is false, so the caller must add the
        // returned view itself.
        headerView = activity.layoutInflater
            .inflate(R.layout.home_head_topics, recyclerView, false)
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.showAllTextView()

        // VideoTopicActivity
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.onClickAllTextView {
            AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                .withInt("from",5)
                .navigation(activity)

        }


        // headerView was assigned just above, so the assertion holds once inflation succeeds.
        return headerView!!
    }

    fun setData(items: List<TopicBean>) {
        // The title and the list both receive items.isEmpty(), so they change together.
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.gone(items.isEmpty())
        headerView?.findViewById<RecyclerView>(R.id.rec_topic)?.gone(items.isEmpty())
        // A new adapter is made on every call and replaces any earlier one on the list.
        val topicListAdapter = TopicListAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_topic)?.adapter = topicListAdapter
        topicListAdapter.setNewData(items)
        topicListAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", items.get(position).id)
                .navigation(context)

        }

    }

    fun setTitle(title: String) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(s: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(s)
    }


}
