/*
 * Builds the exhibition header for a home-page list. It has a title bar with a link to the full
 * list, a horizontal row of category tabs, a gallery-style theme banner, an optional advertisement
 * banner read from the MMKV cache, and an exhibition list. Call getView first: every other method
 * finds its views through headerView and does nothing while headerView is null. setData then shows
 * or hides the sections and wires the tabs. A tab click checks that tab, passes its value to the
 * title action and asks the view model to reload exhibitions for it. loadData fills the list
 * through one adapter built on first use.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.entity.HomeExhibitionDto
import com.calberel.smy_basemodule.entity.home.RecommendThemeDto
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_basemodule.widght.adapter.CommentExplainMenuAdapter
import com.calberel.smy_basemodule.widght.adapter.ExhibitionAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BannerExhibitionAdapter
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner

class ExhibitionHeader(context: Context, recyclerView: RecyclerView, viewModel: HomeVIewModel?) {
    /**
     * Receives the checked tab's value: once for the first tab in setData and again on each tab
     * click. It must be set before setData, or the first call is missed.
     */
    private var exhibitionTitleAction: ((Int) -> Unit)? = null
    var recyclerView: RecyclerView
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var list: List<HomeExhibitionDto.Exhibition>? = null
    var context: Context
    var activity: Activity
    var viewModel: HomeVIewModel
    var mSmyHomeTitleView: SmyHomeTitleView? = null

    init {
        this.context = context
        // The cast throws ClassCastException unless context is an Activity. The activity is needed
        // for inflation, layout managers and analytics events.
        activity = context as Activity
        this.recyclerView = recyclerView
        // A null viewModel throws here, at construction, rather than later on a tab click.
        this.viewModel = viewModel!!
    }

    /**
     * Created once, on first use by loadData, so every loadData call reuses this instance and its
     * click listener. A click opens the detail screen with the item id as a string, then logs a
     * "home_zl_tab" event carrying the item name.
     */
    val mExhibitionAdapter: ExhibitionAdapter by lazy {
        val mAdapter = ExhibitionAdapter(activity,0)
        mAdapter.setOnItemClickListener { _, _, i ->
            AppRouter.getInstance().build("/narration/path/ShowActivity")
                .withString(
                    "id",
                    mAdapter.data[i].id.toString()
                )
                .navigation(context)
            var mHashMap = HashMap<String,String>()
            mHashMap["home_zl_tab_item_click"] = "name: " + mAdapter.data[i].name
            MobclickAgent.onEvent(activity, "home_zl_tab",mHashMap)
        }
        mAdapter
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)

        // Passing recyclerView as the parent gives correct layout params, but attachToRoot is
        // false, so the caller must add the returned view itself.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_exhibition, recyclerView, false)

        mSmyHomeTitleView = headerView?.findViewById(R.id.shtv)
        mSmyHomeTitleView?.showAllTextView()
        mSmyHomeTitleView?.onClickAllTextView {
            AppRouter.getInstance().build("/narration/path/ShowListActivity")
                .navigation(context)
        }

        // Not null here, because it was assigned just above.
        return headerView!!
    }

    // Shows the cached advertisement slot keyed "exhibition", if present
    private fun initAdvertisementBanner() {
        // If the cache holds no list, or no entry with key "exhibition", initBanner is never
        // called and the ad banner keeps its current visibility.
        val advertisementList = MainMMKV.get().getObject("position_advertisement") as List<AdvertisementBean>?
        advertisementList?.let {
            if (it.isNotEmpty()) {
                for (bean in it) {
                    if ("exhibition" == bean.key) {
                        initBanner(bean.items)
                        // Only the first entry with a matching key is used.
                        break
                    }
                }
            }
        }
    }

    private fun initBanner(items: MutableList<AdvertisementBean.Item>?) {
        // A null or empty item list hides the ad banner instead of showing an empty one.
        if (items.isNullOrEmpty()) {
            headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility = View.GONE
            return
        }
        headerView?.findViewById<Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>>(R.id.adBanner)?.visibility = View.VISIBLE
        (headerView?.findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>).let {
            val adapter = CommonAdvertisementAdapter(items)
            it.setAdapter(adapter)
            // A tap passes the tapped item and this context to SmyJumpManager.
            it.setOnBannerListener { data, _ ->
                SmyJumpManager.jumpAdvertisement(data, context)
            }
        }
    }

    fun getExhibitionTitleAction(): ((Int) -> Unit)? {
        return exhibitionTitleAction
    }

    fun setExhibitionTitleAction(exhibitionTitleAction: ((Int) -> Unit)?) {
        this.exhibitionTitleAction = exhibitionTitleAction
    }

    fun setData(banner: List<RecommendThemeDto?>?, titleList: List<Menu_list>?) {
        // If either list is null or empty, every section is hidden, including the ad banner. Both
        // lists are needed to show anything.
        if(banner.isNullOrEmpty() || titleList.isNullOrEmpty()){
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
            headerView?.findViewById<View>(R.id.icd_banner)?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.visibility = View.GONE
            headerView?.findViewById<Banner<Ad_info, BannerExhibitionAdapter>>(R.id.adBanner)?.visibility = View.GONE
            mSmyHomeTitleView?.goneAllView(true)
        } else{
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
            headerView?.findViewById<View>(R.id.icd_banner)?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.visibility = View.VISIBLE
            mSmyHomeTitleView?.goneAllView(false)
            val commentExplainMenuAdapter = CommentExplainMenuAdapter(context)
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            headerView?.findViewById<RecyclerView>(R.id.rec_title)?.adapter = commentExplainMenuAdapter
            // Marks the first tab selected and reports its value. Unlike a tab click, this does
            // not call the view model.
            titleList[0].isCheck = true
            exhibitionTitleAction?.invoke(titleList[0].value)
            commentExplainMenuAdapter.setNewData(titleList)
            // Reacts only to taps on the tvcate child. It clears every check before setting
            // position i, so exactly one tab stays checked, and notifyDataSetChanged redraws all
            // tabs.
            commentExplainMenuAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, i ->
                if (view != null) {
                    if (view.id == R.id.tvcate) {
                        for (title in commentExplainMenuAdapter.data) {
                            title.isCheck = false
                        }
                        commentExplainMenuAdapter.data[i].isCheck = true
                        exhibitionTitleAction?.invoke(commentExplainMenuAdapter.data[i].value)
                        commentExplainMenuAdapter.notifyDataSetChanged()
                        // The tab value is sent as a string; for example, value 3 becomes "3".
                        viewModel.getHomeRecommendexhibition(commentExplainMenuAdapter.getData()[i].value.toString())
                        val mHashMap = HashMap<String,String>()
                        mHashMap["title_type_click"] = "类型 " + commentExplainMenuAdapter.data[i].title
                        MobclickAgent.onEvent(activity, "home_zl_tab",mHashMap)
                    }
                }
            })

            val arrayList = ArrayList<Ad_info>()
            // One Ad_info per theme, in order; a null entry still adds an item (id 0, other fields
            // null).
            for (i in banner.indices) {
                val mAd_info = Ad_info()
                // The id is parsed from a string. For example, "12" gives 12, while "abc" or a
                // null theme gives 0.
                mAd_info.id = banner[i]?.id?.toIntOrNull() ?: 0
                mAd_info.title = banner[i]?.title
                mAd_info.img_url = banner[i]?.img_url
                mAd_info.url = banner[i]?.link
                arrayList.add(mAd_info)
            }
            // Unlike the other lookups, this cast is not null-safe. With non-empty data, setData
            // throws if getView has not run yet.
            val mBanner = headerView?.findViewById<View>(R.id.banner) as Banner<Ad_info, BannerExhibitionAdapter>
            Log.i("Exhibition",  "banner=" + mBanner)
            mBanner.setBannerGalleryEffect(32, 15, 0.8f)
            val mAdapter = BannerExhibitionAdapter(arrayList)
            mBanner.setAdapter(mAdapter)
            // The advertisement banner is set up only in this branch, after the theme banner.
            initAdvertisementBanner()
        }
    }

    fun loadData(list: List<HomeExhibitionDto.Exhibition>) {
        // The same lazy adapter is attached on every call. setNewData then replaces all its items
        // with the given list.
        headerView?.findViewById<RecyclerView>(R.id.rec_album_rec)?.adapter = mExhibitionAdapter
        mExhibitionAdapter.setNewData(list)
    }

    /**
     * Both setters forward to the title view and do nothing before getView. The subtitle may be
     * null.
     */
    fun setTitle(title : String){
        mSmyHomeTitleView?.setSmyTitle(title)
    }
    fun setSubTitle(title : String?){
        mSmyHomeTitleView?.setSmySubTitle(title)
    }
}
