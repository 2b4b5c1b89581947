/*
 * Builds a home-page list header that shows up to three recommended themes and an optional
 * advertisement banner. getView must be called first: it inflates the layout into headerView.
 * Every other method finds its views through headerView with safe calls, so calling them earlier
 * does nothing, except initBanner, which throws. setData switches sections on or off, binds each
 * theme slot and wires click handlers that log an analytics event and open a topic detail screen.
 * It then reads the cached advertisement config to fill the banner.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.home.RecommendThemeDto
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner

class RecommendThemeHeader(
    var context: Context, var recyclerView: RecyclerView
) {
    /**
     * Stays null until getView runs, so lookups before that resolve to null and their updates are
     * skipped.
     */
    var headerView: View? = null
    var activity: Activity
    var layoutInflater: LayoutInflater? = null

    init {
        // The constructor's context must be an Activity: this cast throws ClassCastException
        // otherwise, and navigation and analytics both need the activity.
        activity = context as Activity
    }


    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // recyclerView is passed only to supply layout params; attachToRoot is false, so the
        // returned view still has to be added by the caller.
        headerView = this.activity.layoutInflater.inflate(R.layout.home_head_recommend_theme, recyclerView, false)
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)
            ?.onClickAllTextView{
                val map: MutableMap<String, String> =
                    HashMap()
                map["home_zttj_all"] = "全部点击"
                MobclickAgent.onEvent(activity, "home_zttj", map)
                AppRouter
                    .getInstance()
                    .build("/video/path/VideoTopicActivity")
                    .withInt("from", -2)
                    .navigation(activity)
            }
        // The theme section starts hidden and is only shown once setData receives a non-empty
        // list.
        headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility = View.GONE
        // headerView was just assigned from inflate, so the non-null assertion holds here.
        return headerView!!
    }


    /**
     * Reads the cached advertisement positions and uses the first entry whose key is
     * topic_recommend. If the cache is empty or no entry matches, initBanner is never called and
     * the banner keeps whatever visibility it already had.
     */
    private fun initAdvertisementBanner() {
        val advertisement = MainMMKV.get().getObject("position_advertisement")
        if (advertisement != null) {
            val list: List<AdvertisementBean> = advertisement as List<AdvertisementBean>
            if (list.isNotEmpty()) {
                for (item in list) {
                    if (item.key == "topic_recommend") {
                        initBanner(item.items)
                        break
                    }
                }
            }
        }
    }

    private fun initBanner(list: List<AdvertisementBean.Item>?) {
        // A null or empty item list hides the banner and stops before any adapter is set.
        if (list == null || list.isEmpty()) {
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility = View.GONE
            return
        } else {
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility = View.VISIBLE
        }
        // Runs after the visibility update, so it throws whenever headerView is null or the layout
        // has no adBanner.
        if (headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner) ==
            null
        ) {
            throw NullPointerException("null cannot be cast to non-null type com.youth.banner.Banner<com.bratetra.basecomponet.common.bean.AdvertisementBean.Item, com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter>")
        }

        headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.run {
            // Each tap passes the tapped item to SmyJumpManager.jumpAdvertisement with the
            // header's context.
            setAdapter(CommonAdvertisementAdapter(list))
            setOnBannerListener { data, _ ->
                SmyJumpManager.jumpAdvertisement(data, this@RecommendThemeHeader.context)
            }
        }
    }

    fun setData(recommendThemeList: List<RecommendThemeDto>?) {
        // An empty or null list hides all three theme containers and returns early, so the
        // advertisement banner is not refreshed on this path.
        if (recommendThemeList == null || recommendThemeList.isEmpty()) {
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility = View.GONE
            return
        }


        headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility = View.VISIBLE
        headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.VISIBLE
        headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.VISIBLE
        // The second and third cards are hidden first and only re-shown by their loop slot. For
        // example, a list of size 2 shows the top card and cltTwo, while cltThree stays gone.
        // Items past index 2 fall into the empty else branch and are ignored.
        headerView?.findViewById<ConstraintLayout>(R.id.cltTwo)?.visibility = View.GONE
        headerView?.findViewById<ConstraintLayout>(R.id.cltThree)?.visibility = View.GONE
        for (i in recommendThemeList.indices) {
            when (i) {
                0 -> {
                    // The first theme uses a plain image load; slots 1 and 2 use rounded corners
                    // with radius 3.
                    GlideWrapper.loadImage(recommendThemeList[0].img_url, headerView?.findViewById(R.id.imgTop))
                    headerView?.findViewById<TextView>(R.id.tvTitle)?.text = recommendThemeList[0].title
                    // Each displayed theme needs a non-null tag array, because the !! throws
                    // NullPointerException otherwise.
                    val tagList: Array<String> = recommendThemeList[i].tag!!
                    // Both tag views are hidden before the loop, so only existing tags reappear.
                    // For example, tags ["a"] shows "a" in tv_tag1 and leaves tv_tag2 gone; a
                    // third tag or more is ignored.
                    headerView?.findViewById<TextView>(R.id.tv_tag1)?.visibility = View.GONE
                    headerView?.findViewById<TextView>(R.id.tv_tag2)?.visibility = View.GONE
                    for (j in tagList.indices) {
                        when (j) {
                            0 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag1)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag1)?.text = tagList[j]
                            }
                            1 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag2)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag2)?.text = tagList[j]
                            }
                            else -> {

                            }
                        }
                    }
                }
                1 -> {
                    // Re-shows the container hidden above, since the list has at least two items.
                    headerView?.findViewById<ConstraintLayout>(R.id.cltTwo)?.visibility = View.VISIBLE

                    GlideWrapper.loadRounddedCornersImage(
                        recommendThemeList[1].img_url,
                        headerView?.findViewById(R.id.imgTwo), 3
                    )
                    headerView?.findViewById<TextView>(R.id.tvTitle2)?.text = recommendThemeList[1].title
                    val tagList: Array<String> = recommendThemeList[i].tag!!
                    // Same two-tag pattern as slot 0, targeting the second card's tag views.
                    headerView?.findViewById<TextView>(R.id.tv_tag12)?.visibility = View.GONE
                    headerView?.findViewById<TextView>(R.id.tv_tag22)?.visibility = View.GONE
                    for (j in tagList.indices) {
                        when (j) {
                            0 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag12)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag12)?.text = tagList[j]
                            }
                            1 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag22)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag22)?.text = tagList[j]
                            }
                            else -> {

                            }
                        }
                    }
                }
                2 -> {
                    // Shown only when the list has a third item.
                    headerView?.findViewById<ConstraintLayout>(R.id.cltThree)?.visibility = View.VISIBLE

                    GlideWrapper.loadRounddedCornersImage(
                        recommendThemeList[2].img_url,
                        headerView?.findViewById(R.id.imgThree), 3
                    )
                    headerView?.findViewById<TextView>(R.id.tvTitle3)?.text = recommendThemeList[2].title
                    val tagList: Array<String> = recommendThemeList[i].tag!!
                    // Same two-tag pattern, targeting the third card's tag views.
                    headerView?.findViewById<TextView>(R.id.tv_tag13)?.visibility = View.GONE
                    headerView?.findViewById<TextView>(R.id.tv_tag23)?.visibility = View.GONE
                    for (j in tagList.indices) {
                        when (j) {
                            0 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag13)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag13)?.text = tagList[j]
                            }
                            1 -> {
                                headerView?.findViewById<TextView>(R.id.tv_tag23)?.visibility = View.VISIBLE
                                headerView?.findViewById<TextView>(R.id.tv_tag23)?.text = tagList[j]
                            }
                            else -> {

                            }
                        }
                    }
                }
                else -> {

                }
            }
        }

        // All three listeners are set whatever the list size. The cltTwo and cltThree handlers
        // index items 1 and 2, so they depend on those containers staying GONE, and thus
        // unclickable, when the list is shorter.
        headerView?.findViewById<ImageView>(R.id.imgTop)?.setOnClickListener {
            // Navigation and logging happen only when the theme id is non-null. The logged value
            // is the theme title with a fixed prefix.
            recommendThemeList[0]?.id?.let {
                open(
                    it
                )
                val map: MutableMap<String, String> = HashMap()
                map["home_zttj_click"] = "主题名:" + recommendThemeList[0].title
                MobclickAgent.onEvent(activity, "home_zttj", map)
            }
        }
        headerView?.findViewById<ConstraintLayout>(R.id.cltTwo)?.setOnClickListener {
            // Mirrors the top-card handler for the second theme.
            recommendThemeList[1]?.id?.let {
                open(
                    it
                )
                val map: MutableMap<String, String> = HashMap()
                map["home_zttj_click"] = "主题名:" + recommendThemeList[1].title
                MobclickAgent.onEvent(activity, "home_zttj", map)
            }
        }
        headerView?.findViewById<ConstraintLayout>(R.id.cltThree)?.setOnClickListener {
            // Mirrors the top-card handler for the third theme.
            recommendThemeList[2]?.id?.let {
                open(
                    it
                )
                val map: MutableMap<String, String> = HashMap()
                map["home_zttj_click"] = "主题名:" + recommendThemeList[2].title
                MobclickAgent.onEvent(activity, "home_zttj", map)
            }
        }
        // The banner is rebuilt on every non-empty setData call, after the theme cards are bound.
        initAdvertisementBanner()

    }

    /**
     * Opens the topic detail screen from the activity, passing the theme id as the string extra
     * "id".
     */
    fun open(id: String) {
        AppRouter
            .getInstance()
            .build("/video/path/TopicDetailActivity")
            .withString("id", id)
            .navigation(activity)
    }

    /**
     * Forwards to the title widget; this has no effect before getView has inflated the header.
     */
    fun setTitle(title: String) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmyTitle(title)
    }

    /**
     * A nullable subtitle is passed through unchanged to the title widget.
     */
    fun setSubTitle(s: String?) {
        headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)?.setSmySubTitle(s)
    }

}
