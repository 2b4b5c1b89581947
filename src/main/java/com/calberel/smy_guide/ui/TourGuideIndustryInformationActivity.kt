/*
 * Shows a paged, refreshable list of industry articles for the category id passed in the intent,
 * with 0 marking the top-level screen. Only that screen adds a header with a menu strip, shows a
 * search button and requests header data. Picking a menu entry reopens this same activity for a
 * sub-category. Opening an article stores its like and view TextViews and its id. The myIds
 * observer and EventBus events later use them to update that row in place without reloading the
 * list.
 */
package com.calberel.smy_guide.ui

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.base.webservice.ComWebservice
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourIndustryInformationAdapter
import com.calberel.smy_guide.adapter.TourIndustryInformationMenuAdapter
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.isIndustryLike
import com.bratetra.ex.visiable

import io.reactivex.Flowable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/guide/path/TourGuideIndustryInformationActivity")
class TourGuideIndustryInformationActivity: BaseListRefreshActivity<TourCommunityBean, TourCommunityBean.TourCommunityData>() {



    /**
     * Views and id of the article last opened through onWikiItemAction. They stay null, and the id
     * stays 0, until a row has been opened, so every update through them is skipped before then.
     */
    private var currentLookTv: TextView? = null
    private var currentLikeTv: TextView? = null
    private var currentLikeIv: ImageView? = null
    private var currentLikeId: Int = 0
    /**
     * Set true in onPause and false in onResume. onEvent handles event 10023 only while this is
     * true, that is, while another screen is in front.
     */
    var isPause: Boolean = false
    override fun isEventBusOn(): Boolean = true
    /**
     * Repository built against the smapi host and used for the header and like requests. List
     * pages go through the view model's mComRepository instead.
     */
    private val mRepository: ComRepository by lazy {
        ComRepository(RetrofitClient.getsInstance()
                .create(ComWebservice::class.java, APIURL.get_smapi_host_api()))
    }
    /**
     * Each entry opens a new instance of this activity with the entry's id and name. That instance
     * takes the non-zero branch, so it has no header and no search button, and its list is
     * filtered by that id.
     */
    private val menuAdapter by lazy{
        val menuAdapter = TourIndustryInformationMenuAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    AppRouter.getInstance().build("/guide/path/TourGuideIndustryInformationActivity")
                            .withInt("smy_id",it.id)
                            .withString("smy_title", it.name)
                            .navigation()
                }
            }
        }
        menuAdapter
    }
    /**
     * Reads 0 when the extra is absent, which selects the top-level layout.
     */
    private val mCateId: Int by lazy { intent.getIntExtra("smy_id",0) }
    private val mTitle: String? by lazy { intent.getStringExtra("smy_title") }

    val headerResults = SingleLiveEvent<Resource<TourCommunityBean>>()
    /**
     * Sort value sent with every page request by getRequestApi. Nothing in this class changes it
     * from 2.
     */
    var sort: Int = 2
    val likeResults = SingleLiveEvent<Resource<Any>>()

    private val mViewModel: BaseRefreshViewModel<TourCommunityBean> by lazy { BaseRefreshViewModel<TourCommunityBean>(this) }

    override fun getViewModel(): BaseRefreshViewModel<TourCommunityBean> = mViewModel


    override fun initView() {
        super.initView()
        binding.mBaseView.setBackgroundColor(Color.parseColor("#f8f8f8"))
        //行业资讯|行业HOME
        if (mCateId ==0){
            val header = R.layout.header_tour_guide_star_industry_information.inflate(this).apply {
                val rvMenu: RecyclerView = findViewById(R.id.rv_menu)
                val llMenu: FrameLayout = findViewById(R.id.llMenu)
                val tvHot: TextView = findViewById(R.id.tvHot)
                val viewGreen: View = findViewById(R.id.view_green)
                tvHot.text = if (mCateId ==0) "热点资讯" else "全部"
                llMenu.visiable(mCateId ==0)
                viewGreen.visiable(mCateId ==0)
                rvMenu.adapter =menuAdapter
            }
            addTopView(header)

        }
        initTab()
        if (mCateId ==0){
            // The result goes to headerResults, whose observer in initData fills menuAdapter.
            getViewModel().obtainData(mRepository.get_industry_header(),headerResults)
        }
    }

    override fun initAdapter(): TourIndustryInformationAdapter {
        val adapter = TourIndustryInformationAdapter(mCateId).apply {
            // Receives the article id. A user who is not logged in is sent to login instead. A
            // null id is sent as 0.
            onLikeAction = {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                } else {
                    getViewModel().obtainData(mRepository.addIndustryLike(it ?: 0),likeResults)
                }
            }
            // Stores this row's views and id before navigating, so their counts can be updated
            // when the user comes back. isWiki selects the detail screen, otherwise the video
            // screen opens.
            onWikiItemAction = { likeCount, likeTv, likeIv, articleId, isWiki ->
                this@TourGuideIndustryInformationActivity.currentLikeId = articleId ?: 0
                this@TourGuideIndustryInformationActivity.currentLookTv = likeCount
                this@TourGuideIndustryInformationActivity.currentLikeTv = likeTv
                this@TourGuideIndustryInformationActivity.currentLikeIv = likeIv
                if (isWiki) {
                    AppRouter.getInstance().build("/guide/path/TourGuideIndustryInformationDetailNewActivity")
                            .withInt("smy_id", articleId ?: 0)
                            .navigation(mContext)


                } else {
                    AppRouter.getInstance().build("/guide/path/TourGuideIndustryInformationVideoActivity")
                            .withInt("smy_id", articleId ?: 0)
                            .navigation(mContext)
                }
            }

        }
        return adapter
    }

    /**
     * An item with a null or empty video_url opens the detail screen, any other opens the video
     * screen, both keyed by the item's id.
     */
    override fun onClickItemView(viewId: Int, position: Int) {
        mAdapter?.getItem(position)?.apply {
            if (this.video_url.isNullOrEmpty()){
                    AppRouter.getInstance().build("/guide/path/TourGuideIndustryInformationDetailNewActivity")
                        .withInt("smy_id", this.id)
                        .navigation(mContext)
            }else{
                AppRouter.getInstance().build("/guide/path/TourGuideIndustryInformationVideoActivity")
                        .withInt("smy_id", this.id)
                        .navigation(mContext)
            }
        }
    }

    private fun initTab() {
    }

    override fun isLoadMore(): Boolean = true


    override fun resultLoadData(data: TourCommunityBean) {

        val list = mutableListOf<TourCommunityBean.TourCommunityData>()


        data.items?.forEach {
            // An item with video_url null or "" gets type 1, and one with a URL gets type 0. A
            // null items list hands an empty list to setList.
            it.type= if (it.video_url.isNullOrEmpty()) 1 else 0
            list.add(it)
        }
        setList(list)

    }


    override fun getRequestApi(): Flowable<Resource<TourCommunityBean>>? {
        // Uses the base class's mPage and mSize together with mCateId and sort.
        return   getViewModel().mComRepository?.get_industry_content(mCateId,sort,mPage,mSize)
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun initData() {
        super.initData()
        binding.mRecyclerView.setPadding(10.dp(),5.dp(),10.dp(),10.dp())
        // Runs on every like response whatever its code, and asks the view model for the
        // guider_article_like data again.
        likeResults.observe(this){
            Log.i("likeResults", "it.code=${it.code}--status=${it.status}")
            getViewModel().getMyData(MyDataType.guider_article_like)
        }
        headerResults.observe(this) {
            Log.i("headerResults", "it.code=${it.code}--status=${it.status}")
            // Only code 0 fills the menu. data is asserted non-null at that point.
            if (it.code == 0) {
                menuAdapter.setNewData(it.data!!.icon)
            }
        }
        setToolbarTitle(mTitle?:"行业资讯")
        binding.toolbar.findViewById<ImageView>(R.id.iv_btn).apply {
            setImageResource( R.mipmap.icon_search_black)
            // The search button is shown only on the top-level screen.
            visiable(mCateId == 0)
            setOnClickListener {
                startActivity(Intent(this@TourGuideIndustryInformationActivity,
                        SearchCountryNewActivity::class.java))
            }
        }
        // First page load, started after the observers above are registered.
        requestListData(true)
        // Reads the stored article's current like state, sets the icon, and steps the shown count
        // by one. For example "5" becomes "6" when liked and "4" when not. Text that does not
        // parse as an integer is left unchanged.
        getViewModel().myIds.observe(this) {
            val isLike = isIndustryLike(this, currentLikeId)
            Log.i("refreshWikiLike", "isLike=$isLike")

            currentLikeIv?.setImageResource( if (isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
            currentLikeTv?.text?.toString()?.toIntOrNull()?.apply {
                val likeCount = if (isLike) this + 1 else this - 1
                currentLikeTv?.text = "$likeCount"
            }
        }

    }
    /**
     * 10023 repeats the like-state update of the myIds observer, but only while paused. 10026 adds
     * one to the stored view count, so "12" becomes "13". Other ids are ignored, and every branch
     * does nothing when the stored views are null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        var currentLookCount: Int?
        when (event.eventId) {
            10023 -> if(isPause){
                val isLike = isIndustryLike(this, currentLikeId)
                currentLikeIv?.setImageResource( if (isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
                currentLookCount = currentLikeTv?.text?.toString()?.toIntOrNull()
                currentLookCount?.apply {
                    val likeCount = if (isLike) this + 1 else this - 1
                    currentLikeTv?.text = "$likeCount"
                }
            }

            10026-> {
                currentLookCount = currentLookTv?.text?.toString()?.toIntOrNull()
                Log.i("NOTE_HOME_ANCIENT_LOOK", "currentLookCount=$currentLookCount--currentLookTv=$currentLookTv")
                currentLookCount?.let {
                    currentLookTv?.text = "${(it + 1)}"
                }
            }
        }
    }

    override fun showToolbar(): Boolean = true


}
