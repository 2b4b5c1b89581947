/*
 * Inflates a museum-styled topics header for a RecyclerView and fills it with TopicBean items
 * through a TopicListMuseumAdapter. Call getView before setData, setTitle or setSubTitle, because
 * until then headerView is null and those calls silently skip. Tapping "all" opens the video topic
 * screen with from set to 5, and tapping a row opens the topic detail for that row's id.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.TopicListMuseumAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.TopicBean
import com.bratetra.ex.gone

class HotTopicMuseumHeader (var context: Context, var recyclerView: RecyclerView)  {
    var layoutInflater: LayoutInflater? = null
     var headerView: View?=null
    /**
     * The cast is eager, so building this header with a non-Activity Context fails at once.
     */
    var activity=context as Activity
    var list: List<Menu_list>?=null
    var pro_id=0
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // With attachToRoot false, the view is only returned and is not added to recyclerView.
        headerView = activity.layoutInflater
            .inflate(R.layout.home_head_topics_museum, recyclerView, false)
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.showAllTextView()

        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.onClickAllTextView {
            AppRouter.getInstance().build("/video/path/VideoTopicActivity")
                .withInt("from",5)
                .navigation(activity)
        }

        // headerView was set on the line above, so the non-null assertion holds after inflation.
        return headerView!!
    }

    fun setData(items:List<TopicBean>) {
        // The title and the list get the same emptiness flag, so they change together.
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.gone(items.isEmpty())
        headerView?.findViewById<RecyclerView>(R.id.rec_topic)?.gone(items.isEmpty())
        // Each call builds a fresh adapter, and listeners on an earlier one go with it.
        val topicListAdapter= TopicListMuseumAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_topic)?.adapter=topicListAdapter
        topicListAdapter.setNewData(items)
        topicListAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id",items.get(position).id)
                .navigation(context)

        }

    }

    fun setTitle(title:String) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(s: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(s)
    }


}
