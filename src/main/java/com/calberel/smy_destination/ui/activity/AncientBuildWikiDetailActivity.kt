/*
 * Shows one ancient-building wiki entry, picked by the int "smy_id" extra, as a list whose header
 * holds the HTML body, title, date and an image banner, followed by threaded comments and
 * recommended entries. initView reads the locally stored like and favorite state, wires the bottom
 * bar, registers the observers and requests the entry. When the entry result arrives, whether it
 * succeeded or failed, comments are requested if commentList is still empty. Comments live in
 * commentList, dataSort flattens them with recommendList into multiItemList, and that list feeds
 * mAdapter. Like and favorite taps change the screen at once, and the observers flip the flag back
 * when the server reports an error.
 */
package com.calberel.smy_destination.ui.activity

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.AncientBuildWikiData
import com.calberel.smy_basemodule.entity.AncientBuildWikiEntity
import com.calberel.smy_basemodule.entity.AncientBuildWikiRecommend
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.widght.AncientBuildWikiRecommendAdapter
import com.calberel.smy_basemodule.widght.RecyclerViewUtil
import com.calberel.smy_basemodule.widght.adapter.BannerImageCommonAdapter
import com.calberel.smy_basemodule.widght.popup.NoteEditCommonPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.AllMyReplyListAdapter
import com.calberel.smy_destination.databinding.ActivityAncientBuildWikiDetailBinding
import com.calberel.smy_destination.databinding.HeaderAncientBuildWikiDetailBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.calberel.smy_destination.widget.CustomStaggeredGridDecoration
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.initH5Params
import com.bratetra.ex.isWikiFavorite
import com.bratetra.ex.isWikiLike
import com.bratetra.ex.loadWebString
import com.bratetra.ex.setDoubleClickListener
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus

/**
 * Opened through the router by this path; callers must put the entry id in the "smy_id" int extra.
 */
@Route(path = "/dest/path/AncientBuildWikiDetailActivity")
class AncientBuildWikiDetailActivity : BaseActivityEx<ActivityAncientBuildWikiDetailBinding, DestViewModel>(),
    AllMyReplyListAdapter.Request {

    /**
     * While false, dataSort lists only the first two top-level comments and then an expand item.
     * Tag 5 sets it to true, and nothing in this class sets it back to false.
     */
    var isExpandComment = false
    /**
     * Assigned in initView. setData, loadComment and the banner callbacks all read it, so they
     * must not run before initView.
     */
    private lateinit var headerView: HeaderAncientBuildWikiDetailBinding
    /**
     * Changed at tap time, before the server answers. The user_photo_add2 error branch flips it
     * back, and myIds reloads it from the local store.
     */
    private var isWikiLike: Boolean = false
    private var isWikiFavorite: Boolean = false
    /**
     * Stays -1 when the extra is missing, and that value is still passed unchanged to every
     * request.
     */
    private var ancientBuildId = -1
    /**
     * Last entry loaded. setLikeBtn and setCollectionBtn edit its count strings in place, so
     * counts do not move before the first successful load.
     */
    var wikiInfo: AncientBuildWikiData? = null

    /**
     * Rebuilt on every initInputTextMsgDialog call; its onSend captures that call's reply target.
     */
    var mNoteEditCommonPopup: NoteEditCommonPopup? = null
    var editTextPopupWindow: BasePopupView? = null
    /**
     * Top of the tapped comment view, used as the scroll distance when the input opens.
     */
    private var offsetY = 0

    var mAdapter = AncientBuildWikiRecommendAdapter()
    private val mRecyclerViewUtil = RecyclerViewUtil()
    /**
     * Replaced by a new list in setAdapterData. dataSort appends it after the comment items, so
     * the recommendations only show once dataSort runs again.
     */
    private var recommendList = mutableListOf<MultiItemEntity>()
    /**
     * Flat list the adapter shows under the header. dataSort mutates this same list, and callers
     * then notify the adapter.
     */
    private val multiItemList=ArrayList<MultiItemEntity>()
    /**
     * Top-level comments in server order. dataSort stores each one's index in
     * FirstLevelBean.position, and the click handlers use that index to write edited beans back.
     */
    private val commentList=ArrayList<FirstLevelBean>()

    override fun initView() {
        ancientBuildId = intent.getIntExtra("smy_id", -1)
        // Initial icon state comes from local data; the myIds observer re-reads it later.
        isWikiLike = isWikiLike(ancientBuildId)
        isWikiFavorite = isWikiFavorite(ancientBuildId)

        binding.ivLike.setImageResource(if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
        binding.ivCollect.setImageResource(if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)

        //添加头部
        headerView = HeaderAncientBuildWikiDetailBinding.inflate(layoutInflater)
        // The header is attached before the adapter is set, so the header always sits above the
        // comment and recommendation items.
        mAdapter.setHeaderView(headerView.root)

        val decoration = CustomStaggeredGridDecoration(15f)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = mAdapter


        // Order matters: flip the flag, send the request, then redraw the icon and count right
        // away. If the request fails, the user_photo_add2 error branch flips the flag back and
        // calls setLikeBtn again.
        binding.ivLike.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setDoubleClickListener
            }
            isWikiLike = !isWikiLike
            mViewModel.addAncientLike(ancientBuildId)
            setLikeBtn()
        }
        binding.ivCollect.setDoubleClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setDoubleClickListener
            }
            isWikiFavorite = !isWikiFavorite
            // The third argument is 1 when the new state is favorited and 2 when it is not; 51 and
            // the entry id pass through unchanged.
            mViewModel.setCollectionHandleNotData(
                ancientBuildId, 51,
                if (isWikiFavorite) 1 else 2
            )
            setCollectionBtn()
        }
        // Observers are registered before the first entry request is sent.
        initObserve()
        initListener()
        mViewModel.getAncientBuildWiki(ancientBuildId.toString())

        binding.tvInput.setOnClickListener {
            // A null anchor and a position of -1 make addComment post a top-level comment instead
            // of a reply.
            initInputTextMsgDialog(null,false,null,-1)
        }
    }

    /**
     * Sets the like icon from isWikiLike and moves the shown count one step in the same direction.
     * For example, with like_num_str "12", liking shows "13" and undoing shows "12" again. If the
     * entry is not loaded yet or the string is not a plain number, only the icon changes.
     */
    fun setLikeBtn() {
        binding.ivLike.setImageResource(if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
        var num = wikiInfo?.info?.like_num_str?.toLongOrNull()
        if (num != null) {
            num = if (isWikiLike) {
                num + 1
            } else {
                num - 1
            }
            wikiInfo?.info?.like_num_str = num.toString()
            binding.tvLikeCount.text = wikiInfo?.info?.like_num_str

        }
    }


    /**
     * Same as setLikeBtn for favorites: the icon follows isWikiFavorite and favorite_num_str moves
     * by one; a missing or non-numeric count leaves the text as it is.
     */
    fun setCollectionBtn() {
        binding.ivCollect.setImageResource(if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)
        var fNum = wikiInfo?.info?.favorite_num_str?.toLongOrNull()
        if (fNum != null) {
            fNum = if (isWikiFavorite) {
                fNum + 1
            } else {
                fNum - 1
            }
            wikiInfo?.info?.favorite_num_str = fNum.toString()
            binding.tvCollectCount.text = wikiInfo?.info?.favorite_num_str
        }
    }


    private fun initListener() {

        // Every child click first needs a login. After that, the handler switches on the view's
        // tag, so each clickable child view must carry an Int tag.
        mAdapter.setOnItemChildClickListener{adapter, view, position ->
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnItemChildClickListener
            }
            when (val openType = view.tag as Int) {
                // Tags 1 and 2 come from top-level and reply items. rl_group opens the reply input
                // for that bean, and ll_like toggles the comment's like.
                1, 2 -> {
                    if (view.getId() == R.id.rl_group) {
                        // 一级评论以父布局定位
                        val anchor = if (openType == 1) view.parent as View else view
                        initInputTextMsgDialog(anchor, true, mAdapter.data[position], position)
                    } else if (view.getId() == R.id.ll_like) {
                        val entity = mAdapter.data[position]
                        if (openType == 1) {
                            val entity = entity as FirstLevelBean
                            // A toggle: isLike 0 becomes 1 and the count goes up by one; any other
                            // isLike becomes 0 and the count goes down by one. For example,
                            // likeCount 4 with isLike 0 becomes 5 with isLike 1.
                            entity.likeCount = entity.likeCount + if (entity.isLike == 0) 1 else -1
                            entity.isLike = if (entity.isLike == 0) 1 else 0
                            // The bean is written back at its commentList index and the flat list
                            // is rebuilt before notifying; the server request is sent only after
                            // the screen has changed.
                            commentList[entity.position] = entity
                            dataSort(0)
                            mAdapter.notifyDataSetChanged()
                            request(entity.id)
                        } else {
                            val entity = entity as SecondLevelBean
                            entity.likeCount = entity.likeCount + if (entity.isLike == 0) 1 else -1
                            entity.isLike = if (entity.isLike == 0) 1 else 0
                            // Replies are written into the parent's list at childPosition. The
                            // list's shape does not change, so it is only redrawn and not
                            // re-sorted.
                            val secondLevelBeans: MutableList<SecondLevelBean> =
                                commentList[entity.position].secondLevelBeans
                            secondLevelBeans[entity.childPosition] = entity
                            mAdapter.notifyDataSetChanged()
                            request(entity.id)
                        }
                    }
                }
                3 -> {
                    // The more-item holds its parent's commentList index as a Long. Marking that
                    // parent isExpand makes dataSort list all of its replies instead of just the
                    // first.
                    val bean = mAdapter.data[position] as CommentMoreBean
                    commentList[bean.position.toInt()].isExpand = true
                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }
                5 -> {
                    // Lifts the two-comment limit for the rest of this screen's life.
                    isExpandComment = true
                    dataSort(0)
                    mAdapter.notifyDataSetChanged()
                }
                // Tag 7 marks recommendation cards, and only iv_watch or tv_like act. The request
                // goes out first; then the card's isLike flips and its count string moves by one,
                // following the same rule as setLikeBtn.
                7 -> {
                    if(view.id==R.id.iv_watch||view.id==R.id.tv_like){
                        if (!SmuserManager.isLogin()) {
                            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                            return@setOnItemChildClickListener
                        }
                        val entity=mAdapter.data[position] as AncientBuildWikiEntity
                        mViewModel.addAncientLikeNoCallBack(entity.id)
                        var num=entity.like_num_str?.toLongOrNull()
                        entity.isLike=!entity.isLike
                        if(num!=null){
                            if(entity.isLike){
                                entity.like_num_str=(num+1).toString()
                            } else {
                                entity.like_num_str=(num-1).toString()
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

        }
        // Hiding the soft keyboard also closes the comment popup, so the input box never stays
        // open without its keyboard.
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(i: Int) {}
                override fun keyBoardHide(i: Int) {
                    dismissInputDialog()
                }
            })
    }


    fun initObserve() {
        // Both success and error go on to request comments, but only while commentList is empty,
        // so a repeated entry result does not reload comments already shown.
        mViewModel.ancientBuildWikiRes.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        setData(data)
                    }
                    if (commentList.isEmpty()) mViewModel.getCommentList(ancientBuildId, 14)
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                    if (commentList.isEmpty()) mViewModel.getCommentList(ancientBuildId, 14)
                }
                else -> {}
            }
        })

        // A successful result with data replaces all comments through loadComment; other states
        // are ignored.
        mViewModel.getCommentList.observe(this) {
            when (it!!.status) {
                Resource.Status.SUCCESS -> {
                    if (it != null) {
                        it.data?.let { dto -> loadComment(dto) }
                    }
                }
                else -> {}
            }
        }
        // The loading dialog is hidden for every state. On success the popup closes and the whole
        // comment list is fetched again instead of the new comment being added locally.
        mViewModel.addCourseComment.observe(this) {
            LoadingDialog.DDismiss()
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    editTextPopupWindow?.dismiss()
                    mViewModel.getCommentList(ancientBuildId, 14)
                    ToastUtil.showLongToast("评论成功")
                }
                Resource.Status.ERROR -> ToastUtil.showLongToast(it.message)
                else -> {}
            }
        }
        // The toast text follows isWikiLike, which was already flipped at tap time. On success,
        // like and favorite ids are fetched again through getMyData; on error, the flag flips back
        // and setLikeBtn undoes the count change.
        mViewModel.user_photo_add2.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    mViewModel.getMyData(
                        MyDataType.old_build_wiki_like,
                        MyDataType.old_build_wiki_favorite,
                    )
                    if (isWikiLike) {
                        ToastUtils.showLong("点赞成功")
                    } else {
                        ToastUtils.showLong("取消点赞成功")
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                    isWikiLike = !isWikiLike
                    setLikeBtn()
                }
                else -> {}
            }
        }
        // On success, MessageEvent(10023) is posted and a toast matches the new state; on error,
        // the favorite flag and count are put back through setCollectionBtn.
        mViewModel.collectionHandleNotData.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    EventBus.getDefault().post(MessageEvent(10023))
                    if (isWikiFavorite) {
                        ToastUtils.showLong("收藏成功")
                    } else {
                        ToastUtils.showLong("取消收藏成功")
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                    isWikiFavorite = !isWikiFavorite
                    setCollectionBtn()
                }
                else -> {}
            }
        }
        // Each time id data arrives, both flags are read again from the local store and both icons
        // redrawn. The counts are left alone, and MessageEvent(10023) is posted again.
        mViewModel.myIds.observe(this) {
            if (it != null) {
                isWikiLike = isWikiLike(ancientBuildId)
                isWikiFavorite = isWikiFavorite(ancientBuildId)
                binding.ivLike.setImageResource(if (isWikiLike) R.mipmap.icon_ydz else R.mipmap.icon_dz3)
                binding.ivCollect.setImageResource(if (isWikiFavorite) R.mipmap.icon_sc_ok else R.mipmap.icon_sc)
                EventBus.getDefault().post(MessageEvent(10023))
            }
        }
    }

    /**
     * Fills the header and bottom bar and rebuilds recommendList, but does not refresh the
     * adapter. The recommendations reach the screen when comments load and dataSort appends them.
     */
    fun setData(data: AncientBuildWikiData) {
        EventBus.getDefault().post(MessageEvent(10026))
        // If WebView setup or loading throws, the exception is only printed, so the title, counts
        // and banner still fill in. A null content loads as an empty string.
        try {
            //设置h5内容
            headerView.webView.initH5Params()
            headerView.webView.loadWebString(data.info?.content ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Stored before the counts are shown, giving setLikeBtn and setCollectionBtn a base to
        // change.
        wikiInfo = data
        headerView.tvTitle.text = data.info?.title
        headerView.tvTime.text = data.info?.cdate
        binding.tvCollectCount.text = data.info?.favorite_num_str
        binding.tvLikeCount.text = data.info?.like_num_str

        // The banner is set up only while the picture counter is still blank and at least one
        // image exists; in every other case the whole image block is hidden.
        if ((headerView.tvPicCount.text.isNullOrBlank()) && (data.info?.img_arr?.size ?: 0) > 0) {
            val params = headerView.imgBanner.layoutParams as ConstraintLayout.LayoutParams
            var imgWidth: Float = ScreenUtils.getAppScreenWidth() * 1f
            // The banner takes the first image's aspect ratio at full screen width, then is
            // clamped between 210 dp and 500 dp. For example, at a width of 1080 px and an 800×600
            // image, the height is 810 px; at density 3 the bounds are 630 and 1500, so 810 stays.
            // A missing width or height counts as 1.
            var imgHeight = imgWidth * (data.info?.img_arr?.get(0)?.height ?: 1) / (data.info?.img_arr?.get(0)?.width ?: 1)
            if (imgHeight <= 210.dp()) {
                imgHeight = 210.dp().toFloat()
            } else if (imgHeight > 500.dp()) {
                imgHeight = 500.dp().toFloat()
            }
            params.height = imgHeight.toInt()
            headerView.imgBanner.layoutParams = params

            // The counter starts at "1/N", and onPageSelected updates it with a 1-based index.
            headerView.tvPicCount.text = "1/${data.info?.img_arr?.size}"
            headerView.imgBanner.setIndicator(headerView.circleRoundIndicator, false)
            // Null image urls become empty strings, so the banner keeps one page per image.
            var picUrls = data.info?.img_arr?.map { it.url ?: "" }?.toMutableList()
            headerView.imgBanner.setAdapter(BannerImageCommonAdapter(picUrls))
            headerView.imgBanner.stop()
            // Tapping a page opens PhotoDetailActivity with every image url wrapped in a PicBean
            // list, plus the tapped index.
            headerView.imgBanner.setOnBannerListener { data2, position ->
                val intent = Intent(this, PhotoDetailActivity::class.java)
                val photo = data.info?.img_arr?.map { PicBean().apply { pic_url = it.url } }
                val photoList = photo?.let { ArrayList<PicBean>(it) }
                intent.putExtra("photos", photoList)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            headerView.imgBanner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    headerView.tvPicCount.text = "${position + 1}/${data.info?.img_arr?.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        } else {
            headerView.clImage.visibility = View.GONE
        }
        // A null recommend field leaves the previous recommendList in place.
        data.recommend?.let { setAdapterData(it) }

    }

    /**
     * Builds recommendList as one type-6 item, added only when the list is non-empty, followed by
     * one type-7 item per recommendation. Null fields become "" or 0, and each card's isLike is
     * read from the local like store.
     */
    private fun setAdapterData(list:List<AncientBuildWikiRecommend>){
        recommendList=ArrayList()
        if(!list.isNullOrEmpty()){
            recommendList.add(AncientBuildWikiEntity(6))
        }
        for(b in list){
            val ent=AncientBuildWikiEntity(7)
            ent.title=b.title?:""
            ent.pic_url=b.pic_url?:""
            ent.author_avatar_url=b.author_avatar_url?:""
            ent.author_name=b.author_name?:""
            ent.like_num_str=b.like_num_str?:""
            ent.id=b.id?:0
            ent.isLike=isWikiLike(b.id?:0)
            recommendList.add(ent)
        }
    }

    /**
     * Flattens commentList into multiItemList. With no comments, the list holds one type-4 item
     * and the recommendations. Otherwise each shown top-level comment is followed by all its
     * replies when isExpand is set, or by only the first reply plus a CommentMoreBean when there
     * are more. A footer item then follows: type 9 after the last comment and type 8 between
     * comments. The recommendations always come last.
     */
    private fun dataSort(start: Int) {
        if (commentList.isNullOrEmpty()) {
            multiItemList.clear()
            multiItemList.add(MultiItemEntity { 4 })
            multiItemList.addAll(recommendList)
            return
        }
        // Only a start of 0 or less clears the list; a larger start appends to it and skips the
        // indices before start.
        if (start <= 0) {
            multiItemList.clear()
        }
        // The running count starts at the list's current size and grows by 2 for each top-level
        // comment plus its full reply count, even when collapsed. For example, starting from 0, a
        // comment with 3 replies gets 5 and a next comment with none gets 7.
        var currentDataCount = multiItemList.size
        val count: Int = commentList.size
        for ( i in 0 until count) {
            if (i < start) {
                continue
            }
            // 是否展开
            if (!isExpandComment && i > 1) {
                // In collapsed mode the loop stops at index 2 and adds a type-5 item and a type-9
                // item. With 5 comments only indices 0 and 1 show; with exactly 2 comments the
                // loop ends before reaching this point.
                multiItemList.add(MultiItemEntity({ 5 }))
                multiItemList.add(MultiItemEntity { 9 })
                break
            }
            val firstLevelBean: FirstLevelBean = commentList[i]
            firstLevelBean.position = i
            currentDataCount += 2
            val secondLevelBeans = firstLevelBean.secondLevelBeans
            // 是否显示底部
            val showFooter = isExpandComment || i != 1 || count == 2
            if (secondLevelBeans != null && secondLevelBeans.isNotEmpty()) {
                val secondCount = secondLevelBeans.size
                currentDataCount += secondCount
                firstLevelBean.positionCount = currentDataCount
                multiItemList.add(firstLevelBean)
                if (firstLevelBean.isExpand) {
                    for (j in 0 until secondCount) {
                        val secondLevelBean = secondLevelBeans[j]
                        secondLevelBean.childPosition = j
                        secondLevelBean.position = i
                        secondLevelBean.positionCount = currentDataCount
                        multiItemList.add(secondLevelBean)
                    }
                } else {
                    val secondLevelBean = secondLevelBeans[0]
                    secondLevelBean.childPosition = 0
                    secondLevelBean.position = i
                    secondLevelBean.positionCount = currentDataCount
                    multiItemList.add(secondLevelBean)

                    // 添加剩余多少条回复
                    if (secondCount > 1) {
                        // The total shown comes from the server's reply_count, not from the size
                        // of the loaded reply list.
                        val commentMoreBean = CommentMoreBean()
                        commentMoreBean.position = i.toLong()
                        commentMoreBean.positionCount = currentDataCount.toLong()
                        commentMoreBean.setTotalCount(firstLevelBean.getTotalCount())
                        multiItemList.add(commentMoreBean)
                    }
                }
                // 底部
                if (showFooter) {
                    // The last comment gets a type-9 footer and every other comment gets type 8.
                    if (i == count - 1) {
                        multiItemList.add(MultiItemEntity({ 9 }))
                    } else {
                        multiItemList.add(MultiItemEntity({ 8 }))
                    }
                }
            } else {
                firstLevelBean.positionCount = currentDataCount
                multiItemList.add(firstLevelBean)
                // 底部
                if (showFooter) {
                    if (i == count - 1) {
                        multiItemList.add(MultiItemEntity({ 9 }))
                    } else {
                        multiItemList.add(MultiItemEntity({ 8 }))
                    }
                }
            }
        }
        multiItemList.addAll(recommendList)
    }

    /**
     * Replaces all comments with the response. The count label shows only the number of top-level
     * comments received, not their replies. Later click handlers rebuild multiItemList and call
     * notifyDataSetChanged without calling setNewData again.
     */
    private fun loadComment(dto: CommentDto) {
        commentList.clear()
        headerView.tvCommentCnt.text = dto?.comment?.size.toString()
        initReqData(dto)
        dataSort(0)
        mAdapter.setNewData(multiItemList)
    }

    /**
     * Maps each server comment to a FirstLevelBean and its replies to SecondLevelBeans. A reply's
     * isReply is 0 when its nickname equals the top-level author's and 1 otherwise. Comments with
     * no replies get no reply list set, which dataSort handles as the no-reply case.
     */
    private fun initReqData(dto: CommentDto) {
        if(dto.comment.size>0) {
            for(i in 0 until dto.comment.size) {
                val firstLevelBean = FirstLevelBean()
                val value = dto.comment[i]
                firstLevelBean.isAuthor = value.is_author
                firstLevelBean.content= value.content
                firstLevelBean.createTime = value.cdate
                firstLevelBean.headImg = value?.head_img ?: ""
                firstLevelBean.id = value.id
                firstLevelBean.isLike = value.is_like
                firstLevelBean.likeCount = value.like_count
                firstLevelBean.userName = value.nickname
                firstLevelBean.setTotalCount(value.reply_count)
                val secondLevelBeans: MutableList<SecondLevelBean> = ArrayList()
                val reply_list = value.reply_list
                if (!reply_list.isNullOrEmpty()) {
                    for (j in 0 until reply_list.size) {
                        val secondLevelBean = SecondLevelBean()
                        val reply = value.reply_list[j]
                        secondLevelBean.content = reply.content
                        secondLevelBean.isAuthor = reply.is_author
                        secondLevelBean.createTime = reply.cdate
                        secondLevelBean.headImg = reply?.head_img ?: ""
                        secondLevelBean.id = reply.id
                        secondLevelBean.isLike = reply.is_like
                        secondLevelBean.likeCount = reply.like_count
                        secondLevelBean.userName = reply.nickname
                        secondLevelBean.isReply = if (value.nickname == reply.nickname) 0 else 1
                        secondLevelBean.replyUserName = reply.reply_nickname
                        secondLevelBean.setTotalCount(0)
                        secondLevelBeans.add(secondLevelBean)
                        firstLevelBean.setSecondLevelBeans(secondLevelBeans)
                    }
                }
                commentList.add(firstLevelBean)
            }
        }
    }

    /**
     * A position of 0 or more posts a reply to the given bean's id, and any other entity type then
     * sends nothing. A negative position posts a top-level comment with an empty parent id. Only
     * the top-level path shows the loading dialog; the addCourseComment observer hides it.
     */
    private fun addComment(isReply:Boolean,entity: MultiItemEntity?,position: Int,s:String){
        if (position >= 0) {
            if (entity is FirstLevelBean) {
                val firstLevelBean = entity
                mViewModel.addCourseComment(
                    ancientBuildId.toString(), "14", s, firstLevelBean.id, "", null)
            } else if (entity is SecondLevelBean) {
                val secondLevelBean: SecondLevelBean = entity
                mViewModel.addCourseComment(ancientBuildId.toString(), "14", s, secondLevelBean.id, "", null)
            }
        } else {
            LoadingDialog.DShow(mActivity,"发送中...")
            mViewModel.addCourseComment(
                ancientBuildId.toString(), "14", s, "", "", null)
        }
    }

    override fun getBinding(): ActivityAncientBuildWikiDetailBinding {
        return ActivityAncientBuildWikiDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DestViewModel {
        // The view model comes from DestFactory, keyed to this activity's lifecycle.
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the activity leaves the foreground.
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Callback for AllMyReplyListAdapter.Request, which the comment like toggles here also use to
     * send the like to the server.
     */
    override fun request(id: String) {
        mViewModel.setCommentLike(id)
    }

    private fun dismissInputDialog() {
        // Dismisses only a popup that is currently shown; a null or hidden popup is left alone.
        if (editTextPopupWindow != null && editTextPopupWindow!!.isShow) {
            editTextPopupWindow!!.dismiss()
        }
    }

    //列表滚动指定距离
    fun scrollLocation(distance: Int) {
        try {
            binding.recyclerView.smoothScrollBy(0, distance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Closes any open popup and scrolls the list by the anchor's top, which happens even before
     * the login check. It then builds a fresh popup whose send callback posts through addComment
     * with this call's arguments. The hint names the user being replied to, or shows the default
     * text for a top-level comment.
     */
    private fun initInputTextMsgDialog(view: View?,isReply:Boolean,entity: MultiItemEntity?,position: Int) {
        dismissInputDialog()
        view?.let {
            offsetY = view.getTop()
            scrollLocation(offsetY)
        }

        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        mNoteEditCommonPopup = NoteEditCommonPopup(this)
        mNoteEditCommonPopup?.onSend = {
            addComment(isReply,entity,position,it)
        }
        // The edit text gets focus when the popup opens, and touching outside the popup dismisses
        // it.
        editTextPopupWindow = XPopup.Builder(this)
            .autoFocusEditText(true)
            .dismissOnTouchOutside(true)
            .asCustom(mNoteEditCommonPopup)
        var hint = "评论支持一下~"
        entity?.let {
            if (entity is FirstLevelBean) {
                val firstLevelBean = entity
                hint = "回复：${firstLevelBean.userName}"
            } else if (entity is SecondLevelBean) {
                val secondLevelBean = entity
                hint = "回复：${secondLevelBean.userName}"
            }
        }
        mNoteEditCommonPopup?.setHint(hint)
        editTextPopupWindow?.show()
    }

}
