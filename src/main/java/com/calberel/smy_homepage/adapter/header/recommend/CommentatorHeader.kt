/*
 * Builds a list header showing guiders: a title bar, a horizontal list of guider entries and an
 * advertisement banner. getView inflates the layout and caches the title view, so it must run
 * first; until then every later call finds a null headerView and does nothing, except initBanner,
 * whose cast fails. setData switches the whole section on or off, builds tab entries from the
 * guiders and then loads the banner from the advertisement list cached in MainMMKV. setContentData
 * fills the list through one lazily created adapter, whose item clicks open a route and send an
 * analytics event.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.common.adapter.HomeGuiderInfoAdapter
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.GuiderInfoBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner

/**
 * The context must be an Activity, because init casts it and throws ClassCastException otherwise.
 */
class CommentatorHeader(context: Context, recyclerView: RecyclerView) {
    var context: Context
    var activity: Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater?= null
    var recyclerView :RecyclerView
    private var mSmyHomeTitleView: SmyHomeTitleView? = null
    init {
        this.context = context
        activity = this.context as Activity
        this.recyclerView = recyclerView
    }

    fun getView() : View{
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView with attachToRoot false gives the header layout params suited to
        // the list without adding it there; the caller attaches the returned view.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_commentator, recyclerView, false)
        mSmyHomeTitleView = headerView?.findViewById(R.id.shtv)

        // inflate returns a non-null view, so this assertion holds right after the assignment.
        return headerView!!
    }

    /**
     * setTitle calls this after each title change.
     */
    var onTitleSelect:(()->Unit)?=null

    fun setTitleData(datas: List<Menu_list>?){
    }


    /***
     * 广告图
     */
    private fun initAdvertisementBanner() {
        // Only the first cached entry whose key is "best_guider" is used; if none matches, the
        // banner keeps its current visibility.
        val mAdvertisementList: List<AdvertisementBean>? =
            MainMMKV.get().getObject("position_advertisement") as List<AdvertisementBean>?
        if (mAdvertisementList != null && mAdvertisementList.isNotEmpty()) {

            for (i in mAdvertisementList.indices) {
                val mAdvertisementBean = mAdvertisementList[i]
                if (mAdvertisementBean.key == "best_guider") {
                    initBanner(mAdvertisementBean.items)
                    break
                }
            }
        }
    }

    /**
     * 广告图
     */
    private fun initBanner(itemList: List<AdvertisementBean.Item>?) {
        // For a null list the first test is false and the second one catches it, so both null and
        // empty lists hide the banner.
        if (itemList?.size == 0 || itemList == null) {
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.GONE
            return
        }
        headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.VISIBLE

        val mCommonAdvertisementAdapter = CommonAdvertisementAdapter(itemList)
        // Casting a null lookup to this non-null type fails, so getView must have run before this
        // point.
        val mLocalBanner = headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
        mLocalBanner.setAdapter(mCommonAdvertisementAdapter)

        // The clicked item is cast back to an advertisement item and passed with the context to
        // the jump manager.
        mLocalBanner.setOnBannerListener { data, _ ->
            (data as AdvertisementBean.Item).let {
                SmyJumpManager.jumpAdvertisement(
                    it,
                    context
                )
            }
        }
    }

    /**
     * 点评师数据
     */
    fun setData(datas: List<GuiderInfoBean?>?){
        // A null or empty list hides the container, the title bar and the guider list together.
        if (datas == null || datas.isEmpty()){
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rec_super_guider)?.visibility = View.GONE
            mSmyHomeTitleView?.goneAllView(true)
        }else{
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
            headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rec_super_guider)?.visibility = View.VISIBLE
            mSmyHomeTitleView?.goneAllView(false)
            mSmyHomeTitleView?.getAllTextView()?.visibility = View.GONE
            val tabDatas : MutableList<Menu_list> = mutableListOf()
            // Each guider becomes one tab and only index 0 is checked; for guiders [A, B] the tabs
            // are A (checked) and B (unchecked). A null entry gives a tab whose title and key are
            // null.
            for (index in datas.indices){
                val data = datas[index]
                val mMenu_list = Menu_list()
                mMenu_list.check = index == 0
                mMenu_list.title = data?.name
                mMenu_list.key = data?.type
                tabDatas.add(mMenu_list)
            }
            setTitleData(tabDatas)
        }

        // This runs in both branches, so the banner is refreshed even when there are no guiders.
        initAdvertisementBanner()

    }

    /**
     * Being lazy, one adapter and its click listener are created once and reused by every
     * setContentData call.
     */
    val adapter: HomeGuiderInfoAdapter by lazy {
        HomeGuiderInfoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean =  data[position] as GuiderInfoBean
                AppRouter.getInstance()
                    .build("/course/path/TourGuiderHomepageActivity")
                    .withString("id",bean.uid)
                    .navigation(activity)

                val umMap = hashMapOf<String, String>()
                // The event value is the prefix followed by the guider's nickname.
                umMap["home_dkjj_click"] = "大咖 "+bean.nickname
                MobclickAgent.onEvent(
                    activity,
                    "home_dkjj",
                    umMap
                )
            }
        }
    }

    /**
     * 点评师内容
     */
    fun setContentData(data : List<GuiderInfoBean>?){
        headerView?.findViewById<RecyclerView>(R.id.rec_super_guider)?.adapter = adapter
        // setNewData swaps in the given list, so each call replaces what the list showed before.
        adapter.setNewData(data)
    }

    /**
     * 设置标题
     */
    fun setTitle(str: String) {
        mSmyHomeTitleView?.setSmyTitle(str)
        // The callback fires on every call, even when the title view is missing.
        onTitleSelect?.invoke()
    }

    fun setSubTitle(str: String?) {
        mSmyHomeTitleView?.setSmySubTitle(str)

    }


}
