/*
 * Builds a "weekly recommend" list header with a row of category tabs, a horizontal scenic list, a
 * help dialog and an optional ad banner. getView inflates the layout and creates the scenic
 * adapter. setData then fills the tabs and marks the first one selected. Tapping a tab asks
 * HomeVIewModel to load scenic items for that tab's key, and the result is expected back through
 * loadListData. The header must be inflated first: every other method reaches its views through
 * headerView or adapter, which are null until getView runs.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.ui.dialog.SmyTipNewDialog
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.RecommendWeekScenicAdapter
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.gone
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.EventBus

class RecommendWeekHeader(context: Context, recyclerView: RecyclerView, viewModel: HomeVIewModel?) {

    var headerView: View? = null
    var context: Context = context
    var recyclerView: RecyclerView = recyclerView
    var activity: Activity = context as Activity
    var adapter: RecommendWeekScenicAdapter? = null
    /**
     * The constructor throws if the view model passed in is null, even though the parameter type
     * allows null.
     */
    var viewModel: HomeVIewModel = viewModel!!
    /**
     * Holds the last non-empty list given to setData; an empty call returns before replacing it.
     */
    var list: List<Menu_list>? = null
    var pro_id: Int = 0

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView =
            activity.layoutInflater.inflate(R.layout.home_head_recommend_week, recyclerView, false)
        adapter = RecommendWeekScenicAdapter()
        val rv = headerView!!.findViewById<RecyclerView>(R.id.rec_scenic)
        rv.adapter = adapter

        headerView!!.findViewById<SmyHomeTitleView>(R.id.shtv).showQuestionImg(true)

        headerView!!.findViewById<SmyHomeTitleView>(R.id.shtv).onClickQuestion{
            // The lambda reads tips when the icon is tapped, so a later setQuestionTips call still
            // changes the dialog text.
            SmyTipNewDialog(context, tips, "我知道了").show()
        }

        return headerView!!
    }

    // Uses the first cached advertisement group configured for this section
    private fun initAdvertisementBanner() {
        (MainMMKV.get().getObject("position_advertisement") as List<AdvertisementBean>?)?.also {
            // When no cached group has this key, or nothing is cached, initBanner is not called
            // and the banner keeps its layout-defined visibility.
            for (bean in it) {
                if (bean.key == "week_recommend_explain") {
                    initBanner(bean.items)
                    return
                }
            }
        }
    }

    var tips = "通过手机实现景区/博物馆的自助智能讲解，自动定位/编号导览，走到哪听到哪，仿真人跟随讲解!"

    fun setQuestionTips(tips: String?) {
        // A null argument keeps the current text, which starts as the default above.
        tips?.also {
            this.tips = it
        }
    }

    private fun initBanner(item: List<AdvertisementBean.Item>?) {
        // A null or empty item list hides the banner instead of binding an empty adapter.
        if (item == null || item.size == 0) {
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.GONE
            return
        }
        headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.VISIBLE
        val mBanner = headerView?.findViewById<Banner<*, *>>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
        mBanner.setAdapter(CommonAdvertisementAdapter(item))
        // The tap does not navigate directly. It posts an "open" event for "WebActivity" carrying
        // the item's jump_str, and an EventBus subscriber does the opening.
        mBanner.setOnBannerListener { data, position ->
            val event = ActivityEvent("open", "WebActivity")
            event.param1 = ""
            event.param2 = data.jump_str
            EventBus.getDefault().post(event)
        }
    }

    public fun setData(list: List<Menu_list>?) {
        // Density is reset against a 375-wide design before the tabs are bound, so they are
        // measured at that scale.
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        val tal = activity
        val isEmpty = list == null || list.isEmpty()
        headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.gone(isEmpty)
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.gone(isEmpty)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.gone(isEmpty)
        headerView?.findViewById<RecyclerView>(R.id.rec_scenic)?.gone(isEmpty)
        // On empty input the four sections are hidden, and the tabs, stored list and banner are
        // left as they were.
        if (isEmpty) return
        this.list = list
        var adapter = CommentExplainMenuAdapter(context)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager =
            LinearLayoutManager(tal, LinearLayoutManager.HORIZONTAL, false)
        headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = adapter
        // This sets the flag on the caller's own Menu_list objects. The tab's initial data is not
        // requested here.
        list!![0].isCheck = true
        adapter.setNewData(list)
        adapter.setOnItemChildClickListener { _, view, position ->
            val map = mutableMapOf("home_tjjj_key" to "点击tab:${adapter.data[position].title}")
            MobclickAgent.onEvent(activity, "home_tjjj", map)
            if (view != null) {
                if (view?.id == R.id.tvcate) {
                    var pos = 0
                    var size = list.size
                    if (size > 0) {
                        // The loop visits every tab and fetches only for the tapped one. For
                        // example, with 3 tabs and position 1, it fetches with list[1].key and the
                        // flags become false, true, false. Tapping the selected tab fetches again.
                        do {
                            val i = pos++
                            if (i == position) {
                                viewModel.getHomeRecommendScenic(list!![i].key)
                            }
                            list!![i].isCheck = i == position

                        } while (pos < size)
                    }

                    // A full refresh redraws every tab, because every isCheck flag may have
                    // changed.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        initAdvertisementBanner()
    }

    public fun loadListData(items: List<HomeRecommendScenicDto.Items>) {
        // The scenic list scrolls back to the first item before the new items are bound, so a new
        // tab starts at the top.
        headerView?.findViewById<RecyclerView>(R.id.rec_scenic)?.scrollToPosition(0)
        adapter?.setNewData(items)
        // The listener is replaced on each call and captures this call's items. It opens the
        // scenic screen with the item id as a string, then logs the item name.
        adapter?.setOnItemClickListener { c, view, position ->
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                .withString("id", items[position].id.toString())
                .navigation(context)
            val map = mutableMapOf("home_tjjj_1_name" to "名字:${items[position].name}")
            MobclickAgent.onEvent(activity, "home_tjjj_1", map)
        }
    }

    fun setTitle(title: String) {
        // Before getView this does nothing, since headerView is still null.
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    fun setSubTitle(title: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(title)
    }

    var layoutInflater: LayoutInflater? = null

}
