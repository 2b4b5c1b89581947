/*
 * Shows one strategy's detail screen in a single RecyclerView fed by StrategyDetailAdapter: a
 * header view, a two-level comment list and a recommended-strategy list, plus a bottom bar with
 * the guide's avatar and like and favorite buttons. The id read in initParam drives it all:
 * initData requests the detail and reads the local like and favorite state, and the detail
 * observer fills the header and bar, stores the recommendations and requests comments. The comment
 * observer turns the response into commentList, and dataSort flattens that into multiItemList for
 * the adapter. Like, favorite and comment-like taps change the UI first and send the request
 * after, and a failed like or favorite response flips the flag back. AudioEvent posts on the main
 * thread create and update a floating play button for strategy audio.
 */
package com.calberel.smy_homepage.ui.activity

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.AncientBuildWikiEntity
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.entity.StrategyDetailInfo
import com.calberel.smy_basemodule.entity.StrategyItem
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.popup.NoteEditCommonPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.StrategyDetailAdapter
import com.calberel.smy_homepage.adapter.header.strategy.HeaderStrategyDetail
import com.calberel.smy_homepage.databinding.ActivityStrategyDetailBinding
import com.calberel.smy_homepage.ui.fragment.HomeResearchFragment.StaggeredGridDecoration
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.isStrategyFavorite
import com.bratetra.ex.isStrategyLike
import com.bratetra.ex.setDoubleClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 攻略详情
 * */
@Route(path = "/home/path/StrategyDetailActivity")
class StrategyDetailActivity :
    BaseActivityEx<ActivityStrategyDetailBinding, HomeVIewModel>() {

    /**
     * Lazily built on first access, which happens in initView when it is added as the adapter
     * header.
     */
    private val mHeader: HeaderStrategyDetail by lazy {
        HeaderStrategyDetail(this)
    }


    /**
     * Item tags 1, 2, 3 and 7 are treated below as FirstLevelBean, SecondLevelBean,
     * CommentMoreBean and StrategyItem rows, as the casts in the click handlers show.
     */
    private var mAdapter: StrategyDetailAdapter = StrategyDetailAdapter()
    /**
     * Section item followed by the recommended strategies. dataSort appends it after the comments,
     * so it reaches the adapter only on the next dataSort call.
     */
    private var recommendList: MutableList<MultiItemEntity> = ArrayList()
    /**
     * Flat row list that dataSort rebuilds from commentList and recommendList. loadComment hands
     * it to the adapter with setNewData, and later taps mutate it in place and notify.
     */
    private val multiItemList = ArrayList<MultiItemEntity>()
    /**
     * First-level comments in server order. dataSort writes each bean's index into its position
     * field, and the like and expand handlers use that field to index back into this list.
     */
    private val commentList = ArrayList<FirstLevelBean>()
    /**
     * Must be a numeric string wherever toInt() is called on it below.
     */
    var strategyId: String = ""
    var mNoteEditCommonPopup: NoteEditCommonPopup? = null

    var editTextPopupWindow: BasePopupView? = null
    /**
     * While false, dataSort shows only the first two first-level comments, then an expand row and
     * a closing divider. Tapping the expand row (tag 5) sets it to true for the rest of the
     * screen's life.
     */
    var isExpandComment = false
    private var offsetY: Int = 0
    var mStrategyDetailInfo: StrategyDetailInfo? = null
    private var isStrategyLike = false // 攻略点赞
    private var isStrategyFavorite = false // 攻略收藏


    override fun initParam() {
        super.initParam()
        // The same extra key is used when this screen opens another strategy from the
        // recommendations, so one activity class serves every strategy id.
        strategyId = intent?.getStringExtra("smy_id") ?: ""
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {

        // If a strategy-type track is already paused in the shared audio service when the screen
        // opens, the floating button is recreated and restored with the track's icon, position and
        // duration. Other states are left to onEventMainThread.
        if (AudioService.cur_audio != null
            && AudioService.cur_audio.type == ExplainAudioBean.STRATEGY_TYPE
            && AudioService.getmMediaPlayer() != null && AudioService.getmMediaPlayer().status == AudioEvent.PLAY_PAUSE){
            createMusicButtonRight()
            audioPlayButtonNew?.update(
                AudioEvent.PLAY_PAUSE, AudioService.cur_audio.iconUrl,
                AudioService.mMediaPlayer.currentPosition, AudioService.mMediaPlayer.duration
            )
        }


        binding.ivBack.setOnClickListener {
            finish()
        }

        // Does nothing until the detail has loaded, because the target city id comes from
        // mStrategyDetailInfo.
        binding.ivGotoStrategyHome.setOnClickListener {
            if (mStrategyDetailInfo != null) {
                var item: StrategyDetailInfo = mStrategyDetailInfo!!

                ARouter.getInstance().build("/home/path/StrategyHomeActivity")
                    .withString("smy_id", "${item.strategy_city_id}").navigation()

            }
        }

        // The audio button is only made visible once the detail has a non-blank audio_url, but the
        // null check still guards taps made before the detail loads.
        binding.ivAudio.setOnClickListener {
            val strategyDetailInfo = mStrategyDetailInfo
            if (strategyDetailInfo != null)
                playAudio(
                    strategyDetailInfo.id.toInt(), strategyDetailInfo.audio_url
                )
        }

        // Whole-row taps on recommendation rows (tag 7) open a new instance of this same screen
        // for the tapped strategy.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val viewType = view.tag as Int
            when (viewType) {
                7 -> {
                    var strategyItem: StrategyItem = mAdapter.data[i] as StrategyItem
                    AppRouter.getInstance().build("/home/path/StrategyDetailActivity")
                        .withString("smy_id", "${strategyItem.id}")
                        .navigation(this)
                }
            }
        }

        mAdapter.addHeaderView(mHeader.getView())
        binding.recyclerView.addItemDecoration(StaggeredGridDecoration(15f))
        binding.recyclerView.setAdapter(mAdapter)

        // Opens the guide's homepage only when the loaded detail has a positive guider_id.
        binding.ivHead.setOnClickListener {
            if (mStrategyDetailInfo != null) {
                if (mStrategyDetailInfo?.guider_id!! > 0) {
                    AppRouter.getInstance()
                        .build("/course/path/TourGuiderHomepageActivity")
                        .withString("id", mStrategyDetailInfo?.guider_id.toString()).navigation()
                }
            }
        }
        // A null entity with position -1 makes addComment post a new top-level comment.
        binding.tvInput.setOnClickListener {
            initInputTextMsgDialog(null, false, null, -1)
        }

        // Optimistic toggle: the flag and the count change before the request. The addStrategyLike
        // observer flips them back on ERROR, so setLikeBtn must run after the flag is flipped.
        binding.ivLike.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(mContext)
            } else {
                //  判断是否点赞 不是就点赞 是就取消点赞
                isStrategyLike = !isStrategyLike
                viewModel.addStrategyLike(strategyId.toInt())
                setLikeBtn()
            }
        }

        binding.ivCollect.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(mContext)
            } else {
                // The third argument is 1 when the strategy becomes a favorite and 2 when it stops
                // being one. Failure is rolled back in the collectionHandleNotData observer.
                isStrategyFavorite = !isStrategyFavorite
                mViewModel.setCollectionHandleNotData(strategyId.toInt(), 53, if (isStrategyFavorite) 1 else 2)
                setCollectionBtn()
            }
        }

        initObserver()
        initListener()

    }

    /**
     * Each call moves the stored like count by one in the direction of the current flag and writes
     * it back into mStrategyDetailInfo, so a toggle and its rollback cancel out. For example "10"
     * becomes 11 on like, and an ERROR rollback then brings it back to 10. If like_num_str is
     * missing or not a whole number, only the icon changes.
     */
    fun setLikeBtn() {
        // 点赞
        binding.ivLike.setImageResource(if (isStrategyLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
        var likeNumStr: Long? = mStrategyDetailInfo?.like_num_str?.toLongOrNull()
        if (likeNumStr != null) {
            if (isStrategyLike) {
                mStrategyDetailInfo?.like_num_str = "${(likeNumStr + 1)}"
            } else {
                mStrategyDetailInfo?.like_num_str = "${(likeNumStr - 1)}"
            }
            binding.tvLikeCount.text = mStrategyDetailInfo?.like_num_str
        }
    }

    /**
     * Same one-step count update as setLikeBtn, applied to favorite_num_str and the favorite icon.
     */
    fun setCollectionBtn() {
        // 收藏
        binding.ivCollect.setImageResource(if (isStrategyFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)
        var favoriteNumStr: Long? = mStrategyDetailInfo?.favorite_num_str?.toLongOrNull()
        if (favoriteNumStr != null) {
            if (isStrategyFavorite) {
                mStrategyDetailInfo?.favorite_num_str = "${(favoriteNumStr + 1)}"
            } else {
                mStrategyDetailInfo?.favorite_num_str = "${(favoriteNumStr - 1)}"
            }
            binding.tvCollectCount.text = mStrategyDetailInfo?.favorite_num_str
        }
    }

    override fun initData() {
        // The icons are set from the locally cached like and favorite state right away, without
        // waiting for the detail response. The myIds observer refreshes them later.
        mViewModel.getStrategyDetail(strategyId)
        isStrategyLike = isStrategyLike(this,strategyId.toInt())
        isStrategyFavorite = isStrategyFavorite(this, strategyId.toInt())
        // 点赞
        binding.ivLike.setImageResource(if (isStrategyLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
        // 收藏
        binding.ivCollect.setImageResource(if (isStrategyFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)
    }

    private fun initObserver() {

        // On success the loaded detail is kept in mStrategyDetailInfo, which the click handlers
        // and playAudio read. Comments are requested only while commentList is still empty, so a
        // repeated detail result does not reload them.
        viewModel.StrategyDetailResult?.observe(this, Observer { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mStrategyDetailInfo = response.data?.info
                    mHeader.setData(response.data?.info)
                    binding.tvName.text = response.data?.info?.guider_name
                    // The audio button shows only for a non-blank audio_url.
                    binding.ivAudio.visibility = if (response.data?.info?.audio_url != null && !(response.data?.info?.audio_url.isNullOrBlank())) View.VISIBLE else View.GONE
                    binding.tvCollectCount.text = response.data?.info?.favorite_num_str
                    binding.tvLikeCount.text = response.data?.info?.like_num_str
                    GlideWrapper.loadRoundAvatarImage(this, response.data?.info?.guider_avatar_url, binding.ivHead)
                    // Only stores the recommendations; the rows appear when dataSort next runs,
                    // normally after the comment request sent next.
                    setAdapterData(response.data.other)
                    if (commentList.isEmpty()){
                        viewModel.getCommentList(strategyId.toInt(), 16)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    //若请求攻略失败  也要请求下评论  如果评论已加载就不需要重新请求了
                    if (commentList.isEmpty()){
                        viewModel.getCommentList(strategyId.toInt(), 16)
                    }
                }
                else -> {}
            }
        })
        // A SUCCESS result with null data is ignored and leaves the current comment rows in place.
        viewModel.getCommentList.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { s ->
                        loadComment(s)
                    }

                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        })

        // Handles both new comments and replies. The loading dialog is dismissed for every status,
        // though only top-level posts show it. After a success the whole comment list is fetched
        // again rather than inserting the new comment locally.
        viewModel.addCourseComment.observe(this, Observer {
            LoadingDialog.DDismiss()
            if (it?.status == Resource.Status.SUCCESS) {
                editTextPopupWindow?.dismiss()
                // 请求评论列表
                viewModel.getCommentList(strategyId.toInt(), 16)

                ToastUtils.showLong("评论成功")
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtils.showLong(it.message)
            }

        })

        // On success the shared like data is refreshed through getMyData, whose result reaches the
        // myIds observer below and resyncs the icons from the local cache.
        viewModel.addStrategyLike.observe(this, Observer {
            if (it?.status == Resource.Status.SUCCESS) {
                (mViewModel as HomeVIewModel?)?.getMyData(MyDataType.strategy_like)
                if (isStrategyLike) {
                    ToastUtils.showLong( "点赞成功")
                } else{
                    ToastUtils.showLong( "取消点赞成功")
                }
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtils.showLong(it.message)
                // 恢复原来的状态
                isStrategyLike = !isStrategyLike
                setLikeBtn()
            }
        })

        // By the time this runs the flag already holds the requested state, so it alone picks
        // which success toast to show.
        viewModel.collectionHandleNotData.observe(this, Observer {
            if (it?.status == Resource.Status.SUCCESS) {
                if (isStrategyFavorite) {
                    ToastUtils.showLong( "收藏成功")
                } else {
                    ToastUtils.showLong( "取消收藏成功")
                }
            } else if (it?.status == Resource.Status.ERROR) {
                ToastUtils.showLong(it.message)
                // 恢复原来的状态
                isStrategyFavorite = !isStrategyFavorite
                setCollectionBtn()
            }
        })

        // Reloads both flags from the cached id sets, resets the icons without touching the
        // counts, posts an event and redraws the adapter so recommendation rows also pick up the
        // new state.
        viewModel.myIds.observe(this, Observer {
            if (it != null) {
                isStrategyLike = isStrategyLike(this,strategyId.toInt())
                binding.ivLike.setImageResource(if (isStrategyLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)

                isStrategyFavorite = isStrategyFavorite(this,strategyId.toInt())
                binding.ivCollect.setImageResource(if (isStrategyFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)

                // 发送通知更新收藏和点赞状态
                EventBus.getDefault().post(MessageEvent(10024))
                mAdapter.notifyDataSetChanged()
            }

        })


    }

    private fun initListener() {
        // Every child tap first requires login. The view tag chooses the row kind, and for comment
        // rows the view id tells a reply tap (rl_group) from a like tap (ll_like).
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(mContext)
                return@setOnItemChildClickListener
            }
            val viewType = view.tag as Int
            when (viewType) {
                1 -> {
                    //增加二级评论
                    if (view.id == R.id.rl_group) {
                        // For first-level rows the parent view is passed so the scroll offset is
                        // measured from the row itself.
                        initInputTextMsgDialog(
                            view.parent as View, true, mAdapter.data[i], i
                        )
                    } else if (view.id == R.id.ll_like) {
                        /**   点赞    */
                        val firstLevelBean = mAdapter.data[i] as FirstLevelBean
                        // Toggles locally: isLike 0 becomes 1 with likeCount + 1, and anything
                        // else becomes 0 with likeCount - 1. The list is rebuilt and the request
                        // is sent without waiting for a result.
                        firstLevelBean.likeCount = firstLevelBean.likeCount + if (firstLevelBean.isLike == 0) 1 else -1
                        firstLevelBean.isLike = if (firstLevelBean.isLike == 0) 1 else 0
                        commentList[firstLevelBean.position] = firstLevelBean
                        dataSort(0)
                        mAdapter.notifyDataSetChanged()
                        request(firstLevelBean.id)
                    }
                }
                2 -> {
                    //增加二级评论回复
                    if (view.id == R.id.rl_group) {
                        initInputTextMsgDialog(view, true, mAdapter.data[i], i)
                    } else if (view.id == R.id.ll_like) {
                        val secondLevelBean = mAdapter.data[i] as SecondLevelBean
                        secondLevelBean.likeCount = secondLevelBean.likeCount + if (secondLevelBean.isLike == 0) 1 else -1
                        secondLevelBean.isLike = if (secondLevelBean.isLike == 0) 1 else 0

                        // Reaches the stored reply through the parent's index (position) and the
                        // reply's index (childPosition), both written by dataSort, then toggles it
                        // the same way as a first-level like.
                        val firstLevelBean = commentList[secondLevelBean.position]
                        val bean = firstLevelBean.secondLevelBeans
                        bean[secondLevelBean.childPosition] = secondLevelBean
                        mAdapter.notifyDataSetChanged()
                        request(secondLevelBean.id)
                    }
                }
                // Marks the parent comment as expanded so the next dataSort lists all of its
                // replies instead of only the first.
                3 -> {
                    //增加展开更多评论显示
                    var commentMoreBean = mAdapter.data[i] as CommentMoreBean
                    var firstLevelBean = commentList[commentMoreBean.position.toInt()]
                    firstLevelBean.isExpand = true
                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }

                5 -> {
                    isExpandComment = true
                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }

                7 -> {
                    if (view.id == R.id.iv_watch || view.id == R.id.tv_like) {
                        if (!SmuserManager.isLogin()) {
                            AppRouter.getInstance()
                                .build("/User/path/LoginNewActivity")
                                .navigation(mContext)
                        } else {
                            // 走点赞接口  （不用处理数据）
                            var strategyItem: StrategyItem = mAdapter.data[i] as StrategyItem
                            // An id of -1 is used when the item has none. The count is adjusted
                            // from the cached like state read before the request takes effect: not
                            // liked adds one, liked subtracts one.
                            viewModel.addStrategyLikeNoCallBack(strategyItem.id ?: -1)
                            // 更新点赞  （使用缓存的）
                            var likeNumStr: Long? = strategyItem.like_num_str?.toLongOrNull()
                            var isLike = isStrategyLike(this, strategyItem.id ?: -1)
                            if (likeNumStr != null) {
                                if (!isLike) {
                                    strategyItem.like_num_str = "${(likeNumStr + 1)}"
                                } else {
                                    strategyItem.like_num_str = "${(likeNumStr - 1)}"
                                }
                            }
                        }
                    }
                }
            }
        }


        // Closing the soft keyboard also closes the comment input popup.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardHide(height: Int) {
                dismissInputDialog()
            }

            override fun keyBoardShow(height: Int) {

            }

        })
    }

    /**
     * A null or empty list leaves the previous recommendList unchanged. Otherwise it is replaced
     * by a section item of type 6 followed by the strategies.
     */
    private fun setAdapterData( list: List<StrategyItem>?) {
        if (list != null && list.size > 0) {
            recommendList = ArrayList()
            recommendList.add(AncientBuildWikiEntity(6))
            recommendList.addAll(list)

        }
    }

    /**
     * Every caller passes 0, so the list is cleared and rebuilt from scratch. With no comments it
     * holds only a type-4 row plus the recommendations. Example, collapsed, with reply counts [2,
     * 0, 3]: comment 0 gets its first reply, a CommentMoreBean and a type-8 divider; comment 1
     * gets no divider; at index 2 a type-5 expand row and a type-9 divider are added and the loop
     * stops.
     */
    private fun dataSort(lastLevelCount: Int) {
        if (commentList.isEmpty()) {
            multiItemList.clear()
            multiItemList.add(MultiItemEntity { 4 })
            multiItemList.addAll(recommendList)
            return
        }
        var commentCount = lastLevelCount
        if (commentCount <= 0) {
            multiItemList.clear()
        }
        // commentCount restarts from the current list size, then grows by 2 for each first-level
        // comment plus its reply count. Its running value is stored as positionCount on each row:
        // in the example above, 4 for comment 0 and 6 for comment 1.
        commentCount = multiItemList.size
        val count = commentList.size
        if (count > 0) {
            for (i in 0 until count) {
                if (i < lastLevelCount) {
                    continue
                }
                // This cutoff only applies while collapsed, so at most indexes 0 and 1 are listed
                // before the expand row.
                if (!isExpandComment && i > 1) {
                    multiItemList.add(MultiItemEntity {
                        5
                    })
                    multiItemList.add(MultiItemEntity { 9 })
                    break
                }
                /**一级评论**/
                val firstLevelBean = commentList[i]
                firstLevelBean.position = i
                commentCount += 2
                val list = firstLevelBean.secondLevelBeans
                if (list != null && !list.isEmpty()) {
                    val sonCount = list.size
                    commentCount += sonCount
                    firstLevelBean.positionCount = commentCount
                    multiItemList.add(firstLevelBean)

                    /**展开二级评论 */
                    if (firstLevelBean.isExpand) {
                        if (sonCount > 0) {
                            for (j in 0 until sonCount) {
                                val secondLevelBean = list[j]
                                secondLevelBean.childPosition = j
                                secondLevelBean.position = i
                                secondLevelBean.positionCount = commentCount
                                multiItemList.add(secondLevelBean)
                            }
                        }
                    } else {
                        /**默认只显示一条二级评论  并且显示更多  */
                        var secondLevelBean = list[0]
                        secondLevelBean.childPosition = 0
                        secondLevelBean.position = i
                        secondLevelBean.positionCount = commentCount
                        multiItemList.add(secondLevelBean)

                        if (sonCount > 1) {
                            val commentMoreBean = CommentMoreBean()
                            commentMoreBean.position = i.toLong()
                            commentMoreBean.positionCount = commentCount.toLong()
                            commentMoreBean.totalCount = firstLevelBean.totalCount
                            multiItemList.add(commentMoreBean)
                        }
                    }
                    //控制加入分割线
                    if (isExpandComment || i != 1) {
                        if (i == count - 1) {
                            multiItemList.add(MultiItemEntity { 9 })
                        } else {
                            multiItemList.add(MultiItemEntity { 8 })
                        }
                    }
                } else {
                    firstLevelBean.positionCount = commentCount
                    multiItemList.add(firstLevelBean)
                    if (isExpandComment || i != 1) {
                        if (i == count - 1) {
                            multiItemList.add(MultiItemEntity { 9 })
                        } else {
                            multiItemList.add(MultiItemEntity { 8 })
                        }
                    }
                }
            }
        }
        multiItemList.addAll(recommendList)
    }

    private fun loadComment(dto: CommentDto) {
        commentList.clear()
        // The header count is the number of first-level comments in this response, not including
        // replies.
        mHeader.setCommentCnt(dto.comment?.size.toString() ?: "0")

        initReqData(dto)
        dataSort(0)
        mAdapter.setNewData(multiItemList)
    }

    private fun initReqData(dto: CommentDto) {
        // Copies each server comment into a FirstLevelBean and its reply_list into
        // SecondLevelBeans. secondLevelBeans is attached only when replies exist.
        val firstReplyCount: Int = dto.comment.size as Int
        if (firstReplyCount > 0) {
            for (i in 0 until firstReplyCount) {
                val firstLevelBean = FirstLevelBean()
                val firstComment = dto.comment[i]
                firstLevelBean.isAuthor = firstComment.is_author
                firstLevelBean.content = firstComment.content
                firstLevelBean.createTime = firstComment.cdate
                firstLevelBean.headImg = firstComment.head_img ?: ""
                firstLevelBean.id = firstComment.id
                firstLevelBean.isLike = firstComment.is_like
                firstLevelBean.likeCount = firstComment.like_count
                firstLevelBean.userName = firstComment.nickname
                firstLevelBean.totalCount = firstComment.reply_count
                val secondLevelBeans: MutableList<SecondLevelBean> = ArrayList()
                if (firstComment.reply_list == null || firstComment.reply_list.isEmpty()) {
                    //没有二级评论
                } else {
                    val secondReplyCount = firstComment.reply_list.size as Int
                    if (secondReplyCount > 0) {
                        for (j in 0 until secondReplyCount) {
                            val secondLevelBean = SecondLevelBean()
                            val secondComment = firstComment.reply_list[j] as CommentBean
                            secondLevelBean.content = secondComment.content
                            secondLevelBean.isAuthor = secondComment.is_author
                            secondLevelBean.createTime = secondComment.cdate
                            secondLevelBean.headImg = secondComment.head_img ?: ""
                            secondLevelBean.id = secondComment.id
                            secondLevelBean.isLike = secondComment.is_like
                            secondLevelBean.likeCount = secondComment.like_count
                            secondLevelBean.userName = secondComment.nickname
                            // isReply is 1 only when the reply's nickname differs from the
                            // top-level comment's nickname.
                            secondLevelBean.isReply = if (firstComment.nickname != secondComment.nickname) 1 else 0
                            secondLevelBean.replyUserName = secondComment.reply_nickname
                            secondLevelBean.totalCount = 0
                            secondLevelBeans.add(secondLevelBean)
                            firstLevelBean.secondLevelBeans = secondLevelBeans
                        }
                    }
                }
                commentList.add(firstLevelBean)
            }
        }
    }

    /**
     * A non-negative position posts a reply to the given comment or reply id. Position -1 posts a
     * top-level comment with an empty parent id and shows the sending dialog. Both use the fixed
     * value 16 also passed to getCommentList.
     */
    private fun addComment(isAddFirst: Boolean, entity: MultiItemEntity?, position: Int, commentContent: String) {
        if (position >= 0) {
            if (entity is FirstLevelBean) {
                //增加二级评论
                viewModel.addCourseComment(strategyId.toString(), "16", commentContent, entity.id, "", null)
            } else if (entity is SecondLevelBean) {
                //增加二级评论回复
                viewModel.addCourseComment(strategyId.toString(), "16", commentContent, entity.id, "", null)
            }
        } else {
            LoadingDialog.DShow(mActivity, "发送中...")
            //增加一个评论
            viewModel.addCourseComment(strategyId.toString(), "16", commentContent, "", "", null)
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    fun request(commentId: String) {
        viewModel.setCommentLike(commentId)
    }

    private fun dismissInputDialog() {
        if (editTextPopupWindow != null && editTextPopupWindow!!.isShow) {
            editTextPopupWindow?.dismiss()
        }
    }


    /**
     * Exceptions from the scroll are caught and printed, so a failed scroll never blocks opening
     * the input popup.
     */
    fun scrollLocation(offsetY: Int) {
        try {
            binding.recyclerView.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param entity 被回复的条目
     * @param isAddFirst 是否为回复
     * @param position 条目在列表中的位置，-1 表示新增评论
     */

    private fun initInputTextMsgDialog(
        view: View?,
        isAddFirst: Boolean,
        entity: MultiItemEntity?,
        position: Int
    ) {
        // Any open popup is closed first, because editTextPopupWindow only tracks the newest one.
        // The tapped row is scrolled by its top offset before the login check, so the scroll
        // happens even for logged-out users.
        dismissInputDialog()
        if (view != null) {
            offsetY = view.top
            scrollLocation(offsetY)
        }
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }

        // A new popup is built on each call, so its send callback always captures the current
        // entity and position.
        mNoteEditCommonPopup = NoteEditCommonPopup(this)
        // 发送输入
        mNoteEditCommonPopup?.onSend = { inputContent: String ->
            addComment(isAddFirst, entity, position, inputContent)
        }

        editTextPopupWindow = XPopup.Builder(this)
            .autoFocusEditText(true)
            .dismissOnTouchOutside(true)
            .asCustom(mNoteEditCommonPopup)
        // Replies get a hint with the target user's name. New comments and any other entity type
        // get the default hint.
        val content: String = if (entity == null) {
            "评论支持一下~"
        } else if (entity is FirstLevelBean) {
            "回复：${entity.userName}"
        } else if (entity is SecondLevelBean) {
            "回复：${entity.userName}"
        } else {
            "评论支持一下~"
        }

        mNoteEditCommonPopup?.setHint(content)
        editTextPopupWindow?.show()
    }

    override fun getViewModel(): HomeVIewModel {
        // Built through HomeFactory, so the same ViewModelProvider key returns one HomeVIewModel
        // instance for this activity.
        return ViewModelProvider(this, HomeFactory.get(mContext))[HomeVIewModel::class.java]
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun getBinding(): ActivityStrategyDetailBinding {
        return ActivityStrategyDetailBinding.inflate(layoutInflater)
    }

    /**
     * Only strategy-type events are handled. The button is created only for a valid broadcast id
     * while playing or paused, and once it exists every strategy event updates it with the
     * player's current position and duration. Exceptions are caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        try {
            val broadcastId: Int = audioEvent.getExplainAudioBean().getBroadcastId()
            if (audioEvent.getExplainAudioBean().getType() == AudioPlayManager.TYPE_STRATEGY && broadcastId != -1) {
                if (null == audioPlayButtonNew && (audioEvent.getCode() == AudioEvent.PLAY_PLAYING || audioEvent.getCode() == AudioEvent.PLAY_PAUSE)) {
                    createMusicButtonRight()
                }
            }
            if (audioEvent.getExplainAudioBean().getType() == AudioPlayManager.TYPE_STRATEGY && null != audioPlayButtonNew) {
                audioPlayButtonNew?.update(audioEvent.getCode(), audioEvent.getExplainAudioBean().getIconUrl(), AudioService.mMediaPlayer.getCurrentPosition(), AudioService.mMediaPlayer.getDuration())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * The id is passed twice, as both ids the player takes. Title and cover come from the loaded
     * detail, using its first image, and the continuous-play setting is read from SPUtil.
     */
    fun playAudio(broadcastId: Int, audiouRL: String?) {
        AudioPlayManager.playStrategyAudio(this, "play", broadcastId, broadcastId,
            mStrategyDetailInfo?.title,
            mStrategyDetailInfo?.img_arr?.firstOrNull(),
            audiouRL, SPUtil.getStrategyContinuouslyPlay(this))
    }

}
