/*
 * Binds a mixed list shown in a staggered grid: wiki title rows, wiki recommendation cards,
 * industry posts with a like toggle, and a comment thread made of parent, child and "more" rows.
 * init maps each numeric item type to a layout. convert switches on the holder's view type, casts
 * the item to the entity that type expects and hands it to a binder. onViewAttachedToWindow makes
 * every row except the type 7 cards span the full width. Most tapped views get the row's itemType
 * as a tag and are registered as child-click targets, so the host's child-click listener handles
 * them; industry rows instead report through onLikeAction and onWikiItemAction.
 */
package com.calberel.smy_basemodule.widght

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.AncientBuildWikiEntity
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.basecomponet.widget.TagTextView
import com.bratetra.ex.dp
import com.bratetra.ex.isIndustryLike

class AncientBuildWikiRecommendAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
    ArrayList()
) {
    /**
     * Called with the post id after an industry row's like state has already been flipped and
     * redrawn locally, so the host only needs to sync it elsewhere.
     */
    var onLikeAction: ((Int) -> Unit)? = null
    /**
     * Called when an industry card is tapped, with the comment-count view, like-count view, like
     * icon, post id, and true when the post has no video_url, so the host can update those views
     * later.
     */
    var onWikiItemAction: ((TextView, TextView, ImageView, Int, Boolean) -> Unit)? = null
    init {
        // Types 6 and 7 must hold AncientBuildWikiEntity items and type 10 must hold
        // TourCommunityBean.TourCommunityData, because convert casts without checking.
        addItemType(6, R.layout.item_wiki_title)
        addItemType(7, R.layout.item_ancient_build_wiki_recommend)

        addItemType(FirstLevelBean.TYPE, R.layout.item_comment_new)
        addItemType(SecondLevelBean.TYPE, R.layout.item_comment_child_new)
        addItemType(CommentMoreBean.TYPE, R.layout.item_comment_new_more)
        addItemType(4, R.layout.item_comment_empty)
        addItemType(5, R.layout.item_comment_other)
        addItemType(8, R.layout.item_comment_divider)
        addItemType(9, R.layout.item_comment_last_divider)
        addItemType(10, R.layout.item_comment_industry)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Type 7 cards keep a single column. Every other type is forced to full span, and the cast
        // assumes the list uses a StaggeredGridLayoutManager.
        if (holder.itemViewType == 7) return
        val lp = holder.itemView.layoutParams
        val p = lp as StaggeredGridLayoutManager.LayoutParams
        p.isFullSpan = true
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            6 -> {
                item as AncientBuildWikiEntity
                helper.setText(R.id.tv_title, item.title)
            }
            7 -> {
                item as AncientBuildWikiEntity
                setRecommendItem(helper, item)
            }
            FirstLevelBean.TYPE -> {
                item as FirstLevelBean
                bindCommentParent(helper, item)
            }
            SecondLevelBean.TYPE -> {
                item as SecondLevelBean
                bindCommentChild(helper, item)
            }
            CommentMoreBean.TYPE -> {
                item as CommentMoreBean
                bindCommonMore(helper, item)
            }
            4 -> bindEmpty(helper, item)
            5 -> {
                // The tag carries the item type, so the shared child-click listener can tell which
                // section's "look all" was tapped.
                helper.getView<LinearLayout>(R.id.ll_look_all).tag = item.itemType
                helper.addOnClickListener(R.id.ll_look_all)
            }
            10 -> {
                item as TourCommunityBean.TourCommunityData
                val sl  = helper.getView<ShadowLayout>(R.id.sl)
                val imgRadius = 10f.dp()
                val ivImg = helper.getView<RoundedImageView>(R.id.iv)
                // A type 0 post uses top-only rounded corners and toggles flImg and line with a
                // fixed flag. Other posts round all four corners and pass true to setGone only
                // when pic_url is present.
                if (item.type==0){
                    ivImg.setRadius(imgRadius, imgRadius, 0, 0)
                    helper.setGone(R.id.flImg, true)
                    helper.setGone(R.id.line, true)
                    // Clearing the request stops a recycled holder from still showing the previous
                    // post's picture when this post has none.
                    if (item.pic_url == null) Glide.with(ivImg).clear(ivImg)
                    item.pic_url?.let {
                        GlideWrapper.loadImage(it, ivImg)
                    }
                }else{
                    ivImg.setRadius(imgRadius,imgRadius,imgRadius,imgRadius)
                    item.pic_url?.let {
                        GlideWrapper.loadImage(it, ivImg)
                    }
                    helper.setGone(R.id.flImg, !(item.pic_url.isNullOrEmpty()))
                    helper.setGone(R.id.line, !(item.pic_url.isNullOrEmpty()))
                }
                val tvContent = helper.getView<TagTextView>(R.id.tv_content)
                // With no category the title is shown plainly; otherwise cate_name is passed as a
                // single tag beside the title.
                if (item.cate_name.isNullOrEmpty()){
                    tvContent.text = item.title?:""
                }else{
                    tvContent.setContentAndTag(item.title?:"", mutableListOf(item.cate_name))
                }
                helper.setText(R.id.tv_date, item.cdate?:"")
                helper.setText(R.id.tv_like_num, item.like_count_str)
                helper.setText(R.id.tv_comment_num, item.comment_count_str)
                val ivLike = helper.getView<ImageView>(R.id.iv_like)
                val tvCommentNum = helper.getView<TextView>(R.id.tv_comment_num)
                val tvLikeNum = helper.getView<TextView>(R.id.tv_like_num)
                sl.setOnClickListener {
                    onWikiItemAction?.invoke(tvCommentNum,tvLikeNum,ivLike,item.id,
                        item.video_url.isNullOrEmpty())
                }
                // The like flag is re-read from isIndustryLike on every bind, so the stored value
                // on the item is overwritten by that lookup each time the row is drawn.
                item.isLike = isIndustryLike(mContext, item.id)
                ivLike.setImageResource(
                    if (item.isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like
                )
                // Tapping the count does exactly what tapping the heart does.
                tvLikeNum.setOnClickListener {
                    ivLike.performClick()
                }
                ivLike.setOnClickListener {
                    // When not logged in, nothing is toggled and the login screen is opened
                    // instead.
                    if (SmuserManager.isLogin()){
                        item.isLike = !(item.isLike)
                        val likeCount = item.like_count_str
                        // The display string is adjusted only if it parses as an integer: "12"
                        // becomes "13" on like, but a string such as "1.2w" gives null and stays
                        // unchanged while like_count still moves by one.
                        val toInt = likeCount.toIntOrNull()
                        if (item.isLike){
                            item.like_count += 1
                            toInt?.let {
                                item.like_count_str = (it+1).toString()
                            }
                        }else{
                            item.like_count -= 1
                            toInt?.let {
                                item.like_count_str = (it-1).toString()
                            }
                        }
                        helper.setText(R.id.tv_like_num, item.like_count_str)
                        ivLike.setImageResource(
                            if (item.isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like
                        )
                        // The host is notified only after the count and icon have been updated
                        // here.
                        onLikeAction?.invoke(item.id)
                    }else{
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                    }

                }
            }
        }
    }
    private fun setRecommendItem(helper: BaseViewHolder, item: AncientBuildWikiEntity) {
        helper.setText(R.id.tv_title, item.title)
        val imgHead = helper.getView<ImageView>(R.id.img_head)
        // Avatar and cover image are loaded on every bind, and cover clicks open the detail screen
        // with the item id as smy_id.
        GlideWrapper.loadRoundAvatarImage(mContext, item.author_avatar_url, imgHead)
        helper.setText(R.id.tv_guider_name, item.author_name)
        helper.setText(R.id.tv_like, item.like_num_str)
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        Glide.with(ivImg).load(item.pic_url).into(ivImg)
        helper.getView<ShadowLayout>(R.id.sl_content).setOnClickListener {
            AppRouter.getInstance().build("/dest/path/AncientBuildWikiDetailActivity")
                .withInt("smy_id", item.id)
                .navigation(mContext)
        }
        val ivWatch = helper.getView<ImageView>(R.id.iv_watch)
        ivWatch.setImageResource(if (item.isLike) R.mipmap.icon_dest_like_select else R.mipmap.icon_dest_like)
        // The direct listener is cleared so the adapter's child-click registration is the only
        // thing that reacts. The itemType tag lets the shared handler recognise a wiki-card like
        // tap, and tv_like is set up the same way.
        ivWatch.setOnClickListener(null)
        ivWatch.tag = item.itemType
        helper.addOnClickListener(R.id.iv_watch)

        val tvLike = helper.getView<TextView>(R.id.tv_like)
        tvLike.setOnClickListener(null)
        tvLike.tag = item.itemType
        helper.addOnClickListener(R.id.tv_like)

    }

    /***************   评论相关 start   ******************/

    private fun bindCommentParent(helper: BaseViewHolder, bean: FirstLevelBean) {

        val ll_like: LinearLayout = helper.getView(R.id.ll_like)

        // An author badge is shown only when isAuthor is exactly 1.
        helper.setVisible(R.id.is_author, bean.isAuthor == 1)

        val rl_group: ViewGroup = helper.getView<ConstraintLayout>(R.id.rl_group)
        val iv_header = helper.getView<ImageView>(R.id.iv_header)
        val iv_like = helper.getView<ImageView>(R.id.iv_like)
        val tv_like_count = helper.getView<TextView>(R.id.tv_like_count)
        val tv_content = helper.getView<TextView>(R.id.tv_content)

        // Like and row taps are both routed to the host's child-click listener, with the item type
        // in each view's tag.
        ll_like.setOnClickListener(null)
        ll_like.tag = bean.itemType
        helper.addOnClickListener(R.id.ll_like)

        rl_group.tag = bean.itemType
        helper.addOnClickListener(R.id.rl_group)
        // An isLike of 0 means not liked; any other value shows the liked icon.
        iv_like.setImageResource(if (bean.isLike == 0) R.mipmap.icon_dz3 else R.mipmap.icon_ydz)
        tv_like_count.text = "" + bean.likeCount
        // A zero or negative count hides the number instead of showing "0".
        tv_like_count.visibility = if (bean.likeCount <= 0) View.GONE else View.VISIBLE
        helper.setText(R.id.tv_time, bean.createTime)
        helper.setText(
            R.id.tv_user_name,
            if (TextUtils.isEmpty(bean.userName)) " " else bean.userName
        )
        tv_content.text = if (!TextUtils.isEmpty(bean.content)) bean.content else " "
        GlideWrapper.loadRoundAvatarImage(mContext, bean.headImg, iv_header)
    }


    private fun bindCommentChild(helper: BaseViewHolder, bean: SecondLevelBean) {
        val ll_like: LinearLayout = helper.getView(R.id.ll_like)

        helper.setVisible(R.id.is_author, bean.isAuthor == 1)

        val rl_group: ViewGroup = helper.getView<ConstraintLayout>(R.id.rl_group)
        val iv_header = helper.getView<ImageView>(R.id.iv_header)
        val iv_like = helper.getView<ImageView>(R.id.iv_like)
        val tv_like_count = helper.getView<TextView>(R.id.tv_like_count)
        val tv_content = helper.getView<TextView>(R.id.tv_content)

        ll_like.setOnClickListener(null)
        ll_like.tag = bean.itemType
        helper.addOnClickListener(R.id.ll_like)

        rl_group.tag = bean.itemType
        helper.addOnClickListener(R.id.rl_group)
        GlideWrapper.loadRoundAvatarImage(mContext, bean.headImg, iv_header)
        iv_like.setImageResource(if (bean.isLike == 0) R.mipmap.icon_dz3 else R.mipmap.icon_ydz)
        tv_like_count.text = "" + bean.likeCount
        tv_like_count.visibility = if (bean.likeCount <= 0) View.GONE else View.VISIBLE
        val methods: TextMovementMethods = TextMovementMethods()
        // Plain comments clear the movement method, so a holder reused from a reply row stops
        // handling span touches.
        if (bean.isReply == 0) {
            tv_content.text = bean.content
            tv_content.movementMethod = null
        } else {
            // Replies get a clickable span over the replied-to user's name.
            val makeReplyCommentSpan =
                makeReplyCommentSpan(bean.replyUserName, bean.replyUserId, bean.content)
            tv_content.text = makeReplyCommentSpan
            tv_content.movementMethod = methods
        }

        tv_content.setOnClickListener {
            // The movement method records whether the touch landed on the span; only taps
            // elsewhere in the text are forwarded to the whole row.
            if (methods.isSpanClick) {
                return@setOnClickListener  /*设置了span的textView会拦截view的点击事件*/
            }
            helper.itemView.performClick() //调用view的点击
        }
        helper.setText(R.id.tv_time, bean.createTime)
        helper.setText(
            R.id.tv_user_name,
            if (TextUtils.isEmpty(bean.userName)) " " else bean.userName
        )

    }

    private fun bindCommonMore(helper: BaseViewHolder, bean: CommentMoreBean) {
        val ll_group = helper.getView<LinearLayout>(R.id.ll_group)
        val tv_more: TextView = helper.getView(R.id.tv_more)
        // The count shown is one less than totalCount: a total of 5 shows 4.
        tv_more.text = "展开" + (bean.totalCount - 1).toString() + "条回复"
        ll_group.tag = bean.itemType
        helper.addOnClickListener(R.id.ll_group)
    }

    /**
     * Builds "回复 <name> : <content>" and marks the name as a clickable span when the name is
     * non-empty. A null atId or content is accepted, and String.format prints a null content as
     * "null".
     */
    fun makeReplyCommentSpan(atSomeone: String, atId: String?, replyContentMsg: String?): SpannableString {
        val format = String.format("回复 %s : %s", atSomeone, replyContentMsg)
        val spannableString = SpannableString(format)
        //计算@某个人的范围
        if (!TextUtils.isEmpty(atSomeone)) {
            // The prefix takes indices 0 and 1, so the span starts at the space at index 2. For
            // the name "Li" the end is 2 + 2 + 1 = 5, covering " Li" at indices 2 to 4.
            val end = 2 + atSomeone.length + 1
            spannableString.setSpan(object : TextClickSpans() {
                override fun onClick(widget: View) {
                }
            }, 2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString

    }

    /***************   评论相关 end   ******************/

    private fun bindEmpty(helper: BaseViewHolder, item: MultiItemEntity) {

    }
}
