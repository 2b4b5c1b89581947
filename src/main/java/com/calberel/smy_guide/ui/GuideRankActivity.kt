/*
 * Shows a ranking list of guides, filtered by a category chosen in a horizontal title strip, with
 * a header holding a description and a video or picture. initView starts the first list request
 * and a separate config request. The config's teacher_where entries fill the title strip, and the
 * first entry fills the header. Tapping a title stores its id in mTeamId, which getRequestApi
 * reads, reloads the list and rebuilds the header for that entry. The isOn sound flag is copied
 * into the player each time a video is set up, and playback follows the activity lifecycle through
 * the static Jzvd calls.
 */
package com.calberel.smy_guide.ui

import android.content.pm.ActivityInfo
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity2
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.base.webservice.ComWebservice
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.widght.CenterLayoutManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.GuideRankAdapter
import com.calberel.smy_guide.adapter.GuideRankTitleAdapter
import com.calberel.smy_guide.databinding.HeaderGuideRankBinding
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.ViewUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.JZMediaManager
import com.bratetra.basecomponet.jzvd.Jzvd

import io.reactivex.Flowable

@Route(path = "/guide/path/GuideRankActivity")
class GuideRankActivity : BaseListRefreshActivity2<GuideRankData, GuideRankItem>() {
    /**
     * Inflated in initView and attached as the list adapter's header. The config observer and the
     * title click handler write into it, so it must exist before either runs.
     */
    lateinit var headerView: HeaderGuideRankBinding
    /**
     * Sound flag flipped by the llyVolume button. Its current value is copied into jzvdStd.isUse
     * whenever a video is set up or switched.
     */
    var isOn = false
    /**
     * Starts at 0, so the list request made in initView uses team id 0 until a title is tapped.
     */
    private var mTeamId = 0
    /**
     * Built lazily on first use. It serves only the rank config call; list pages go through the
     * view model's own mComRepository.
     */
    private val mRepository by lazy {
        ComRepository(
            RetrofitClient.getsInstance().create(
                ComWebservice::class.java,
                APIURL.get_smapi_host_api()
            )
        )
    }
    /**
     * Each title tap reloads the list and rebuilds the header from the tapped entry.
     */
    private val mGuideRankTitleAdapter by lazy {
        GuideRankTitleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                manager.smoothScrollToPosition(binding.topTitleRv, RecyclerView.State(), position)
                // currentPos is set before notifyDataSetChanged so that every title row is rebound
                // with the new position.
                this.currentPos = position
                notifyDataSetChanged()
                // mTeamId must be updated before refreshData, because getRequestApi reads it when
                // the reload builds its request.
                mTeamId = data[position].id
                refreshData(false)
                // A null or blank description hides the whole llDesc block instead of showing
                // empty text.
                val teactDesc: String? = data[position].desc
                if (!teactDesc.isNullOrBlank()) {
                    headerView.llDesc.visibility = View.VISIBLE
                    ViewUtil.setLimitLineText(
                        headerView.tvSubTitle,
                        4,
                        "",
                        teactDesc.trim(),
                        object : ViewUtil.OnTextClickListener {
                            override fun onOpenClose(isLimited: Boolean, isOpen: Boolean) {
                                if (isOpen) {
                                    headerView.ivArrowDesc.setImageResource(R.mipmap.icon_arrow_up_black)
                                } else {
                                    headerView.ivArrowDesc.setImageResource(R.mipmap.icon_arrow_down_black)
                                }
                                // The arrow shows only when the callback reports isLimited as
                                // false. Its icon points up when open and down when closed.
                                headerView.ivArrowDesc.visibility = if (!isLimited) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }

                            // Left empty, so a tap on the description text does nothing extra.
                            override fun onActiveClick() {

                            }
                        },
                        resources.getColor(R.color.color_666666),
                        11,
                        62
                    )
                } else {
                    headerView.llDesc.visibility = View.GONE
                }

                val teactVideoUrl: String? = data[position].video_url
                // With a video URL, the player and volume button replace the static picture.
                // Without one, the reverse happens.
                if (!teactVideoUrl.isNullOrBlank()) {
                    binding.jzvdStd.visibility = View.VISIBLE
                    binding.llyVolume.visibility = View.VISIBLE
                    binding.ivHeaderPic.visibility = View.GONE
                    // A null pic_url is passed as an empty string to the thumbnail load.
                    GlideWrapper.loadImageGIF(
                        data[position].pic_url ?: "",
                        binding?.jzvdStd?.thumbImageView
                    )
                    binding?.jzvdStd?.isFromGuidRank = true
                    binding?.jzvdStd?.isUse = isOn
                    val dataSource = JZDataSource(data[position].video_url, "")
                    dataSource.looping = true
                    // Switches the already set-up player to the new source with changeUrl. The
                    // first load in setUpVideo uses setUp instead.
                    binding.jzvdStd.changeUrl(dataSource, 0L)

                } else {
                    binding.jzvdStd.visibility = View.GONE
                    binding.llyVolume.visibility = View.GONE
                    binding.ivHeaderPic.visibility = View.VISIBLE
                    // Pauses any video still playing when the chosen entry has no video.
                    Jzvd.goOnPlayOnPause()
                    GlideWrapper.loadImageDefault(
                        data[position].pic_url,
                        binding.ivHeaderPic,
                        com.bratetra.basecomponet.R.mipmap.smy_img_default
                    )
                }
            }
        }
    }
    /**
     * One-shot holder that obtainData fills with the config result; initView observes it.
     */
    val rankConfigs = SingleLiveEvent<Resource<GuideRankData>>()

    /**
     * Shared by the title RecyclerView and the click handler's smooth scroll, so the scroll goes
     * through CenterLayoutManager.
     */
    private val manager by lazy { CenterLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> {
        // A fresh view model is created bound to this activity each time it is requested.
        return BaseRefreshViewModel(this)
    }

    override fun initView() {
        super.initView()
        // The header is inflated here, before the observer is registered, so the config callback
        // can always reach headerView.
        headerView = HeaderGuideRankBinding.inflate(layoutInflater)
        mAdapter?.setHeaderView(headerView.root)
        binding.llyVolume.setOnClickListener {
            // Only the icon and the current media volume change here. Later videos pick up the new
            // state through isUse.
            isOn = !isOn
            if (isOn) {//开启声音
                binding.ivVolume.setImageResource(R.mipmap.smy_video_valume_on)
                JZMediaManager.instance().jzMediaInterface.setVolume(1.0f, 1.0f)
            } else {//静音
                binding.ivVolume.setImageResource(R.mipmap.smy_video_valume_off)
                JZMediaManager.instance().jzMediaInterface.setVolume(0.0f, 0.0f)
            }
        }

        binding.topTitleRv.layoutManager = manager
        binding.topTitleRv.adapter = mGuideRankTitleAdapter
        // The list request starts at once with mTeamId 0. It does not wait for the config that
        // supplies the real ids.
        requestListData(false)
        viewModel?.obtainData(mRepository.guideRankConfig, rankConfigs)
        rankConfigs.observe(this, Observer { it ->
            it?.let {
                // Only SUCCESS is acted on. Loading and error results leave the title strip and
                // header untouched.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data.name
                        // A null or empty teacher_where leaves the strip empty and the header in
                        // its layout defaults.
                        if (!it.data.teacher_where.isNullOrEmpty()) {
                            mGuideRankTitleAdapter.setNewData(it.data.teacher_where)
                            // The first entry fills the header like a tap on position 0 would. It
                            // does not set currentPos or reload the list, and it sets up the video
                            // with setUpVideo instead of changeUrl.
                            val teactDesc: String? = it.data.teacher_where!![0].desc
                            if (!teactDesc.isNullOrBlank()) {
                                headerView.llDesc.visibility = View.VISIBLE
                                ViewUtil.setLimitLineText(
                                    headerView.tvSubTitle,
                                    4,
                                    "",
                                    teactDesc.trim(),
                                    object : ViewUtil.OnTextClickListener {
                                        override fun onOpenClose(isLimited: Boolean, isOpen: Boolean) {
                                            if (isOpen) {
                                                headerView.ivArrowDesc.setImageResource(R.mipmap.icon_arrow_up_black)
                                            } else {
                                                headerView.ivArrowDesc.setImageResource(R.mipmap.icon_arrow_down_black)
                                            }
                                            headerView.ivArrowDesc.visibility = if (!isLimited) {
                                                View.VISIBLE
                                            } else {
                                                View.GONE
                                            }
                                        }

                                        override fun onActiveClick() {

                                        }
                                    },
                                    resources.getColor(R.color.color_666666),
                                    11,
                                    62
                                )
                            } else {
                                headerView.llDesc.visibility = View.GONE
                            }
                            val teactVideoUrl: String? = it.data.teacher_where!![0].video_url
                            if (!teactVideoUrl.isNullOrBlank()) {
                                binding.jzvdStd.visibility = View.VISIBLE
                                binding.llyVolume.visibility = View.VISIBLE
                                binding.ivHeaderPic.visibility = View.GONE
                                setUpVideo(
                                    it.data.teacher_where!![0].video_url,
                                    it.data.teacher_where!![0].pic_url
                                )
                            } else {
                                binding.jzvdStd.visibility = View.GONE
                                binding.llyVolume.visibility = View.GONE
                                binding.ivHeaderPic.visibility = View.VISIBLE
                                Jzvd.goOnPlayOnPause()
                                GlideWrapper.loadImageDefault(
                                    it.data.teacher_where!![0].pic_url,
                                    binding.ivHeaderPic,
                                    com.bratetra.basecomponet.R.mipmap.smy_img_default
                                )
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * Binds a looping source and a thumbnail to the player, then starts playback only when the
     * network is connected. Offline, the player stays set up but idle.
     */
    private fun setUpVideo(videoUrl: String?, picUrl: String?) {
        if (binding.jzvdStd != null) {
            val dataSource = JZDataSource(videoUrl, "")
            dataSource.looping = true
            binding?.jzvdStd?.setUp(dataSource, 0)
            GlideWrapper.loadImageGIF(
                picUrl ?: "",
                binding?.jzvdStd?.thumbImageView
            )
            // These are static fields, so they set the orientation for every Jzvd player, not just
            // this one.
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (NetUtils.isConnected()) {
                binding?.jzvdStd?.isFromGuidRank = true
                // isUse receives the current mute choice before startVideo.
                binding?.jzvdStd?.isUse = isOn
                binding?.jzvdStd?.startVideo()
                binding?.jzvdStd?.onEvent(0)
            }
        }
    }

    /**
     * The Jzvd lifecycle calls are static, so the pause, resume and release act on the current
     * player rather than through binding.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onClickItemView(parentId: Int, childId: Int) {
        // childId is used as the adapter position, and parentId is ignored. Navigation happens
        // only when the item has a non-null guider_id, which is passed under the key "id".
        val guiderId = mAdapter?.getItem(childId)?.guider_id
        guiderId?.let {
            AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                .withString("id", guiderId)
                .navigation(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun initAdapter(): GuideRankAdapter = GuideRankAdapter()

    /**
     * Returns null when viewModel or its repository is null. Each call reads mTeamId at that
     * moment.
     */
    override fun getRequestApi(): Flowable<Resource<GuideRankData>>? =
        viewModel?.mComRepository?.getGuideRank(mTeamId)

    /**
     * A null result or a null or empty rank_list shows the empty layout inside the header. setList
     * still runs, with null in the first case.
     */
    override fun resultLoadData(data: GuideRankData?) {
        headerView.emptyCommentLayout.visibility =
            if (data?.rank_list.isNullOrEmpty()) View.VISIBLE else View.GONE
        setList(data?.rank_list)
    }

    /**
     * No paging: each request loads the whole ranking for the current team.
     */
    override fun isLoadMore(): Boolean = false
}
