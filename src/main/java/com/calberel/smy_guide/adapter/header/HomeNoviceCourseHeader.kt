/*
 * Builds a home header with an advertisement banner and up to four novice courses, and routes
 * course taps by login and certification state. getView must run first because it creates the
 * binding that setTitle and initView use; headerView is lateinit, so calling them earlier throws.
 * initView refreshes the banner from the cached advertisement list, then fills or hides the course
 * section. The course adapter is created once and reused on every initView call.
 */
package com.calberel.smy_guide.adapter.header

import android.app.Activity
import android.content.Context
import android.view.View
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.NoviceCourseAdapter
import com.calberel.smy_guide.databinding.HeaderHomeNoviceCourseBinding
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.showDialogTip

class HomeNoviceCourseHeader(context: Context) {

    var mContext: Context = context
    /**
     * The constructor casts the context, so a context that is not an Activity throws
     * ClassCastException when the header is constructed.
     */
    var activity: Activity = context as Activity
    lateinit var headerView: HeaderHomeNoviceCourseBinding

    fun getView(): View {
        headerView = HeaderHomeNoviceCourseBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setTitle(title: String?, subTitle: String?) {
        headerView.stv.setSmyTitle(title)
        headerView.stv.setSmySubTitle(subTitle)
    }

    private fun initAdvertisementBanner() {
        // 获取轮播图数据
        @Suppress("UNCHECKED_CAST")
        (MainMMKV.get()
            .getObject("position_advertisement") as List<AdvertisementBean>?)?.let { list ->
            for (bean in list) {
                // Only the first entry with this key is used. If nothing is cached or no key
                // matches, the banner's visibility stays as it was.
                if (bean.key == "new_guide_index_vip") {
                    // 处理广告数据
                    initBanner(bean.items)
                    break
                }
            }
        }
    }

    private fun initBanner(list: List<AdvertisementBean.Item>?) {
        // A null or empty item list hides the banner, so no blank carousel takes up space.
        if (list.isNullOrEmpty()) {
            //隐藏banner
            headerView.adBanner.visibility = View.GONE
        } else {
            //现实banner
            headerView.adBanner.visibility = View.VISIBLE
            headerView.adBanner.apply {
                adapter = CommonAdvertisementAdapter(list as MutableList<AdvertisementBean.Item>?)
                // Each tapped banner item is cast back to AdvertisementBean.Item and passed to the
                // jump manager along with this activity.
                setOnBannerListener { data, _ ->
                    SmyJumpManager.jumpAdvertisement(
                        data as AdvertisementBean.Item,
                        activity
                    )
                }
            }
        }
    }

    private val adapter: NoviceCourseAdapter by lazy {
        NoviceCourseAdapter().apply {
            setOnItemClickListener { _, _, i ->
                getItem(i)?.let {
                    // Guests are sent to login. Logged-in users go straight to the course player,
                    // unless the course needs certification (is_certification == 1) and the user
                    // has not completed it; in that case a dialog offers to open the certification
                    // page.
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                    } else {
                        if(it.is_certification == 1){
                            if (Constants.isCertification) { // 已完成导游认证，跳转到课程播放页
                                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                                    .withString("id", it.id.toString())
                                    .withBoolean("isGuide", true)
                                    .navigation()
                            } else {
                                activity.showDialogTip("温馨提示", "您未完成认证，请先完成导游认证后购买课程", "去认证", "取消",
                                    false, false, null, {
                                        // Confirming the dialog opens the certification URL stored
                                        // in H5URLMMKV in a WebActivity.
                                        WebActivity.open(activity, "", H5URLMMKV.get()
                                            .tour_auth_url, 0)
                                    }, 17)
                            }
                        }else {
                            AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                                .withString("id", it.id.toString())
                                .withBoolean("isGuide", true)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    fun initView(list: List<TourCommunityBean.TourCommunityData>?) {
        // The banner is refreshed on every call, even when the course list is empty.
        initAdvertisementBanner()
        if (list.isNullOrEmpty()) {
            headerView.llShop.visibility = View.GONE
        } else {
            headerView.llShop.visibility = View.VISIBLE
            headerView.recyclerView.adapter = adapter

            val datum: MutableList<TourCommunityBean.TourCommunityData> = mutableListOf()
            // Only the first four courses are kept, so a list of six yields indices 0 to 3 in
            // datum.
            for ((index, data) in list.withIndex()) {
                if (index < 4) {
                    datum.add(data)
                }
            }

            // setNewData replaces anything the adapter held from an earlier call instead of
            // appending to it.
            adapter.setNewData(datum)

            // The "更多" link appears only when there are courses, and it opens the full course
            // list.
            headerView.stv.showAllTextView()
            headerView.stv.getAllTextView()?.text = "更多"
            headerView.stv.onClickAllTextView {
                AppRouter.getInstance().build("/guide/path/NoviceGoodCourseActivity").navigation()
            }
        }
    }
}
