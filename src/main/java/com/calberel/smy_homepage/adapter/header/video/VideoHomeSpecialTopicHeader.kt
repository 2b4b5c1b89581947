/*
 * Builds a special-topic header for a video home page with the same six-item sampling as the
 * documentary header. getView inflates the binding and wires the "more" and refresh clicks.
 * setData must follow getView, since headerView is lateinit. setData stores every topic, shows up
 * to six chosen at random, and routes item taps to the topic detail page.
 */
package com.calberel.smy_homepage.adapter.header.video

import android.app.Activity
import android.content.Context
import android.view.View

import com.calberel.smy_basemodule.entity.VideoSpecialTopic
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.VideoSpecialTopicAdapter
import com.calberel.smy_homepage.databinding.HomeVideoHeadBinding
import com.bratetra.ex.visiable

class VideoHomeSpecialTopicHeader(var context: Context, private var resId: Int, var title: String) {

    /**
     * Created lazily on first use. setData installs it on the RecyclerView, and the refresh click
     * feeds it.
     */
    private val mAdapter: VideoSpecialTopicAdapter by lazy { VideoSpecialTopicAdapter() }
    private val mDataLists: MutableList<VideoSpecialTopic> = mutableListOf()

    /**
     * 记录context
     */
    var activity = context as Activity

    lateinit var headerView: HomeVideoHeadBinding

    fun getView(): View {
        headerView = HomeVideoHeadBinding.inflate(activity.layoutInflater)
        headerView.ivIcon.setImageResource(resId)
        headerView.tvTitle.text = title
        // Opens the full topic list page.
        headerView.tvQh.setOnClickListener {
            AppRouter.getInstance().build("/video/path/VideoTopicActivity").navigation(activity)
        }
        headerView.llRefersh.setOnClickListener {
            // Re-samples from the stored topics on each tap. For example, 9 topics yield a new
            // random 6 each time, and 5 topics are always shown unchanged.
            if (mDataLists.size > 6) {
                mAdapter.setNewData(mDataLists.shuffled().take(6))
            } else {
                mAdapter.setNewData(mDataLists)
            }
        }
        return headerView.root
    }

    /**
     * Replaces the stored topics with the given ones and refreshes the view.
     */
    fun setData(mutableList: MutableList<VideoSpecialTopic>) {
        mDataLists.clear()
        mDataLists.addAll(mutableList)
        headerView.recyclerView.adapter = mAdapter
        // The refresh control appears only when more than six topics exist.
        headerView.llRefersh.visiable(mDataLists.size > 6)
        if (mDataLists.size > 6) {
            mAdapter.setNewData(mDataLists.shuffled().take(6))
        } else {
            mAdapter.setNewData(mDataLists)
        }
        // Reads the id from adapter.data, which is the shuffled subset, so the tapped position
        // maps to the right topic.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", mAdapter.data[position].id.toString()).navigation(activity)
        }
    }

}
