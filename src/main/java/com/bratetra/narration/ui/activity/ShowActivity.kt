/*
 * Shows the detail screen for one exhibition, identified by the "id" intent extra, with a fixed
 * top bar, a section tab strip and like, favorite and share actions. initData observes the view
 * model's detail and comment streams and then fires the requests. When the detail arrives, it
 * appends section headers to the ll_show container and rebuilds the tab list to match. Scrolling
 * and tab clicks are kept in step through the shared isScroll flag and topHeight: scrolling fades
 * in the top bar and moves the selected tab, and a tab click scrolls to its section. Like and
 * favorite clicks update the view model's maps optimistically, and refData repaints the icons from
 * those maps.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.TabVideoEntity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.base.MyUtils
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityShowBinding
import com.bratetra.narration.ui.header.RecommendItemHeader
import com.bratetra.narration.ui.header.RelatedShowHeader
import com.bratetra.narration.ui.header.ShowCommentHeader
import com.bratetra.narration.ui.header.ShowHeader
import com.bratetra.narration.ui.header.ShowIntroHeader
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ShowActivity")
class ShowActivity :
    BaseActivityEx<ActivityShowBinding, NarrationVIewModel>() {
    /**
     * Lives in the companion object, so one value is shared by every instance of this activity;
     * initView resets it to 0 each time a screen is built.
     */
    companion object{
        var mScrollY = 0
    }
    var jzvdStd: MyJzvdStd? = null
    private var mShowCommentHeader: ShowCommentHeader? = null
    var mShowDetailEntity: ShowDetailEntity? = null
    private var mShowHeader: ShowHeader? = null
    private var mShowIntroHeader: ShowIntroHeader? = null
    private var mRecommendItemHeader: RecommendItemHeader? = null
    private var mRelatedShowHeader: RelatedShowHeader? = null
    var scenicDetailBean: ScenicDetailBean? = null
    protected var scenicDetailManager: ScenicDetailManager? = null

    private var scrolledDistance = 0

    var shareInfoAll: ShareInfoAll? = null
    protected var unlock = false
    /**
     * Sent as smy_type to the comment editor and as the type argument of getCommentList, so both
     * ask about the same kind of item.
     */
    val type = 4
    var id = ""
    /**
     * Both state flags use 1 for off and 2 for on. The click handlers flip them, and refData
     * overwrites them from the view model's maps.
     */
    var imgScSta = 1//收藏
    var imgDzSta = 1//点赞
    private var HIDE_THRESHOLD = 10f
    private var controlsVisible = true
    /**
     * The skeleton is built lazily, and the builder ends in show(). The first access therefore
     * binds and displays the placeholder over layoutMain, even when that access is the hide() in
     * the SUCCESS branch.
     */
    private val skeletonScreen: ViewSkeletonScreen by lazy {
        Skeleton.bind(binding.layoutMain)
            .shimmer(true)
            .load(R.layout.activity_view_skeleton_gold_say)
            .duration(1000)
            .color(R.color.shimmer_color)
            .angle(0)
            .show()
    }

    override fun getBinding(): ActivityShowBinding =
        ActivityShowBinding.inflate(layoutInflater)

    override fun getViewModel(): NarrationVIewModel =
        ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        )
            .get(NarrationVIewModel::class.java)

    /**
     * Resets the shared scroll value, adds the top header, and wires the comment, share, like and
     * favorite buttons. It then sets up the tab and scroll listeners that keep the tab strip and
     * the scroll position in step.
     */
    override fun initView() {
        mScrollY = 0
        HIDE_THRESHOLD = MyUtils.dp2px(this, 192F).toFloat()
        initRecyclerView()
        findViewById<LinearLayout>(R.id.llInput).setOnClickListener {
            AppRouter.getInstance().build("/narration/path/ShowEvaluateActivity")
                .withString("smy_id", id)
                .withInt("smy_type", type)
                .navigation(this)
        }
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            share()
        }
        // Like and favorite are handled the same way. A user who is not logged in is sent to login
        // and nothing changes. Otherwise the server call is made, the local map and state flag are
        // flipped, the count text is adjusted by one, and refData repaints the icon.
        findViewById<ImageView>(R.id.imgDz).setOnClickListener {
            if(!SmuserManager.isLogin()){
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            // Receives imgDzSta as it was before the flip below, so the view model sees the state
            // the user is leaving.
            viewModel.setVoteAdd(imgDzSta, 11, id.toInt())
            if (imgDzSta == 1) {
                imgDzSta = 2
                viewModel.map_show_vote[id] = MyDataEntity.BasicVote(
                    SharedPreference.getUserInfo().uid,
                    id
                )
                //防止溢出
                try {
                    // A count such as "1.2w" ends in w and is left as is. Any other text goes
                    // through toInt, so "12" becomes "13", and non-numeric text throws
                    // NumberFormatException, which the catch swallows.
                    if(!findViewById<TextView>(R.id.tvDzcount).text.toString().endsWith("w",true))
                        findViewById<TextView>(R.id.tvDzcount).text =
                            (findViewById<TextView>(R.id.tvDzcount).text.toString().toInt() + 1).toString()
                }catch (e:Exception){e.printStackTrace()}
            } else {
                imgDzSta = 1
                viewModel.map_show_vote.remove(id)
                //防止溢出
                try {
                    if(!findViewById<TextView>(R.id.tvDzcount).text.toString().endsWith("w",true))
                        findViewById<TextView>(R.id.tvDzcount).text =
                            (findViewById<TextView>(R.id.tvDzcount).text.toString().toInt() - 1).toString()
                }catch (e:Exception){e.printStackTrace()}
            }
            refData()
        }
        findViewById<ImageView>(R.id.imgSc).setOnClickListener {
            if(!SmuserManager.isLogin()){
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnClickListener
            }
            // Receives imgScSta before it is flipped, the same way the like handler passes its
            // state.
            viewModel.setCollection(id.toInt(), 20, imgScSta)
            if (imgScSta == 1) {
                imgScSta = 2
                viewModel.map_show_favorite[id] = MyDataEntity.BaseFavorite(
                    SharedPreference.getUserInfo().uid,
                    id
                )
                //防止溢出
                try {
                    if(!findViewById<TextView>(R.id.tvSccount).text.toString().endsWith("w",true))
                        findViewById<TextView>(R.id.tvSccount).text = (findViewById<TextView>(R.id.tvSccount).text.toString().toInt() + 1).toString()
                }catch (e:Exception){e.printStackTrace()}
            } else {
                imgScSta = 1
                viewModel.map_show_favorite.remove(id)
                //防止溢出
                try {
                    if(!findViewById<TextView>(R.id.tvSccount).text.toString().endsWith("w",true))
                        findViewById<TextView>(R.id.tvSccount).text = (findViewById<TextView>(R.id.tvSccount).text.toString().toInt() - 1).toString()
                }catch (e:Exception){e.printStackTrace()}
            }
            refData()
        }
        initTab()
        initScroll()

    }

    /**
     * initTab starts this list with two entries, and initData rebuilds it with 2, 3 or 4 entries
     * once the detail is known. scrollTop picks its case from its size, so the list must match
     * what was handed to setTabData.
     */
    val tabs = ArrayList<CustomTabEntity>()
    /**
     * Replaced with dp(143f) in initTab. It is both the distance over which the top bar fades in
     * and the offset subtracted when a tab click scrolls to a section.
     */
    private var topHeight = 88
    private fun initTab() {
        topHeight = dp(143f)
        tabs.clear()
        tabs.add(TabVideoEntity("展览详情", 0, 0))
        tabs.add(TabVideoEntity("评论", 0, 0))
        // On a click, isScroll is cleared first so the scroll listener leaves the top bar and tab
        // selection alone during the smooth scroll. A touch on the scroll view turns it back on.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                isScroll = false
                if (position==0){
                    binding.nsv.smoothScrollTo(0, 0)
                }else{
                    // Subtracting topHeight stops the section just below the fixed top area
                    // instead of under it. A section whose top is 1000 px, with topHeight at 429
                    // px, scrolls to 571.
                    binding.nsv.smoothScrollTo(0, binding.llShow.getChildAt(position+1).top - topHeight)
                }
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }

    /**
     * Styles the tab at index flag as selected, at 15dp bold in the darker color, and every other
     * tab at 14dp normal in the lighter color. If the strip has no tabs yet, nothing happens.
     */
    internal fun updateTabView(flag: Int) {
        val size = binding.tabLayout.tabCount
        if (size > 0) {
            for (i in 0 until size) {
                val title = binding.tabLayout.getTitleView(i)
                if (i == flag) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F);
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.setTextColor(R.color.color_333333.toSmyColor(this))
                } else {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F);
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    title.setTextColor(R.color.color_666666.toSmyColor(this))
                }
            }
        }
    }
    /**
     * Stays true while the user drives the scroll. Only then does the scroll listener update alpha
     * and the tab selection.
     */
    var isScroll = true
    //滚动监听
    private fun initScroll() {
        // Returns false so the scroll view still handles the touch itself; the listener only
        // re-enables sync on ACTION_DOWN.
        findViewById<NestedScrollView>(R.id.nsv).setOnTouchListener { v, event ->
            if (MotionEvent.ACTION_DOWN == event.action) {
                isScroll = true
            }
            false
        }
        //监听滑动坐标，改变顶部透明度
        findViewById<NestedScrollView>(R.id.nsv).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (isScroll) {
                // The ratio is clamped at 1. With topHeight at 429 px, scrollY 214 gives about
                // 0.5, and anything from 429 up gives 1.
                val x = if (scrollY.toFloat()/topHeight>=1f) 1f else scrollY.toFloat()/topHeight
                binding.viewTopBg.alpha = x
                binding.tvTitleTop.alpha = x
                binding.flToolbar.alpha = x
                // Below 0.1 alpha, which is scrollY under about 43 px when topHeight is 429, the
                // tab strip is hidden and the back button gets a dark circle and a white arrow to
                // stand out over the header. Above that, it switches to the plain dark arrow.
                if (binding.viewTopBg.alpha<0.1f) {
                    binding.tabLayout.gone()
                    binding.imgBack.setBackgroundResource(R.drawable.shape_circle_99000000)
                    binding.imgBack.setImageResource(R.mipmap.icon_back_white)
                }else{
                    binding.tabLayout.visiable()
                    binding.imgBack.setBackgroundResource(0)
                    binding.imgBack.setImageResource(R.mipmap.icon_back)
                }
                scrollTop(scrollY)
            }
        })
    }
    private fun scrollTop(scrollY: Int) {
        // The tab count is only ever 2, 3 or 4. Each case checks from the last section upward and
        // selects the first section whose top the scroll has passed. As in the tab click, tab N
        // (N >= 1) is child N+1, because child 0 is the show header ahead of the first section.
        // setCurrentTab is only called when the tab actually changes.
        when (tabs.size) {
            2 -> {
                if (scrollY>=binding.llShow.getChildAt(2).top){
                    if (binding.tabLayout.currentTab!=1)
                        binding.tabLayout.setCurrentTab(1)
                }else if(scrollY>=binding.llShow.getChildAt(0).top) {
                    if (binding.tabLayout.currentTab!=0)
                        binding.tabLayout.setCurrentTab(0)
                }
            }
            3 -> {
                if (scrollY>=binding.llShow.getChildAt(3).top){
                    if (binding.tabLayout.currentTab!=2)
                        binding.tabLayout.setCurrentTab(2)
                }else if (scrollY>=binding.llShow.getChildAt(2).top){
                    if (binding.tabLayout.currentTab!=1)
                        binding.tabLayout.setCurrentTab(1)
                }else if (scrollY>=binding.llShow.getChildAt(0).top){
                    if (binding.tabLayout.currentTab!=0)
                        binding.tabLayout.setCurrentTab(0)
                }
            }
            4 -> {
                if (scrollY>=binding.llShow.getChildAt(4).top){
                    if (binding.tabLayout.currentTab!=3)
                        binding.tabLayout.setCurrentTab(3)
                }else if (scrollY>=binding.llShow.getChildAt(3).top){
                    if (binding.tabLayout.currentTab!=2)
                        binding.tabLayout.setCurrentTab(2)
                }else if (scrollY>=binding.llShow.getChildAt(2).top){
                    if (binding.tabLayout.currentTab!=1)
                        binding.tabLayout.setCurrentTab(1)
                }else if (scrollY>=binding.llShow.getChildAt(0).top){
                    if (binding.tabLayout.currentTab!=0)
                        binding.tabLayout.setCurrentTab(0)
                }
            }
        }
    }

    override fun initParam() {
        // An empty id is kept when the extra is missing. Later calls pass id.toInt() to the view
        // model.
        id = intent?.getStringExtra("id") ?: ""
    }

    /**
     * Puts the top header at index 0 of ll_show. The headers added in initData are appended after
     * it, so the header stays first and the scroll and tab child indexes are counted from it.
     */
    fun initRecyclerView() {
        mShowHeader = ShowHeader(this, viewModel)
        if (null != mShowHeader)
            findViewById<LinearLayout>(R.id.ll_show).addView(mShowHeader!!.getView(), 0)
    }

    /**
     * Receives the comment id from the comment header's like action and forwards it to the view
     * model. A null id is ignored.
     */
    internal fun request(id: String?) {
        if (id != null) {
            viewModel.setCommentLike(id)
        }
    }

    /**
     * Registers the observers before starting the requests, so every emission is handled. The
     * saved likes, favorites and orders are requested first, then the detail and the comments.
     */
    override fun initData() {
        viewModel.getShowDetail.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    skeletonScreen.hide()
                    LoadingDialog.DDismiss()
                    // Runs before mShowDetailEntity is assigned. On the first response, refData's
                    // pay branch therefore finds no entity to re-render.
                    refData()
                    mShowDetailEntity = it.data
                    Log.i("mShowDetailEntity","mShowDetailEntity=${mShowDetailEntity?.toJson()}")
                    if (null != mShowDetailEntity) {
                        mShowDetailEntity?.let {
                            shareInfoAll = it.exhibition_detail.share_info
                            val museumDetail = it.museum_detail
                            // Orders are fetched only for a logged-in user. When they return, the
                            // refresh callback set below runs refData, which checks
                            // scenicDetailBean's id against them.
                            if (null != museumDetail) {
                                val scenicId = museumDetail.id
                                scenicDetailManager =
                                    ScenicDetailManager(this@ShowActivity, scenicId)
                                scenicDetailBean =
                                    museumDetail
                                //拿到id，获取是否付费
                                if(SmuserManager.isLogin())
                                    viewModel.getMyData(
                                        MyDataType.scenic_order
                                    )
                            }
                            // Four layouts, chosen by which lists are non-empty. With both related
                            // and recommended lists there are intro, recommend, comment and
                            // related sections and 4 tabs. With only recommended, the related
                            // section is left out (3 tabs); with only related, the recommend
                            // section is left out (3 tabs). With neither, only intro and comment
                            // remain (2 tabs).
                            if (it.related_exhibition != null && it.related_exhibition!!.isNotEmpty() && it.recommend_exhibit != null && it.recommend_exhibit!!.isNotEmpty()) {
                                // Each header is created and added only while its field is null,
                                // so a repeated SUCCESS emission does not add duplicate views. A
                                // header added by an earlier emission stays in place even if a
                                // later one takes another branch.
                                if (mShowIntroHeader == null) {
                                    mShowIntroHeader = ShowIntroHeader(this, findViewById<LinearLayout>(R.id.ll_show))
                                    if (null != mShowIntroHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mShowIntroHeader!!.getView())
                                }
                                //推荐
                                if (mRecommendItemHeader == null) {
                                    mRecommendItemHeader = RecommendItemHeader(this, findViewById<LinearLayout>(R.id.ll_show))
                                    if (null != mRecommendItemHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mRecommendItemHeader!!.getView())
                                }
                                //评论
                                if (mShowCommentHeader == null) {
                                    mShowCommentHeader = ShowCommentHeader(this, findViewById<LinearLayout>(R.id.ll_show), viewModel)
                                    mShowCommentHeader!!.setOnLikeAction { likeId -> request(likeId) }
                                    if (null != mShowCommentHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mShowCommentHeader!!.getView())
                                }
                                //相关
                                if (mRelatedShowHeader == null) {
                                    mRelatedShowHeader = RelatedShowHeader(this, findViewById<LinearLayout>(R.id.ll_show))
                                    if (null != mRelatedShowHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mRelatedShowHeader!!.getView())
                                }
                                // Titles in order: exhibition details, featured exhibits,
                                // comments, related exhibits. These match the order of the
                                // sections appended above.
                                tabs.clear()
                                tabs.add(TabVideoEntity("展览详情", 0, 0))
                                tabs.add(TabVideoEntity("精选展品", 0, 0))
                                tabs.add(TabVideoEntity("评论", 0, 0))
                                tabs.add(TabVideoEntity("相关展品", 0, 0))
                                // Posted to the tab strip's message queue, so the new tabs are
                                // applied after the current callback has added its header views.
                                binding.tabLayout.post { binding.tabLayout.setTabData(tabs) }
                            } else if (it.recommend_exhibit != null && it.recommend_exhibit!!.isNotEmpty()) {
                                if (mShowIntroHeader == null) {
                                    mShowIntroHeader = ShowIntroHeader(this, findViewById<LinearLayout>(R.id.ll_show))
                                    if (null != mShowIntroHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mShowIntroHeader!!.getView())
                                }
                                //推荐
                                if (mRecommendItemHeader == null) {
                                    mRecommendItemHeader = RecommendItemHeader(this, findViewById<LinearLayout>(R.id.ll_show))
                                    if (null != mRecommendItemHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mRecommendItemHeader!!.getView())
                                }
                                //评论
                                if (mShowCommentHeader == null) {
                                    mShowCommentHeader = ShowCommentHeader(this, findViewById<LinearLayout>(R.id.ll_show), viewModel)
                                    mShowCommentHeader!!.setOnLikeAction { likeId -> request(likeId) }
                                    if (null != mShowCommentHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mShowCommentHeader!!.getView())
                                }
                                tabs.clear()
                                tabs.add(TabVideoEntity("展览详情", 0, 0))
                                tabs.add(TabVideoEntity("精选展品", 0, 0))
                                tabs.add(TabVideoEntity("评论", 0, 0))
                                binding.tabLayout.post { binding.tabLayout.setTabData(tabs) }
                            } else if (it.related_exhibition != null && it.related_exhibition!!.isNotEmpty()){
                                if (mShowIntroHeader == null) {
                                    mShowIntroHeader = ShowIntroHeader(this, findViewById<LinearLayout>(R.id.ll_show))
                                    if (null != mShowIntroHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mShowIntroHeader!!.getView())
                                }
                                //评论
                                if (mShowCommentHeader == null) {
                                    mShowCommentHeader = ShowCommentHeader(this, findViewById<LinearLayout>(R.id.ll_show), viewModel)
                                    mShowCommentHeader!!.setOnLikeAction { likeId -> request(likeId) }
                                    if (null != mShowCommentHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mShowCommentHeader!!.getView())
                                }
                                //相关
                                if (mRelatedShowHeader == null) {
                                    mRelatedShowHeader = RelatedShowHeader(this, findViewById<LinearLayout>(R.id.ll_show))
                                    if (null != mRelatedShowHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mRelatedShowHeader!!.getView())
                                }
                                tabs.clear()
                                tabs.add(TabVideoEntity("展览详情", 0, 0))
                                tabs.add(TabVideoEntity("评论", 0, 0))
                                tabs.add(TabVideoEntity("相关展品", 0, 0))
                                binding.tabLayout.post { binding.tabLayout.setTabData(tabs) }
                            }else{
                                if (mShowIntroHeader == null) {
                                    mShowIntroHeader = ShowIntroHeader(this, findViewById<LinearLayout>(R.id.ll_show))
                                    if (null != mShowIntroHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mShowIntroHeader!!.getView())
                                }
                                //评论
                                if (mShowCommentHeader == null) {
                                    mShowCommentHeader = ShowCommentHeader(this, findViewById<LinearLayout>(R.id.ll_show), viewModel)
                                    mShowCommentHeader!!.setOnLikeAction { likeId -> request(likeId) }
                                    if (null != mShowCommentHeader)
                                        findViewById<LinearLayout>(R.id.ll_show).addView(mShowCommentHeader!!.getView())
                                }
                                tabs.clear()
                                tabs.add(TabVideoEntity("展览详情", 0, 0))
                                tabs.add(TabVideoEntity("评论", 0, 0))
                                binding.tabLayout.post { binding.tabLayout.setTabData(tabs) }
                            }
                            // Headers not created by the chosen branch are still null here, and
                            // their safe calls do nothing. The comment header gets its data from
                            // loadComment instead.
                            mShowHeader?.setData(it)
                            mShowIntroHeader?.setData(it)
                            mRecommendItemHeader?.setData(it)
                            mRelatedShowHeader?.setData(it)
                            if (it.exhibition_detail != null) {
                                val detail = it.exhibition_detail
                                // A non-empty preformatted string such as favorite_num_str wins
                                // over the raw number. These are the texts the click handlers
                                // later parse or leave alone.
                                if (detail.favorite_num_str.isNullOrEmpty()){
                                    findViewById<TextView>(R.id.tvSccount).text = "${detail.fav_num}"
                                }else{
                                    findViewById<TextView>(R.id.tvSccount).text ="${detail.favorite_num_str}"
                                }
                                if (detail.vote_num_str.isNullOrEmpty()){
                                    findViewById<TextView>(R.id.tvDzcount).text = "${detail.vote_num}"
                                }else{
                                    findViewById<TextView>(R.id.tvDzcount).text ="${detail.vote_num_str}"
                                }
                                findViewById<TextView>(R.id.tv_title_top).text = detail.name
                            }
                        }
                    }

                }
                // LOADING shows the skeleton again. ERROR hides it but leaves the loading dialog
                // and the existing content as they are.
                Resource.Status.LOADING -> skeletonScreen.show()
                Resource.Status.ERROR -> skeletonScreen.hide()
                else -> {}
            }
        })

        viewModel.getCommentList.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Comments are requested at the same time as the detail. If they arrive before
                    // the comment header exists, loadComment's safe call drops them.
                    it.data?.let { data -> loadComment(data) }
                }
                Resource.Status.LOADING -> {
                }
                Resource.Status.ERROR -> {
                }
                else -> {}
            }
        })
        // The view model invokes this callback after its saved data changes, which lets the icons
        // and the pay state follow the maps.
        viewModel.setiRefreshMydata {
            refData()
        }
        viewModel.getMyData(
            MyDataType.show_favorite,
            MyDataType.exhibition_vote
        )
        viewModel.getShowDetail(id)
        viewModel.getCommentList(id.toInt(), type)
    }



    /**
     * Repaints the favorite and like icons and their state flags from the view model's maps,
     * wrapped in runOnUiThread so it also works when the callback comes from another thread. If a
     * scenic order matches, it marks the screen unlocked and re-renders the recommend header as
     * paid.
     */
    fun refData() {
        runOnUiThread {
            if (null != viewModel.getMap_show_favorite(id)) {
                findViewById<ImageView>(R.id.imgSc)?.setImageResource(R.mipmap.sm_collection_ok)
                imgScSta = 2
            } else {
                findViewById<ImageView>(R.id.imgSc)?.setImageResource(R.mipmap.sm_collection_un)
                imgScSta = 1
            }
            if (null != viewModel.getMap_show_vote(id)) {
                findViewById<ImageView>(R.id.imgDz)?.setImageResource(R.mipmap.sm_collection_ok)
                imgDzSta = 2
            } else {
                findViewById<ImageView>(R.id.imgDz)?.setImageResource(R.mipmap.sm_collection_un)
                imgDzSta = 1
            }
            // Before the detail arrives, scenicDetailBean is null and toString() on the null id
            // gives the string "null", which becomes the lookup key.
            if (null != viewModel.getMap_scenic_order(scenicDetailBean?.id.toString())) {
                unlock = true
                mShowDetailEntity?.let {
                    // hasPay must be set before setData, so the re-render uses the paid state.
                    mRecommendItemHeader?.hasPay = 1
                    mRecommendItemHeader?.setData(it)
            }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadComment(dto: CommentDto) {
        // Passes type and id along with the comments, so the header can act on this exhibition's
        // comments.
        mShowCommentHeader?.setData(dto.comment,type,id)
    }

    private fun share() {
        // Does nothing until a detail response has supplied share_info. The dialog receives the
        // whole share object after construction.
        shareInfoAll?.let {
            val dialog = ShareDialog(
                this, 301, getString(R.string.course_share_title),
                "", "", ""
            )
            dialog.shareInfoAll = it
            dialog.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: GoodsCommentEvent) {
        viewModel.getCommentList(id.toInt(), type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        dealAudioEvent(audioEvent)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun initVariableId(): Int = 0
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
