/*
 * Builds a header holding a horizontal list of items, and routes taps to a guide's homepage, a
 * mini program or a web page. getView inflates the view binding, gives the RecyclerView a
 * GoodTeacherGoldSayAdapter and registers the click listeners. setData then hides the whole header
 * for a null or empty list, or shows it and hands the list to the adapter. The item click and the
 * buy button share one dispatch on jump_type: 2 opens a mini program, 1 posts an ActivityEvent,
 * and other values do nothing. headerView is lateinit, so setData, setTitle or setSubTitle throw
 * if called before getView.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.GoodTeacherGoldSayAdapter
import com.calberel.smy_homepage.databinding.HomeHeadGoodTeacherGoldSayBinding
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable

import org.greenrobot.eventbus.EventBus

/**
 * isJq decides whether the title shows its question icon, and it is also passed on to the adapter.
 */
class GoldSayGoodTeacherHeader(context: Context,
                               recyclerView: RecyclerView,
                               viewModel: HomeVIewModel?,
                               val isJq: Boolean = false
) {
    var context: Context = context
    var layoutInflater: LayoutInflater? = null
    var recyclerView: RecyclerView = recyclerView
    /**
     * The cast fails unless context is an Activity, and viewModel!! below throws for a null view
     * model.
     */
    var activity: Activity = context as Activity
    lateinit var headerView: HomeHeadGoodTeacherGoldSayBinding
    var pro_id: Int = 0
    var viewModel: HomeVIewModel = viewModel!!
    var list: List<Menu_list>? = null
    var adapter: GoodTeacherGoldSayAdapter? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = HomeHeadGoodTeacherGoldSayBinding.inflate(
            activity.layoutInflater,
            recyclerView,
            false
        )
        // The list is horizontal and not reversed, so items scroll sideways in adapter order.
        headerView.rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        headerView.shtv.showQuestionImg(isJq)
        // Tapping the title's question icon opens WebActivity on the jq_jump_url read from
        // H5URLMMKV at tap time.
        headerView.shtv.onClickQuestion {
            WebActivity.open(activity, "", H5URLMMKV.get().jq_jump_url, 0);
        }
        adapter = GoodTeacherGoldSayAdapter(isJq)
        headerView.rv.adapter = adapter
        // The lambda's own adapter parameter shadows the field, so the body reads items through
        // this.adapter.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cl_say || view.id == R.id.iv_avatar) {
                // Open the homepage of the guide behind this item
                val data: Any? = this.adapter?.data?.get(position)?.guider_info?.guider_id
                // The guide id goes through toString() and is passed as the string extra "id" to
                // the guide homepage route.
                AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                    .withString("id",data.toString())
                    .navigation(context)
            }else if (view.id == R.id.buyTv) {
                // The buy button uses the same jump_type dispatch as the whole-item click
                // registered below.
                val bean: Any? = this.adapter?.getItem(position)
                bean?.let {
                    // The cast relies on the adapter holding the GoldSay items that setData
                    // supplies.
                    val goldSay = bean as GoldSay
                    if (goldSay.jump_type == 2) {
                        jumpMiniProgram(context, goldSay.appId, goldSay.userName, goldSay.url)
                    } else if (goldSay.jump_type == 1) {
                        val activityEvent = ActivityEvent("open", "WebActivity")
                        // param1 is empty here, so the event carries only the URL in param2.
                        activityEvent.param1 = ""
                        activityEvent.param2 = goldSay.jump_url
                        EventBus.getDefault().post(activityEvent)
                    }
                }
            }
        }
        // A tap anywhere else on an item follows the same jump_type rules as the buy button.
        adapter?.setOnItemClickListener { adapter, view, position ->
            var bean: Any? = null
            if (this.adapter != null) {
                bean = this.adapter?.getItem(position)
            }
            bean?.let {
                val goldSay = bean as GoldSay
                if (goldSay.jump_type == 2) {
                    jumpMiniProgram(context, goldSay.appId, goldSay.userName, goldSay.url)
                } else if (goldSay.jump_type == 1) {
                    val activityEvent = ActivityEvent("open", "WebActivity")
                    activityEvent.param1 = ""
                    activityEvent.param2 = goldSay.jump_url
                    EventBus.getDefault().post(activityEvent)
                }
            }
        }
        return headerView.root
    }

    fun setData(list: List<GoldSay>?) {
        XLog.i("GoldSayGoodTeacherHeader", "list.isNullOrEmpty()=" + list.isNullOrEmpty())
        // A null or empty list hides the root, the list and the title together, and the adapter
        // keeps whatever data it had before.
        if (list.isNullOrEmpty()) {
            headerView.root.gone()
            headerView.rv.gone()
            headerView.shtv.gone()
        } else {
            headerView.shtv.visiable()
            headerView.root.visiable()
            headerView.rv.visiable()
            // The incoming list replaces the adapter's data rather than being appended to it.
            adapter?.setNewData(list)
        }
    }

    fun setTitle(title: String) {
        headerView.shtv.setSmyTitle(title)
    }

    fun setSubTitle(subTitle: String?) {
        headerView.shtv.setSmySubTitle(subTitle)
    }

    fun setQyTips() {

    }
}
