/*
 * Builds a home-page header section that shows a titled list of follow-group entries, with a "更多"
 * label that opens the full-list screen. getView must be called first, because setTitle and
 * initView write to the lateinit binding it creates, and using that binding earlier throws.
 * initView hides the section for a null or empty list; otherwise it attaches the lazily built
 * adapter and gives it the list. Tapping an item, or one of its child views, opens a mini program
 * when jump_type is 2 or a web page when it is 1; any other value does nothing.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.NoviceFollowGroupAdapter
import com.calberel.smy_guide.databinding.HeaderHomeNoviceFollowGroupBinding
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.ex.jumpMiniProgram
import org.greenrobot.eventbus.EventBus

class HomeNoviceFollowGroupHeader(context: Context) {
    var mContext: Context = context
    /**
     * The cast throws ClassCastException at construction if the context is not an Activity; here
     * the activity only supplies the layout inflater.
     */
    var activity: Activity = context as Activity
    lateinit var headerView: HeaderHomeNoviceFollowGroupBinding


    fun getView(): View {
        // Each call inflates a new binding and replaces headerView, so later setTitle and initView
        // calls act only on the most recently returned view.
        headerView = HeaderHomeNoviceFollowGroupBinding.inflate(activity.layoutInflater)
        headerView.stv.showAllTextView()
        headerView.stv.getAllTextView()?.text = "更多"
        headerView.stv.onClickAllTextView {
            //跳转
            AppRouter.getInstance()
                .build("/guide/path/NoviceFollowGroupActivity")
                .navigation()

        }
        return headerView.root
    }

    fun setTitle(title: String?, subTitle: String?) {
        headerView.stv.setSmyTitle(title)
        headerView.stv.setSmySubTitle(subTitle)
    }

    /**
     * The adapter is created on first use in initView, so its listeners are set once and the same
     * adapter is reused on later initView calls.
     */
    private val adapter: NoviceFollowGroupAdapter by lazy {
        NoviceFollowGroupAdapter().apply {
            //添加点击事件
            setOnItemChildClickListener { adapter, view, position ->
                getItem(position)?.let {
                    // A jump_type of 2 opens a mini program using original_id and jump_url, 1
                    // opens a web page, and any other value is ignored.
                    if (it.jump_type == 2) {//小程序
                        jumpMiniProgram(context, null, it.original_id, it.jump_url)
                    } else if (it.jump_type == 1) {//H5
                        // The web page is opened indirectly: the event goes to the default
                        // EventBus, so the screen change happens in whatever subscriber handles
                        // it; param1 is empty and param2 carries jump_url.
                        ActivityEvent("open", "WebActivity").run {
                            setParam1("")
                            setParam2(it.jump_url)
                            EventBus.getDefault().post(this)
                        }
                    }
                }
            }

            // This repeats the child-click branch, so a tap on the whole item behaves the same as
            // a tap on one of its child views.
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.let {
                    if (it.jump_type == 2) {//小程序
                        jumpMiniProgram(context, null, it.original_id, it.jump_url)
                    } else if (it.jump_type == 1) {//H5
                        ActivityEvent("open", "WebActivity").run {
                            setParam1("")
                            setParam2(it.jump_url)
                            EventBus.getDefault().post(this)
                        }
                    }
                }
            }
        }
    }

    fun initView(list: List<TourCommunityBean.TourCommunityData>?) {
        // For example, an empty list hides llShop and returns before the adapter is attached or
        // even created.
        if (list.isNullOrEmpty()) {
            headerView.llShop.visibility = View.GONE
            return
        } else {
            headerView.llShop.visibility = View.VISIBLE
        }


        headerView.recyclerView.adapter = adapter
        adapter.setNewData(list)
    }
}
