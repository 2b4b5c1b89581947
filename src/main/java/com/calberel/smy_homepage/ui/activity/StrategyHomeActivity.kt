/*
 * Shows a city's travel-strategy home screen as a pull-to-refresh staggered list, with banner,
 * culture and category headers above a paged list of strategy items. A refresh or initData calls
 * getStrategyIndex, and its success fills the headers through setData. setData then asks for page
 * 1 of the first category's items. Load-more and category taps request further pages through
 * getStrategyItems, and the item observer either replaces or appends the adapter data. page,
 * strategyId and strategyCityId are shared by every item request, so they are set before each
 * call. Like taps change the count at once and roll it back on error, while EventBus audio events
 * create and update a floating play button.
 */
package com.calberel.smy_homepage.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.entity.StrategyIndexItemData
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.header.StrategyAdapter
import com.calberel.smy_homepage.adapter.header.strategy.HeaderStrategyBanner
import com.calberel.smy_homepage.adapter.header.strategy.HeaderStrategyCate
import com.calberel.smy_homepage.adapter.header.strategy.HeaderStrategyCulture
import com.calberel.smy_homepage.databinding.ActivityStrategyHomeBinding
import com.calberel.smy_homepage.dto.StrategyIndexData
import com.calberel.smy_homepage.ui.fragment.HomeResearchFragment.StaggeredGridDecoration
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.isStrategyLike
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter opens this screen by this path, and initParam reads the city id from the "smy_id" string
 * extra.
 */
@Route(path = "/home/path/StrategyHomeActivity")
class StrategyHomeActivity : BaseActivityEx<ActivityStrategyHomeBinding, HomeVIewModel>() {

    override fun isDarkFont(): Boolean {
        return true
    }

    var strategyCityId: String? = null
    override fun initParam() {
        super.initParam()
        // A missing extra becomes "", so strategyCityId is never null once initParam has run.
        strategyCityId = intent?.getStringExtra("smy_id") ?: ""
    }

     /**
      * Current item page: it starts at 1, is raised before each load-more request, resets to 1 on
      * a new category, and drops back by one when a load-more fails.
      */
     var page = 1
    /**
     * Category id sent with item requests; it stays -1 until setData picks the first category.
     */
    var strategyId = -1
    override fun initView() {
        // If the shared AudioService already holds a paused strategy audio, the floating button is
        // created and synced with its icon, position and duration, so the paused state shows on
        // entry without waiting for an audio event.
        if (AudioService.cur_audio != null && AudioService.cur_audio.type == ExplainAudioBean.STRATEGY_TYPE
            && AudioService.getmMediaPlayer() != null && AudioService.getmMediaPlayer().status == AudioEvent.PLAY_PAUSE) {
            createMusicButtonRight()
            audioPlayButtonNew?.update(AudioEvent.PLAY_PAUSE, AudioService.cur_audio.iconUrl, AudioService.mMediaPlayer.currentPosition, AudioService.mMediaPlayer.duration)
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh reloads only the index; the item list reloads afterwards because setData
        // requests page 1.
        binding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.getStrategyIndex(strategyCityId)
        }
        binding.srv.useDefaultLoadMore()
        binding.srv.setLoadMoreListener {
            // ++page raises the counter before the call, so the first load-more asks for page 2;
            // the error branch of the item observer undoes the increment.
            mViewModel.getStrategyItems(strategyCityId,strategyId,++page)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/home/path/StrategyDetailActivity")
                .withString("smy_id", mAdapter.data[position].id.toString()).navigation(this)

        }

        // Handles child clicks on a row (the like control) for logged-in users; anyone else is
        // sent to the login screen instead.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (SmuserManager.isLogin()){

                // Remembered so that both like observers can redraw this row when the server
                // answers.
                updatePosition = position
                val likeNumStr = mAdapter.data[position].like_num_str
                val likeNum = likeNumStr?.toLongOrNull()
                // The shown count moves toward the new state: with like_num_str "12", an item not
                // yet liked shows "13" and a liked one shows "11", while likeNumBefore keeps 12
                // for rollback. A null or non-numeric count stays unchanged, and likeNumBefore
                // stays null, so nothing is restored on error.
                val has = isStrategyLike(this, mAdapter.data[position].id ?: -1)
                likeNumBefore = null
                if(likeNum!=null && mAdapter.data[position].id != null){
                    likeNumBefore = likeNum
                    if (!has){
                        mAdapter.data[position].like_num_str = (likeNum + 1).toString()

                    }else{
                        mAdapter.data[position].like_num_str = (likeNum - 1).toString()

                    }
                }

                // The like request is sent whenever the item has an id, even when the count could
                // not be parsed.
                mAdapter.data[position].id?.let { (viewModel as BaseViewModel).addStrategyLike(it) }
            }else{
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            }

        }

        // Headers appear on screen in the order they are added: banner, then culture, then
        // category.
        mAdapter.addHeaderView(mBannerHeader.getView())
        mAdapter.addHeaderView(mCultureHeader.getView())
        mAdapter.addHeaderView(mCateHeader.getView())
        binding.srv.addItemDecoration(StaggeredGridDecoration(15f))
        binding.srv.setAdapter(mAdapter)

        // Observers are registered after the adapter is attached, so every result finds the list
        // ready.
        initObserver()
    }

    override fun initData() {
        mViewModel.getStrategyIndex(strategyCityId)
    }

    /**
     * A reused instance takes the new city id, reloads the index and scrolls back to the top.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        strategyCityId = intent?.getStringExtra("smy_id") ?: ""
        initData()
        (binding.srv.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(0, 0)

    }

    private fun initObserver() {
        // LOADING shows the refresh spinner, while SUCCESS and ERROR hide it; only SUCCESS passes
        // the data to setData.
        viewModel.strategyIndexResult?.observe(this, { status ->
            when (status?.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    setData(status.data as StrategyIndexData)
                }
                Resource.Status.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                else -> {}
            }
        })
        viewModel.strategyItemResult?.observe(this, { status ->
            when (status?.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false

                    val result = (status.data) as StrategyIndexItemData
                    // Page 1 means a refresh or a new category, so the list is replaced; any later
                    // page is appended.
                    if (page == 1) {
                        mAdapter.setNewData(result.items)
                    } else {
                        mAdapter.addData(result.items)
                    }
                    // More pages remain while page < total_pages; for example, page 3 of 3 tells
                    // the list that nothing more is left to load.
                    if (page < (result.pagination.total_pages)) {
                        binding.srv.loadMoreFinish(false, true)
                    } else {
                        binding.srv.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.LOADING -> {
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A failed load-more restores page so the next attempt asks for the same page
                    // again; a failed page 1 leaves the list as it was.
                    if (page > 1) {
                        page--
                        binding.srv.loadMoreFinish(false, true)
                    }
                }
                else -> {}
            }
        })

        (viewModel as BaseViewModel).addStrategyLike.observe(this, Observer { status ->

            if (status?.status === Resource.Status.SUCCESS) {
                // A successful like refreshes the list of liked ids, and the myIds observer below
                // then redraws the changed row.
                mViewModel?.getMyData(MyDataType.strategy_like)
            } else if (status?.status === Resource.Status.ERROR) {
                // On error the saved count is written back and the row is redrawn, with +1 for the
                // header layout.
                likeNumBefore?.let { n ->
                    mAdapter.data.getOrNull(updatePosition)?.like_num_str = n.toString()
                    mAdapter.notifyItemChanged(updatePosition + 1, "1")
                }
                likeNumBefore = null
                ToastUtils.showLong(status.message)
            }
        })
        (viewModel as BaseViewModel).myIds.observe(this, Observer { result ->
            // +1 skips the adapter's header layout
            result?.let { mAdapter.notifyItemChanged(updatePosition + 1, "1") }


        })


    }

    /**
     * Index into the adapter data of the last tapped like, shared by the click handler and both
     * like observers.
     */
    private var updatePosition = 0
    private var likeNumBefore: Long? = null
    fun setData(data: StrategyIndexData) {
        // Titles are matched by key; any other key is ignored, and a missing key leaves that
        // header's title as it was.
        data.menu_title.forEach {
            when (it.key) {
                "culture" -> {
                    mCultureHeader.setTitle(it.title)
                    mCultureHeader.setSubTitle(it.sub_title)
                }
                "strategy" -> {
                    mCateHeader.setTitle(it.title)
                    mCateHeader.setSubTitle(it.sub_title)
                }
            }
        }


        mCultureHeader.setData(data.culture)
        mBannerHeader.setData(data.header)
        mCateHeader.setData(data.strategy)

        // The listener is set again on every index load, so sharing always uses the latest
        // share_info.
        binding.ivShare.setOnClickListener {
            val shareDialog = ShareDialog(this, 312, "", "", "", "")
            shareDialog.setShareInfoAll(data.share_info)
            shareDialog.show()
        }

        // The first category becomes the default; with no categories, no item request is made and
        // the previous list stays.
        if (!data.strategy.isNullOrEmpty()) {
            strategyId = data.strategy[0].id
            page = 1
            mViewModel.getStrategyItems(strategyCityId, strategyId, page)
        }


    }



    /**
     * The headers are built lazily on first use in initView, with this activity as their context.
     */
    private val mBannerHeader: HeaderStrategyBanner by lazy {
        HeaderStrategyBanner(this)
    }
    private val mCultureHeader: HeaderStrategyCulture by lazy {
        HeaderStrategyCulture(this)
    }
    private val mCateHeader: HeaderStrategyCate by lazy {
        val cate = HeaderStrategyCate(this)
        // A tag tap switches category and restarts at page 1, so the success handler replaces the
        // list rather than appending to it.
        cate.onTagClickAction = {
            strategyId = it
            page = 1
            mViewModel.getStrategyItems(strategyCityId, strategyId, page)
        }
        cate
    }

    private val mAdapter = StrategyAdapter()

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }


    override fun onStart() {
        super.onStart()
    }

    override fun getBinding(): ActivityStrategyHomeBinding {
        return ActivityStrategyHomeBinding.inflate(layoutInflater)
    }

    /**
     * The view model comes from HomeFactory; the like calls reach it through a cast to
     * BaseViewModel.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: MessageEvent) {
        // Only this event id reloads the index; every other MessageEvent is ignored.
        if (audioEvent.eventId == 10024){
          mViewModel.getStrategyIndex(strategyCityId)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        // Any exception from the event or the player is printed and swallowed, so a bad audio
        // event cannot crash the screen.
        try {
            val broadcastId = audioEvent.explainAudioBean.broadcastId
            // The button is created only once, for strategy audio with a valid broadcastId that is
            // playing or paused.
            if (audioEvent.explainAudioBean.type == AudioPlayManager.TYPE_STRATEGY && broadcastId != -1 && audioPlayButtonNew == null && (audioEvent.code == AudioEvent.PLAY_PLAYING || audioEvent.code == AudioEvent.PLAY_PAUSE)) {
                if (audioPlayButtonNew == null) {
                    createMusicButtonRight()
                }
            }

            // Every strategy audio event updates an existing button with the event code and the
            // player's current position and duration.
            if (audioEvent.explainAudioBean.type == AudioPlayManager.TYPE_STRATEGY ) {
            if (audioPlayButtonNew != null){
                audioPlayButtonNew!!.update(audioEvent.code, audioEvent.explainAudioBean.iconUrl,
                    AudioService.mMediaPlayer.currentPosition,
                    AudioService.mMediaPlayer.duration
                )
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }


}
