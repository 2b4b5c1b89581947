/*
 * Shows one article whose id comes from the "smy_id" extra. It asks TourGuideViewModel for the
 * article and fills a header that sits above a comment list: an optional looping video, rich text
 * in a web view, the title, the source and the counts. A logged-in user can like, favorite, share
 * and comment. The view model makes the requests, and the LiveData observers registered in
 * createObserver update the screen when results arrive. Comments are held twice: commentList keeps
 * the tree of top-level comments and their replies, and dataSort flattens it into multiItemList,
 * the typed rows the adapter shows.
 */
package com.calberel.smy_guide.ui.web

import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.AddCommentBody
import com.calberel.smy_basemodule.entity.ArticleData
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.jump.SmyJumpManager
import com.calberel.smy_basemodule.widght.SharePopup2
import com.calberel.smy_basemodule.widght.adapter.NoteImageTextAdapter
import com.calberel.smy_basemodule.widght.popup.NoteEditCommonPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.ArticleItemAdapter
import com.calberel.smy_guide.databinding.ActivityArticleBinding
import com.calberel.smy_guide.databinding.HeaderArtcleDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.initRichParams
import com.bratetra.ex.isFavouriteArticle
import com.bratetra.ex.isLikeArticle
import com.bratetra.ex.loadWebString
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.EventBus

@Route(path = "/guide/path/ArticleActivity")
class ArticleActivity : BaseActivityEx<ActivityArticleBinding, TourGuideViewModel>() {

    /**
     * The last article received. It is set in setData and read by share and the count updates,
     * which do nothing with it until the article has loaded.
     */
    var dataInfo : ArticleData? = null
    lateinit var mMultiStateContainer: MultiStateContainer
    private lateinit var headerView: HeaderArtcleDetailBinding
    /**
     * Cached like and favorite state for this article. The favorite flag picks the add or remove
     * action in setCommonFavorite, and both flags pick which success toast is shown.
     */
    private var isFavorite = false
    private var isLike = false
    /**
     * Article id from the intent, or -1 when the extra is missing. It is used in every article,
     * like, favorite and comment request.
     */
    private var dataId = -1

    /**
     * Adapter for the optional bottom button row built from button_arr. Tapping a button passes
     * that item to SmyJumpManager.
     */
    private val buttonAdapter: ArticleItemAdapter by lazy {
        ArticleItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    SmyJumpManager.jump(it,this@ArticleActivity)
                }
            }
        }
    }
    override fun getBinding(): ActivityArticleBinding = ActivityArticleBinding.inflate(layoutInflater)

    override fun getViewModel(): TourGuideViewModel = ViewModelProvider(this, TourGuideFactory.get(mContext))[TourGuideViewModel::class.java]

    override fun initVariableId(): Int {
        return 0
    }


    override fun initView() {
        super.initView()
        mToolBarTitle.text = ""
        // The retry action of the multi-state container requests the article again. The lambda
        // reads dataId when it runs, so it sees the id assigned a few lines below.
        mMultiStateContainer = binding.recyclerView.bindMultiState {
            mViewModel.get_article_info(dataId)
        }
        binding.customRv.adapter = buttonAdapter
        dataId =  intent.getIntExtra("smy_id", -1)
        headerView = HeaderArtcleDetailBinding.inflate(layoutInflater)
        headerView.ivHead.isVisible = false

        // The header holds the article body, so the comment rows from mAdapter appear beneath it.
        mAdapter.setHeaderView(headerView.root)
        binding.recyclerView.adapter = mAdapter
        // Like and favorite open the login route instead of calling the server when nobody is
        // logged in.
        binding.ivLike.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            }else{
                setCommonLike()
            }
        }
        binding.ivCollect.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            }else{
                setCommonFavorite()
            }
        }
        binding.ivShare.setOnClickListener {
            share()
        }
        initListener()
        mViewModel.get_article_info(dataId)
        binding.tvInput.setOnClickListener {
            //点击输入框
            initInputTextMsgDialog(null,false,null, -1)
        }
        // Call this only once per screen, because each call to observe adds another observer and
        // every result would then be handled twice.
        createObserver()
    }

    /**
     * 初始化播放
     */
    fun initVideoUI(data: ArticleData) {
        // The video loops, and its cover frame is loaded from video_pic through Glide.
        val jzDataSource = JZDataSource(data.video_url,"")
        //设置循环播放
        jzDataSource.looping = true
        headerView.jzvdStd.setUp(jzDataSource,0)
        val options = Glide.with(this).load(data.video_pic)
        options.into(headerView.jzvdStd.thumbImageView)
        // These orientations are static fields on Jzvd, so they apply to every player in the
        // process, not only to this header.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Jzvd.NORMAL_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //重要：隐藏底部播放进度
        headerView.jzvdStd.bottomContainer.visibility = View.INVISIBLE
        headerView.jzvdStd.backButton.isVisible = false
    }

    /**
     * 初始化点赞 收藏
     */
    fun initLikeAndFavoriteUI(){
        //先判断用户是否点过赞+收藏
        isLike = isLikeArticle(this, dataId)
        // The state is read through isLikeArticle and isFavouriteArticle for dataId rather than
        // from the article response.
        isFavorite = isFavouriteArticle(this, dataId)
        binding.ivLike.setImageResource(if (isLike) R.mipmap.ic_like_check_action else R.mipmap.ic_like_check)
        binding.ivCollect.setImageResource(if (isFavorite) R.mipmap.ic_favorite_checked else R.mipmap.ic_favorite_check)
    }
    /**
     * Adapter for the flattened comment rows. After each rebuild it is given multiItemList.
     */
    var mAdapter = NoteImageTextAdapter()
    /**
     * Flat row list rebuilt in place by dataSort from commentList. Run dataSort before handing the
     * list to the adapter.
     */
    val multiItemList = ArrayList<MultiItemEntity>()
    private fun initListener() {
        // Each clickable child carries its row type as an Int tag: 1 is a top-level comment, 2 a
        // reply, 3 the expand-replies row and 5 the view-more-comments row. Taps on rl_group open
        // a reply box, and taps on ll_like toggle the like.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            }else{
                // The cast throws if a clicked child has no Int tag.
                when (view.tag as Int) {
                    //一级评论
                    1 -> {
                        if (view.id == R.id.rl_group) {
                            val targetView = view.parent as View
                            initInputTextMsgDialog(targetView, true, mAdapter.data[position],position)
                        } else if (view.id == R.id.ll_like) {
                            val firstLevelbean = mAdapter.data[position] as FirstLevelBean
                            // The like is toggled on screen before the server call. With isLike 0
                            // and likeCount 4 the row becomes isLike 1 with 5, and a second tap
                            // returns it to 0 with 4. The count changes first because both lines
                            // read the old isLike.
                            firstLevelbean.likeCount += if (firstLevelbean.isLike == 0) 1 else -1
                            firstLevelbean.isLike = if (firstLevelbean.isLike == 0) 1 else 0
                            // dataSort stamped bean.position, so the change goes back to the same
                            // index in commentList and survives the rebuild that follows.
                            commentList[firstLevelbean.position] = firstLevelbean
                            dataSort(0)
                            mAdapter.notifyDataSetChanged()
                            request(firstLevelbean.id)
                        }
                    }
                    //二级评论
                    2 -> {
                        if (view.id == R.id.rl_group) {
                            initInputTextMsgDialog(view, true, mAdapter.data[position],position)
                        } else if (view.id == R.id.ll_like) {
                            // Replies are written back through the parent index (position) and the
                            // child index (childPosition) that dataSort stamped. Here the flat
                            // list is only redrawn, not rebuilt.
                            val secondLevelBean = mAdapter.data[position] as SecondLevelBean
                            secondLevelBean.likeCount += if (secondLevelBean.isLike == 0) 1 else -1
                            secondLevelBean.isLike = if (secondLevelBean.isLike == 0) 1 else 0
                            val secondLevelBeans = commentList[secondLevelBean.position].secondLevelBeans
                            secondLevelBeans[secondLevelBean.childPosition] = secondLevelBean
                            mAdapter.notifyDataSetChanged()
                            request(secondLevelBean.id)
                        }
                    }
                    5 ->{
                        //点击查看更多评论
                        isExpandComment = true
                        dataSort(0)
                        mAdapter.setNewData(multiItemList)
                    }
                    3 ->{
                        //点击展开评论
                        val bean = mAdapter.data[position] as CommentMoreBean
                        // position holds the parent comment's index as a Long. Marking that
                        // comment expanded makes dataSort list all of its replies instead of only
                        // the first.
                        commentList[bean.position.toInt()].isExpand = true
                        dataSort(0)
                        mAdapter.setNewData(multiItemList)
                    }
                }
            }
        }

        // When the soft keyboard height drops to zero or below, the comment box is closed too, so
        // it does not stay open without a keyboard.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it <= 0){
                //输入框隐藏，要删除评论框
                dismissInputDialog()
            }
        }
    }

    private var offsetY = 0
    /**
     * 滚动到某个位置
     */
    fun scrollLocation(offset:Int){
        try {
            // smoothScrollBy moves by a distance, not to a position. Any exception is printed and
            // the screen carries on.
            binding.recyclerView.smoothScrollBy(0, offset)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * 评论
     * @param targetView 父布局
     * @param isReply 是否是回复
     *
     */
    private fun initInputTextMsgDialog(targetView: View?, isReply: Boolean, firstBean: MultiItemEntity?, position: Int) {
        // Any open comment box is closed first, and a new NoteEditCommonPopup is built on every
        // call.
        dismissInputDialog()
        if (targetView != null) {
            //要滚动的偏移量
            offsetY = targetView.top
            //滚动要显示的的位置
            scrollLocation(offsetY)
        }

        // The login check comes after the scroll, so a logged-out tap still scrolls before the
        // login route opens.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        mNoteEditCommonPopup = NoteEditCommonPopup(this)

        // The send callback captures this call's bean and position, so each box posts to the
        // comment it was opened from.
        mNoteEditCommonPopup!!.onSend = { content -> addComment(isReply, firstBean, position, content) }
        editTextPopupWindow = XPopup.Builder(this).autoFocusEditText(true).dismissOnTouchOutside(true)
            .asCustom(mNoteEditCommonPopup)

        // The hint names the user being replied to. With no bean it invites a top-level comment.
        var hint = ""
        if (firstBean is FirstLevelBean) {
            hint = "回复：${(firstBean as FirstLevelBean).userName}"
        } else if (firstBean is SecondLevelBean) {
            hint = "回复：${(firstBean as SecondLevelBean).userName}"
        } else {
            hint = "评论支持一下~"
        }
        mNoteEditCommonPopup?.setHint(hint)
        editTextPopupWindow?.show()
    }

    var editTextPopupWindow: BasePopupView? = null
    /**
     * 添加评论
     */
    private fun addComment(isReply: Boolean, firstBean: MultiItemEntity?, position: Int, content: String){
        // The bottom input bar passes -1, so any non-negative position is a reply whose parent id
        // is the tapped bean's id, and a bean of another type sends nothing. A top-level comment
        // sends an empty parent id.
        if(position >= 0){
            //回复
            if (firstBean is FirstLevelBean) {
                mViewModel.addComment(AddCommentBody(dataId.toString(), commentTypeId.toString(), firstBean.id, content))
            } else if (firstBean is SecondLevelBean) {
                mViewModel.addComment(AddCommentBody(dataId.toString(), commentTypeId.toString(), firstBean.id, content))
            }
        }else{
            //直接评论
            mViewModel.addComment(AddCommentBody(dataId.toString(), commentTypeId.toString(), "", content))
        }
    }
    private fun dismissInputDialog() {
        // This only dismisses a popup that exists and is showing, so with no open popup the call
        // does nothing.
        if (editTextPopupWindow != null && editTextPopupWindow!!.isShow) {
            editTextPopupWindow?.dismiss()
        }
    }


    /**
     * Comment type id sent with every comment-list and add-comment request.
     */
    var commentTypeId: Int = 33

    /**
     * Parsed comment tree: top-level comments, each holding its replies. loadComment clears and
     * refills it.
     */
    val commentList = ArrayList<FirstLevelBean>()

    /**
     * 更新评论信息
     */
    private fun loadComment(dto: CommentDto) {
        // The rebuild starts from an empty tree. The count shown is the number of top-level
        // comments in the response, and the count row is hidden when there are none.
        commentList.clear()
        headerView.tvCommentCnt.text = "${dto.comment.size}"
        headerView.layoutCommentCnt.isVisible = dto.comment.size > 0
        initReqData(dto)
        dataSort(0)
        mAdapter.setNewData(multiItemList)
    }

    /**
     * 通用点赞
     */
    private fun setCommonLike() {
        mViewModel.setCommonLike(dataId,7)
    }

    /**
     * 通用收藏
     */
    private fun setCommonFavorite() {
        // The last argument is 2 when the article is already a favorite and 1 otherwise, so the
        // same button adds or removes it.
        mViewModel.setCommonFavorite(dataId, 78.toString(), if (isFavorite) 2 else 1)
    }
    /**
     * 评论点赞
     */
   fun request(commentId: String?) {
       // This only sends the request; the click handler has already updated the row on screen.
       mViewModel.setCommentLike(commentId)
   }
    fun createObserver() {
        // When the toast is chosen, isLike still holds the state from before the request, so true
        // means the like was just removed. updateLikeUI then re-reads the state.
        mViewModel.setCommonLikeResult.observe(this, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (isLike) ToastUtils.showLong("取消点赞成功") else  ToastUtils.showLong("点赞成功")
                    updateLikeUI()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this@ArticleActivity,resource.message)
                }
                else -> {}
            }
        })
        // Same pattern as likes: isFavorite still holds the old state when the toast is picked.
        mViewModel.setCommonFavoriteResult.observe(this, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (isFavorite) ToastUtils.showLong("取消收藏成功") else  ToastUtils.showLong("收藏成功")
                    updateFavoriteUI()
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this@ArticleActivity,resource.message)
                }
                else -> {}
            }
        })
        //文章详情
        mViewModel.get_article_info_result.observe(this, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer.showSuccess()
                    LoadingDialog.DDismiss()
                    // A successful result must carry data; a null here throws.
                    setData(resource.data!!)
                    // Comments are requested only while commentList is still empty, and never for
                    // articles with a button row, because setData hides the comment bar for those.
                    if (commentList.isEmpty()&&(resource.data!!.button_arr.isNullOrEmpty())){
                        //调用评论接口
                        mViewModel.getCommentList(dataId, commentTypeId)
                    }

                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // On error the container shows its error state, and its retry requests the
                    // article again.
                    mMultiStateContainer.showError()
                    showToast(this@ArticleActivity,resource.message)
                }
                else -> {}
            }
        })
        //评论成功
        mViewModel.addCommentResult.observe(this, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    ToastUtils.showShort("评论成功")
                    editTextPopupWindow?.dismiss()
                    // After posting, the whole comment list is fetched and rebuilt instead of
                    // adding the new comment on screen.
                    mViewModel.getCommentList(dataId,commentTypeId)

                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(this@ArticleActivity,resource.message)
                }
                else -> {}
            }
        })
        mViewModel.let {
            //评论
            it.getCommentList.observe(this) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        loadComment(resource.data!!)
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(this@ArticleActivity, resource.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * While false, dataSort shows only the first two top-level comments, followed by a view-more
     * row. Only the type 5 click sets it, and nothing here resets it.
     */
    var isExpandComment = false
    fun setData(data: ArticleData){
        // The video block shows only when video_url is non-empty.
        if (!data.video_url.isNullOrEmpty()){
            //有视频播放视频
            headerView.slVideo.isVisible = true
            initVideoUI(data)
        }else{
            headerView.slVideo.isVisible = false
        }
        initLikeAndFavoriteUI()
        // Web view setup and loading are wrapped in a try, so a failure there still lets the
        // title, counts and bottom bar fill in.
        try {
            headerView.webView.run {
                initRichParams(this@ArticleActivity)
                loadWebString(data.content?:"")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        dataInfo = data
        headerView.articleHeaderStyle1.gone()
        headerView.articleHeaderStyle2.visiable()
        headerView.tvTitle.text = data.title
        headerView.tvPublishTime.text = data.publish_time
        // A missing, empty or "0" count shows the label text instead of a number.
        binding.tvCollectCount.text = if (data.favorite_count.isNullOrEmpty()||data.favorite_count=="0") "收藏" else data.favorite_count
        binding.tvLikeCount.text = if (data.like_count.isNullOrEmpty()||data.like_count=="0") "点赞" else data.like_count
        headerView.tvSource.text = data.source
        if (!data.button_arr.isNullOrEmpty()){
            binding.flPublish.gone()
            binding.customBottom.visiable()
            headerView.layoutCommentCnt.gone()
            // The span count equals the number of buttons, so they all sit in one row.
            binding.customRv.layoutManager = GridLayoutManager(this,data.button_arr!!.size)
            buttonAdapter.setNewData(data.button_arr)
        }else{
            //底部按钮信息栏
            binding.flPublish.visiable()
            binding.customBottom.gone()
        }
    }

    /**
     * 更新点赞按钮
     */
    private fun updateLikeUI(){
        // User data is refreshed first. Then the like state is re-read and the count moves by one
        // toward the new state: "5" becomes "6" after a like, while "0" after an unlike becomes
        // -1, is stored as "" and shows the label. A non-numeric count leaves the text alone, but
        // the icon still updates.
        mViewModel.getMyData {
            EventBus.getDefault().post(MessageEvent(50014, true))
            isLike = isLikeArticle(this, dataId)
            //当前喜欢总数 + 1/-1
            val likeCount = dataInfo?.like_count?.toIntOrNull()
            if (likeCount != null) {
                val updateLikeCount = if(isLike) likeCount + 1 else likeCount - 1
                dataInfo?.like_count = if (updateLikeCount < 0) "" else updateLikeCount.toString()
                binding.tvLikeCount.text = if (dataInfo?.like_count.isNullOrEmpty()||dataInfo?.like_count=="0") "点赞" else dataInfo?.like_count
            }
            binding.ivLike.setImageResource(if (isLike) R.mipmap.ic_like_check_action else R.mipmap.ic_like_check)
        }
    }
    /**
     * 更新收藏按钮
     */
    private fun updateFavoriteUI(){
        // Same steps as updateLikeUI, applied to the favorite state and favorite_count.
        mViewModel.getMyData {
            EventBus.getDefault().post(MessageEvent(50014, true))
            isFavorite = isFavouriteArticle(this, dataId)
            //当前收藏总数 + 1/-1
            val favoriteCount = dataInfo?.favorite_count?.toIntOrNull()
            if (favoriteCount!=null){
                val updateFavoriteCount = if(isFavorite) favoriteCount + 1 else favoriteCount - 1
                dataInfo?.favorite_count = if (updateFavoriteCount < 0) "" else  updateFavoriteCount.toString()
                binding.tvCollectCount.text =  if (dataInfo?.favorite_count.isNullOrEmpty()||dataInfo?.favorite_count=="0") "收藏" else dataInfo?.favorite_count
            }
            binding.ivCollect.setImageResource(if (isFavorite) R.mipmap.ic_favorite_checked else R.mipmap.ic_favorite_check)
        }
    }
    var mNoteEditCommonPopup: NoteEditCommonPopup?= null
    /**
     * 分享
     */
    private fun share(){
        // Does nothing until the article has loaded, because share_info comes from dataInfo.
        dataInfo?.run {
            XPopup.Builder(this@ArticleActivity).dismissOnTouchOutside(true).asCustom(SharePopup2(this@ArticleActivity,share_info,
                false
            )).show()
        }
    }

    /**
     * Flattens commentList into multiItemList. For each comment it adds the comment row, then
     * either all replies (when isExpand is set) or the first reply plus a CommentMoreBean when
     * there are more. Then comes a trailing type 8 row, or type 9 after the last comment.
     * Collapsed with three reply-less comments this gives c0, 8, c1, 5, 9; with two it gives c0,
     * 8, c1, 9.
     */
    fun dataSort(startPostion: Int) {
        // With no comments, the list becomes a single type 4 row whatever startPostion is.
        if (commentList.isEmpty()){
            //该文章无任何评论
            multiItemList.clear()
            multiItemList.add(object : MultiItemEntity {
                override fun getItemType(): Int = 4
            })
            return
        }

        // 只清空需要刷新的部分
        if (startPostion <= 0) {
            multiItemList.clear()
        }

        // positionCount grows by 2 per comment plus its reply count, and is stamped on that
        // comment's rows. From 0, a comment with 3 replies records 5, and a following comment
        // without replies records 7.
        var positionCount = multiItemList.size

        val size = commentList.size
        if (size > 0) {
            for (i in startPostion.coerceAtLeast(0) until size) {
                if (!isExpandComment&&i>1){
                    //超过2条不展示用户了
                    multiItemList.add(MultiItemEntity {
                        5
                    })
                    multiItemList.add(MultiItemEntity {
                        9
                    })
                    break
                }
                val bean = commentList[i]
                // This index is what the click handlers use to write likes and expansions back
                // into commentList.
                bean.position = i

                positionCount += 2
                //item 是否展开 ==true 显示全部 else 显示第一条 +点击查看更多评论
                val secondLevelBeans = bean.secondLevelBeans
                if (secondLevelBeans.isNullOrEmpty()) {
                    bean.setPositionCount(positionCount)
                    multiItemList.add(bean)
                    // While collapsed with three or more comments, the second comment (i == 1)
                    // gets no trailing type 8 or 9 item. Otherwise the last comment gets 9 and the
                    // others get 8.
                    if (isExpandComment || i != 1 || size == 2) {
                        if (i == size - 1) {
                            multiItemList.add(MultiItemEntity {
                                9
                            })
                        } else {
                            multiItemList.add(MultiItemEntity {
                                8
                            })
                        }
                    }
                } else {
                    if (secondLevelBeans.size > 0) {
                        positionCount += secondLevelBeans.size
                        bean.setPositionCount(positionCount)
                        multiItemList.add(bean)
                        if (bean.isExpand) {
                            for (j in secondLevelBeans.indices) {
                                val secondLevelBean = secondLevelBeans[j]
                                secondLevelBean.setChildPosition(j)
                                secondLevelBean.setPosition(i)
                                secondLevelBean.setPositionCount(positionCount)
                                multiItemList.add(secondLevelBean)
                            }
                        } else {
                            // Collapsed, only the first reply shows. When there is more than one,
                            // a CommentMoreBean carrying the parent's index and total reply count
                            // follows it.
                            val secondLevelBean = secondLevelBeans[0]
                            secondLevelBean.setChildPosition(0)
                            secondLevelBean.setPosition(i)
                            secondLevelBean.setPositionCount(positionCount)
                            multiItemList.add(secondLevelBean)
                            if (secondLevelBeans.size > 1) {
                                val commentMoreBean = CommentMoreBean()
                                commentMoreBean.position = i.toLong()
                                commentMoreBean.setPositionCount(positionCount)
                                commentMoreBean.setTotalCount(bean.getTotalCount())
                                multiItemList.add(commentMoreBean)
                            }
                        }
                    }

                    if (isExpandComment || i != 1 || size == 2) {
                        if (i == size - 1) {
                            multiItemList.add(MultiItemEntity {
                                9
                            })
                        } else {
                            multiItemList.add(MultiItemEntity {
                                8
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each response comment to a FirstLevelBean and its reply_list to SecondLevelBeans, then
     * appends to commentList without clearing it, which is why loadComment clears first. A null
     * head_img becomes "", and reply_count becomes the total shown by the more-replies row.
     */
    fun initReqData(dto: CommentDto) {
        val size = dto.comment.size
        if (size > 0) {
            for (i in 0 until size) {
                val bean = FirstLevelBean()
                val comment = dto.comment[i]
                bean.setIsAuthor(comment.is_author)
                bean.content = comment.content
                bean.createTime = comment.cdate
                bean.headImg = if (comment.head_img == null) "" else comment.head_img
                bean.id = comment.id
                bean.isLike = comment.is_like
                bean.likeCount = comment.like_count
                bean.userName = comment.nickname
                bean.setTotalCount(comment.reply_count)
                //子评论
                val secondLevelBeans: MutableList<SecondLevelBean> = ArrayList()
                if (comment.reply_list != null && comment.reply_list.isNotEmpty()) {
                    val replyCount = comment.reply_list.size
                    if (replyCount > 0) {
                        for (j in 0 until replyCount) {
                            val secondLevelBean = SecondLevelBean()
                            val reply = comment.reply_list[j]
                            secondLevelBean.content = reply.content
                            secondLevelBean.setIsAuthor(reply.is_author)
                            secondLevelBean.createTime = reply.cdate
                            secondLevelBean.headImg = if (reply.head_img == null) "" else reply.head_img
                            secondLevelBean.id = ((reply.id))
                            secondLevelBean.isLike = (reply.is_like)
                            secondLevelBean.likeCount = reply.like_count
                            secondLevelBean.userName = (reply.nickname)
                            // isReply is 0 when the reply's nickname matches the parent comment's
                            // nickname, and 1 otherwise.
                            secondLevelBean.isReply = if (comment.nickname == reply.nickname) 0 else 1
                            secondLevelBean.replyUserName = reply.reply_nickname
                            secondLevelBean.setTotalCount(0)
                            secondLevelBeans.add(secondLevelBean)
                            // The list is assigned only when reply_list has items, so a comment
                            // without replies keeps the bean's own default list.
                            bean.secondLevelBeans = (secondLevelBeans)
                        }
                    }
                }
                commentList.add(bean)
            }
        }
    }

    /**
     * The video pauses and resumes with the screen, and all players are released when it is
     * destroyed.
     */
    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }
}
