/*
 * Builds a header view for a "follow me learn" list section and fills it from home-page data.
 * getView() must run first: it inflates the layout into headerView and wires the "all" and "add
 * topic" buttons. setData() then writes into that same headerView. It fills a flow-laid topic list
 * and sets the title from the matching menu entry. It then shows or hides an advertisement banner
 * read from MMKV storage. Before getView(), the safe calls in setData() do nothing.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.BarrageAdapter
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.activity.Topic_ItemActivity
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.youth.banner.Banner
import kotlinx.android.synthetic.main.dest_follow_me_learn.view.*

class FollowMeLearnHeader(context: Context, var recyclerView: RecyclerView, var city_id: String) {
    var context: Context = context
    // The cast throws ClassCastException at construction if the context passed in is not an
    // Activity.
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var item: List<SalesPackage>? = null
    var language: String? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the view gets the RecyclerView's layout params but the caller
        // must add it itself.
        headerView = activity.layoutInflater.inflate(
                R.layout.dest_follow_me_learn, recyclerView, false)
        // language is passed exactly as currently set on this object, so it may be null.
        headerView?.tvAll?.setOnClickListener {
            //全部主题列表
            AppRouter.getInstance().build("/dest/path/Topic_ListActivity")
                    .withString("city_id", city_id)
                    .withString("language", language)
                    .navigation()
        }
        headerView?.tvAddTop?.setOnClickListener {
            //发起主题
            if (SmuserManager.isLogin()){
                DialogInitiateTopic.DShow(activity, city_id)
            }else{
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
            }
        }
        // Never null here, since headerView was just assigned above.
        return headerView!!
    }

    /**
     * 广告
     */
    private fun initAdvertisementBanner(){
        // Reads the cached list under this key, takes the first entry whose key matches, and
        // passes its items on. If nothing is cached, nothing matches, or the list is empty, the
        // banner's visibility is left as it was.
        MainMMKV.get().getObject("position_advertisement")?.let {
            it as List<AdvertisementBean>
        }?.takeIf { it.isNotEmpty() }?.firstOrNull {
            it.key == "follow_me_learn"
        }?.let {
            initBanner(it.items)
        }
    }

    private fun initBanner(list: List<AdvertisementBean.Item>?) {
        // A null or empty item list hides the banner instead of showing an empty carousel.
        if (list == null || list.size == 0) {
            headerView?.adBanner.apply {
                this?.visibility = View.GONE
            }
            return
        }
        headerView?.adBanner?.visibility = View.VISIBLE
        (headerView?.adBanner as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>).run {
            setAdapter(CommonAdvertisementAdapter(list))
            setOnBannerListener { data: AdvertisementBean.Item, _: Int ->
                SmyJumpManager.jumpAdvertisement(data, this@FollowMeLearnHeader.context)
            }
        }
    }

    fun setData(data: List<DestHomeDto.FollowMeLearn>,menu_title: List<DestHomeDto.MenuTitle?>) {
        val mAdapter = BarrageAdapter()
        // Every setData() call creates a fresh adapter and layout manager, replacing the previous
        // ones.
        headerView?.recyclerView?.layoutManager = FlowLayoutManager()
        headerView?.recyclerView?.adapter = mAdapter
        mAdapter.setNewData(data)
        mAdapter.setOnItemClickListener { _, _, position ->
            Topic_ItemActivity.open2(activity, city_id, null, language, false, mAdapter.data[position].id)
        }
        // If several menu entries match, the last one wins; if none match, the title keeps its
        // layout default.
        for(i in menu_title.indices){
            if (menu_title[i]?.key == "follow_me_learn"){
                headerView?.tvTitle?.run {
                    text = menu_title[i]?.name
                }
            }
        }
        initAdvertisementBanner()
    }

}
