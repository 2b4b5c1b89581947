/*
 * Builds a list header showing recommended courses: a title bar, a course list and an
 * advertisement banner. getView inflates the layout and caches the title view; later calls work on
 * that view, so it must be called first. setData shows or hides the section and, when there are
 * courses, installs a new adapter with click handling and then loads the banner entry keyed
 * "best_course_list" from the advertisement list cached in MainMMKV.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.home.BestCourseListDto
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.CourseAdapter
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner

/**
 * The context must be an Activity; the cast in init throws ClassCastException otherwise.
 */
class CourseHeader(context: Context, recyclerView: RecyclerView) {
    var context: Context
    var activity: Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var recyclerView: RecyclerView
    private var mSmyHomeTitleView: SmyHomeTitleView? = null

    init {
        this.context = context
        activity = this.context as Activity
        this.recyclerView = recyclerView
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the list only supplies layout params and the caller attaches
        // the returned header.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_course, recyclerView, false)
        mSmyHomeTitleView = headerView?.findViewById(R.id.shtv)
        return headerView!!
    }


    /***
     * 广告图
     */
    private fun initAdvertisementBanner() {
        val mAdvertisementList: List<AdvertisementBean>? =
            MainMMKV.get().getObject("position_advertisement") as List<AdvertisementBean>?
        if (mAdvertisementList != null && mAdvertisementList.isNotEmpty()) {

            for (i in mAdvertisementList.indices) {
                val mAdvertisementBean = mAdvertisementList[i]
                // Only the first matching entry is used; with no match the banner is left as it
                // is.
                if (mAdvertisementBean.key == "best_course_list") {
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
        // Both null and empty item lists hide the banner and stop here.
        if (itemList?.size == 0 || itemList == null) {
            headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.GONE
            return
        }
        headerView?.findViewById<Banner<*, *>>(R.id.adBanner)?.visibility = View.VISIBLE

        val mCommonAdvertisementAdapter = CommonAdvertisementAdapter(itemList)
        // This non-null cast fails if getView has not been called.
        val mLocalBanner = headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>
        mLocalBanner.setAdapter(mCommonAdvertisementAdapter)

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
     * 课程数据
     */
    fun setData(datas: List<BestCourseListDto>?) {
        // The early return also skips the banner, so with no courses the banner is not refreshed.
        if (datas == null || datas.isEmpty()) {
            mSmyHomeTitleView?.goneAllView(true)
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
            return
        }

        mSmyHomeTitleView?.goneAllView(false)
        mSmyHomeTitleView?.getAllTextView()?.visibility = View.GONE
        headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE

        // Each call creates a fresh adapter and listener, replacing whatever the list held before.
        val mCourseAdapter = CourseAdapter()
        headerView?.findViewById<RecyclerView>(R.id.rec_rank)?.adapter = mCourseAdapter
        mCourseAdapter.setNewData(datas)
        // The click reads the course at the clicked position from the adapter's current data and
        // opens the route with its id.
        mCourseAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.getInstance().build("/video/path/TopicDetailActivity").withString(
                "id",
                mCourseAdapter.getData()?.get(position)?.id
            ).navigation(context)

            val umMap = hashMapOf<String, String>()
            // String concatenation turns a null title into "name:null".
            umMap["home_jxkd_click"] =
                "name:" + mCourseAdapter.data?.get(position)?.title
            MobclickAgent.onEvent(activity, "home_jxkd", umMap)

        }

        // Reached only when the course list is non-empty.
        initAdvertisementBanner()
    }

    /**
     * 设置标题
     */
    fun setTitle(str: String) {
        // Unlike the guider header, setting the title here triggers no callback.
        mSmyHomeTitleView?.setSmyTitle(str)
    }

    fun setSubTitle(str: String?) {
        mSmyHomeTitleView?.setSmySubTitle(str)

    }
}
