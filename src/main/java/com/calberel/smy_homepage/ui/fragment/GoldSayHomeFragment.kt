/*
 * Builds a scrolling home tab: a SwipeRecyclerView carries a fixed stack of header views above a
 * staggered adapter, with pull-to-refresh, load-more paging and a multi-state page that can retry.
 * initView wires the list and the LiveData observers before initData fires the first two
 * HomeVIewModel requests; the same pair is re-requested on pull-to-refresh and on retry. Observers
 * route the header payload through loadHeaderData, which fans it out to the headers by its
 * menu_title keys, while each video page goes to the video header and decides whether more pages
 * can load. The shared page and mCurrentCityId fields carry paging state between refresh, title
 * selection, load-more and error rollback. Lifecycle and EventBus callbacks pause, resume, mute or
 * release the Jzvd players.
 */
package com.calberel.smy_homepage.ui.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.entity.GuiderProductData
import com.calberel.smy_basemodule.entity.PageEntity
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity
import com.calberel.smy_basemodule.widght.adapter.GoldSayStaggerAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.BannerGoldSayHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayBigDifferenceHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayGoodTeacherHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayProductHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayVideoHeader
import com.calberel.smy_homepage.adapter.header.recommend.GoldSayVideoTitleHeader
import com.calberel.smy_homepage.databinding.HomeGoldSayBinding
import com.calberel.smy_homepage.dto.GoldSayDTO
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.audioPlayer.audio.PlayAudioEvent
import com.bratetra.basecomponet.common.bean.HomeVideoBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.RefreshMainFloatEvent
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.ex.jumpKefu
import com.bratetra.ex.toJson
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页金牌说 Fragment
 */
class GoldSayHomeFragment : BaseFragmentEx<HomeGoldSayBinding, HomeVIewModel>() {
    val TagName = "GoldSayHomeFragment"
    /**
     * Page number for the video request, starting at 1. Refresh, title selection and the retry
     * callback reset it to 1, load-more increments it before requesting, and a failed request
     * above page 1 decrements it again.
     */
    var page = 1

    /* 多状态容器 */
    var mMultiStateContainer: MultiStateContainer? = null
    /**
     * Header helpers live for the fragment's lifetime so observers can push data into them after
     * creation; each is null when context was null during initRecyclerView, and every later call
     * uses ?. so a missing header is skipped.
     */
    private var mbannerHeader: BannerGoldSayHeader? = null
    private var mGoldSayHeader: GoldSayProductHeader? = null
    private var mGoodTeacherHeader: GoldSayGoodTeacherHeader? = null
    private var mBigDifferenceHeader: GoldSayBigDifferenceHeader? = null
    var mbannerHeaderView: View? = null

    private var mGoldSayVideoTitleHeader: GoldSayVideoTitleHeader? = null
    private var mGoldSayVideoHeader: GoldSayVideoHeader? = null
    private var mQiYouHeader: GoldSayGoodTeacherHeader? = null

    /**
     * Running total of vertical scroll deltas from onScrolled; it goes down when the list scrolls
     * back up and drives the slogan and background fade.
     */
    var mScrollY = 0
    /**
     * City filter passed with every video request; it starts at 0 and is replaced only by the
     * title header's onTitleSelect callback.
     */
    private var mCurrentCityId = 0
    private var goldAdapter: GoldSayStaggerAdapter? = null


    /**
     * Animates alpha to 1 and translationX back to 0 over 400 ms, undoing hideKFAnimation.
     */
    private fun showKFAnimation(v: View) {
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f)
        val translationX = PropertyValuesHolder.ofFloat("translationX", 0f)
        ObjectAnimator.ofPropertyValuesHolder(v, alpha, translationX).setDuration(400).start()
    }

    /**
     * Over 400 ms, fades the view to half opacity and shifts it 200 px to the right of its layout
     * position.
     */
    private fun hideKFAnimation(v: View) {
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0.5f)
        val translationX = PropertyValuesHolder.ofFloat("translationX", 200f)
        ObjectAnimator.ofPropertyValuesHolder(v, alpha, translationX).setDuration(400).start()
    }


    /**
     * Adds the same inset on all four sides of every item, so two neighbouring items end up 2 *
     * space apart.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space
        }
    }

    override fun getBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): HomeGoldSayBinding {
        return HomeGoldSayBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {

        // The provider is scoped to this fragment, so the headers that receive viewModel share
        // this same instance and its LiveData.
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun lazy(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Posted on every onStart with the fixed key "home_gold_tour", so subscribers refresh
        // their floating view whenever this tab becomes visible again.
        EventBus.getDefault().post(RefreshMainFloatEvent("home_gold_tour"))
    }


    override fun initView() {
        // A pull-to-refresh reloads both the header payload and the first video page for the
        // current city; the header observer then clears the spinner.
        binding?.homeRefreshLayout?.setOnRefreshListener {
            page = 1
            viewModel?.getGetHomeGoldSay();
            viewModel?.getHomeVideoGold(page,mCurrentCityId);

        }
        binding?.homeRefreshLayout?.setColorSchemeResources(
                R.color.colorAccent, R.color.colorPrimaryDark
        )

        // Headers and the adapter must exist before initObserve runs, because the observers write
        // straight into the header fields.
        initRecyclerView()
        initObserve()

        binding?.imgKefu?.setOnClickListener {
            jumpKefu(requireActivity())
            val map = HashMap<String, String>()
            map["click"] = "金牌说频道页联系客服"
            // Besides opening the support screen, the tap is logged as an analytics event with a
            // single "click" attribute.
            MobclickAgent.onEvent(getLifecycleActivity(), "wode-lxkf", map)
        }
        binding?.imgSearch?.setOnClickListener {
            val intent = Intent(requireActivity(), SearchCountryNewActivity::class.java)
            requireActivity().startActivity(intent)

        }
    }


    fun initRecyclerView() {
        // The click lambda reads goldAdapter only when a tap happens, so it can refer to the
        // adapter it is being passed to; it sends the tapped position plus the adapter's whole
        // data list as JSON.
        goldAdapter =
                GoldSayStaggerAdapter(context as Activity?, GoldSayStaggerAdapter.OnClickItem { bean, position ->
                    AppRouter.getInstance().build("/home/path/VideoDetailsNewActivity")
                            .withInt("smy_pos", position)
                            .withString("smy_data", goldAdapter?.data?.toJson())
                            .navigation(
                                    lifecycleActivity
                            );
                });

        binding?.recyclerView?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.canScrollVertically(-1)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: after 200 px of downward scrolling the slogan's alpha is 0.5 and the
                // background's is 0.5; from 400 px onward the ratio is clamped to 1, so the slogan
                // is opaque and the background hidden.
                mScrollY += dy
                val percentage: Float = kotlin.math.min(mScrollY / 400f, 1f)
                binding?.homeSlogan?.alpha = percentage
                binding?.ivGoldSayBg?.alpha = 1 - percentage
            }
        })

        // Headers appear in the order they are added: banner first, then the three-core section,
        // the product section, the two teacher-style sections, the video title and the video list.
        mbannerHeader = context?.let { BannerGoldSayHeader(it, binding.recyclerView) }
        mbannerHeaderView = mbannerHeader?.getView()
        binding?.recyclerView?.addHeaderView(mbannerHeaderView)

        mBigDifferenceHeader = context?.let {
            GoldSayBigDifferenceHeader(
                    it,
                    binding.recyclerView,
                    viewModel
            )
        }
        binding?.recyclerView?.addHeaderView(mBigDifferenceHeader?.getView())

        mGoldSayHeader =
                context?.let { GoldSayProductHeader(it, binding.recyclerView, viewModel, 1) }
        mGoodTeacherHeader = context?.let {
            GoldSayGoodTeacherHeader(
                    it,
                    binding.recyclerView,
                    viewModel,
                    false
            )
        }
        // Same header class as mGoodTeacherHeader; the final true argument creates a second
        // instance that loadHeaderData fills from jingqi_product instead of teacher_product.
        mQiYouHeader = context?.let {
            GoldSayGoodTeacherHeader(
                    it,
                    binding.recyclerView,
                    viewModel,
                    true
            )
        }
        if (BaseApplicationOld.APP_VEST == 2222) {
            binding?.recyclerView?.addHeaderView(mGoldSayHeader?.getView())
            binding?.recyclerView?.addHeaderView(mGoodTeacherHeader?.getView())
            binding?.recyclerView?.addHeaderView(mQiYouHeader?.getView())
        } else {
            binding?.recyclerView?.addHeaderView(mGoldSayHeader?.getView())
            binding?.recyclerView?.addHeaderView(mGoodTeacherHeader?.getView())
            binding?.recyclerView?.addHeaderView(mQiYouHeader?.getView())
        }

        mGoldSayVideoTitleHeader = context?.let { GoldSayVideoTitleHeader(it, binding.recyclerView) }

        // Choosing a title restarts paging at page 1 for the chosen id, which later load-more and
        // refresh calls reuse.
        mGoldSayVideoTitleHeader?.onTitleSelect = { id ->
            page = 1
            mCurrentCityId = id
            viewModel?.getHomeVideoGold(page, mCurrentCityId)
        }

        binding?.recyclerView?.addHeaderView(mGoldSayVideoTitleHeader?.getView())
        mGoldSayVideoHeader =
                context?.let { GoldSayVideoHeader(it, binding.recyclerView, viewModel, this) }
        binding?.recyclerView?.addHeaderView(mGoldSayVideoHeader?.getView())
        // Must run after the last addHeaderView, so that the adapter knows how many positions at
        // the top belong to headers rather than to its own items.
        goldAdapter!!.setHeaderSize(binding.recyclerView.headerCount)
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.setAdapter(goldAdapter)
        // After the adapter is attached, a footer is added below the list, then the library's
        // default load-more view with mLoadMoreListener as its trigger.
        addDp80BottomFooter(binding?.recyclerView)
        binding?.recyclerView?.useDefaultLoadMore()
        binding?.recyclerView?.setLoadMoreListener(mLoadMoreListener)
        // The lambda is the retry action of the multi-state page, and it issues the same two
        // requests as pull-to-refresh.
        mMultiStateContainer = binding?.homeRefreshLayout?.bindMultiState { container ->
            page = 1
            viewModel?.getGetHomeGoldSay();
            viewModel?.getHomeVideoGold(page,mCurrentCityId);
        }
    }

    fun initObserve() {
        viewModel?.getHomeGoldSay?.observe(this
        ) { resource ->
            binding?.homeRefreshLayout?.isRefreshing = false
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer?.showSuccess()
                    // On success the content state is shown and the payload is fanned out to the
                    // headers; an error swaps in the error state whose retry is set in
                    // initRecyclerView.
                    loadHeaderData(resource?.data)
                }
                Resource.Status.ERROR -> {
                    mMultiStateContainer?.showError()
                }
                else -> {
                }
            }
        }

        viewModel?.getHomeVideoGold?.observe(this
        ) { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    // Only the list field of the page reaches loadWAterData, which also settles
                    // the load-more footer.
                    loadWAterData(resource.data?.list)
                }
                Resource.Status.ERROR -> {
                    // Page 1 failures leave paging untouched; on later pages the pre-incremented
                    // page is rolled back so the next load-more asks for the same page again, and
                    // the footer still reports more data.
                    if (page > 1) {
                        page--
                        binding?.recyclerView?.loadMoreFinish(false, true)
                    }
                }
                else -> {
                }
            }
        }
        viewModel?.getRecomProductList?.observe(this
        ) { resource ->
            when (resource!!.status) {
                Resource.Status.SUCCESS -> {
                    mGoldSayHeader?.setData(
                            resource.data?.select_items,
                            resource.data?.recommend_items,
                            resource.data?.city_video
                    )
                }
                else -> {
                }
            }
        }

        viewModel?.getSpeakerSessionCityListResult?.observe(this
        ) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    // The result is read as ProductDTO, so any other data type here throws
                    // ClassCastException.
                    loadSpeakerSessionCityData(resource?.data)
                }
                else -> {
                }
            }
        }

        viewModel?.getSpeakerSessionProductListResult?.observe(this
        ) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    // The data is cast to PageEntity<GuiderProductData> and only its items reach
                    // the product header.
                    loadSpeakerSessionProductData((resource?.data as PageEntity<GuiderProductData>).items)
                }
                else -> {
                }
            }
        }
    }
    fun loadSpeakerSessionProductData(data: List<GuiderProductData>?) {
        mGoldSayHeader?.setSpeakerSessionProductData(data)
    }

    fun loadSpeakerSessionCityData( body:  GoldSayDTO.ProductDTO? = null) {
            mGoldSayHeader?.setSpeakerSessionCityData(body)
    }

    /**
     * Rebuilds the header sections from one payload; a null body still builds the two fixed menu
     * entries and clears the sections reset below.
     */
    fun loadHeaderData( body:  GoldSayDTO? = null, ) {
         mbannerHeader?.setData(body?.banner)
         mbannerHeader?.setIconData(body?.icon)

        // Entries with ids 1 and 2 are always present; ids 3, 4 and 5 are appended only when the
        // matching count or list in select_param is above zero, so the list holds two to five
        // entries in ascending id order.
        val menu_list = ArrayList<Menu_list>()
        val menu_list_guonei = Menu_list();
        menu_list_guonei.id = 1
        menu_list_guonei.title = "国内"
        menu_list.add(menu_list_guonei);

        val menu_list_haiwai = Menu_list()
        menu_list_haiwai.id = 2
        menu_list_haiwai.title = "海外"

        menu_list.add(menu_list_haiwai);

        if ((body?.select_param?.is_foreign_count ?: 0) > 0) {
            val menu_list_waiyu = Menu_list()
            menu_list_waiyu.id = 3
            menu_list_waiyu.title = "外语"
            menu_list.add(menu_list_waiyu);
        }
        if ((body?.select_param?.is_public_welfare_count ?: 0) > 0) {
            val menu_list_gongyi = Menu_list()
            menu_list_gongyi.id = 4
            menu_list_gongyi.title = "公益讲解"
            menu_list.add(menu_list_gongyi);
        }

        if ((body?.select_param?.special_exhibition?.size ?: 0) > 0) {
            val menu_list_teshi = Menu_list()
            menu_list_teshi.id = 5
            menu_list_teshi.title = "特展"
            menu_list.add(menu_list_teshi);
        }
        mGoldSayHeader?.setMenuData(menu_list, body?.select_param)
        mGoldSayHeader?.setMenuCount(body)
        // The background is replaced only for a non-empty URL, so an empty value leaves the
        // current background in place.
        if (!body?.config?.bg_url.isNullOrEmpty()) {
            body?.config?.bg_url?.let { mbannerHeader?.setGoldSayBg(it) }
        }
        mGoldSayVideoTitleHeader?.updateVideoTitle( body?.tour_video_where);

        // These three sections are cleared first, so any of them whose key is absent from
        // menu_title stays empty instead of keeping data from an earlier load.
        mBigDifferenceHeader?.setData(null)
        mGoodTeacherHeader?.setData(null)
        mQiYouHeader?.setData(null)

        // Each menu_title entry maps its key to one header's data and titles; unknown keys and
        // "teacher" do nothing. An exception is caught once for the whole loop, so it skips every
        // entry after the failing one.
        try {
            //按配置的栏目填充各头部
            body?.menu_title?.forEach {
                when (it.key) {
                    "product" -> {
                        mGoldSayHeader?.setTitle(it.show_title)
                        mGoldSayHeader?.setSubTitle(it.sub_title)
                    }
                    "teacher" -> {

                    }
                    "teacher_product" -> {
                        mGoodTeacherHeader?.setData(body.teacher_product)
                        mGoodTeacherHeader?.setTitle(it.show_title)
                        mGoodTeacherHeader?.setSubTitle(it.sub_title)
                    }
                    "jingqi_product" -> {
                        mQiYouHeader?.setData(body.jingqi_product)
                        mQiYouHeader?.setTitle(it.show_title)
                        mQiYouHeader?.setSubTitle(it.sub_title)
                    }
                    "tour_video" -> {
                        mGoldSayVideoTitleHeader?.setTitle(it.show_title)
                        mGoldSayVideoTitleHeader?.setSubTitleVideo(it.sub_title)
                    }
                    "tour_luminous" -> {
                        mBigDifferenceHeader?.setData(body.three_core)
                        mBigDifferenceHeader?.setTitle(it.show_title)
                        mBigDifferenceHeader?.setSubTitle(it.sub_title)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initData() {
        // First load after the view is set up, using page 1 and city id 0 unless they have already
        // changed.
        viewModel?.getGetHomeGoldSay();
        viewModel?.getHomeVideoGold(page,mCurrentCityId);

    }

    fun loadWAterData(bean: List<HomeVideoBean>?) {
        // Example, assuming page_size is 10: page 1 always reports more data; page 3 with 6 items
        // reports none, while page 3 with 10 items reports more. On page 2 and above, a null list
        // or a null page_size throws at the !!.
        mGoldSayVideoHeader?.setData(bean)
        if (page == 1) {
            // loadMoreFinish takes (dataEmpty, hasMore); page 1 always reports data and more
            // pages.
            binding?.recyclerView?.loadMoreFinish(false, true)
        } else if (bean?.size!! < (viewModel?.page_size!!)) {
            binding?.recyclerView?.loadMoreFinish(false, false)
        } else {
            binding?.recyclerView?.loadMoreFinish(false, true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current Jzvd playback, and onResume resumes it and then refreshes the start
        // image of the product header's player.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
        mGoldSayHeader?.getJzvdStd()?.updateStartImage()
    }

    /**
     * page is incremented before the request, so the observer sees the number of the page being
     * loaded, and its error branch rolls it back when that page fails.
     */
    private val mLoadMoreListener =
            SwipeRecyclerView.LoadMoreListener {
                viewModel?.apply {
                    viewModel?.getHomeVideoGold(++page,mCurrentCityId);
                }

            }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * When an audio playback event arrives, the product header's video player is muted, delivered
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: PlayAudioEvent) {
        mGoldSayHeader?.getJzvdStd()?.setMute()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All Jzvd players are released when the view goes away, because the headers holding them
        // are tied to this view.
        Jzvd.releaseAllVideos()
    }
}
