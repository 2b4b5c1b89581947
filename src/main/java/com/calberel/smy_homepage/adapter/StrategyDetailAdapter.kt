/*
 * Fills a staggered-grid list that mixes comment rows with a header and cards of other travel
 * guides. Each item type gets the layout registered in init. convert dispatches on the view type
 * to a bind method. Most rows put their item type in a clickable view's tag and register that view
 * with addOnClickListener, so child clicks reach the adapter's listener with the row kind
 * attached. Guide cards whose image size is unknown download the bitmap once, write its size back
 * onto the item and then load the image, so later binds can size the card at once.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calberel.smy_basemodule.entity.CommentMoreBean
import com.calberel.smy_basemodule.entity.FirstLevelBean
import com.calberel.smy_basemodule.entity.SecondLevelBean
import com.calberel.smy_basemodule.entity.StrategyItem
import com.calberel.smy_basemodule.widght.TextClickSpans
import com.calberel.smy_basemodule.widght.TextMovementMethods
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.isStrategyLike

class StrategyDetailAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Each number is an entity's item type. 6 and 7 are the guide header and cards, 1 to 5 are the
     * comment rows, and 8 and 9 are two divider styles.
     */
    init {

        addItemType(6, R.layout.item_wiki_title)//其他旅行指南title
        addItemType(7, R.layout.item_strategy)//其他旅行指南items
        addItemType(1, R.layout.item_comment_new)//一级评论占位图
        addItemType(2, R.layout.item_comment_child_new)//二级评论占位图
        addItemType(3, R.layout.item_comment_new_more)//更多评论占位图
        addItemType(4, R.layout.item_comment_empty)//空评论占位图
        addItemType(5, R.layout.item_comment_other)//其他评论占位图
        addItemType(8, R.layout.item_comment_divider)//分割线
        addItemType(9, R.layout.item_comment_last_divider)//分割线
    }


    /**
     * Runs each time a row is shown. Every type except 7 takes the whole width of the staggered
     * grid, so only guide cards sit side by side in columns. The cast assumes the list uses a
     * StaggeredGridLayoutManager.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder.itemViewType != 7){
            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }
    }

    /**
     * Types 8 and 9 (dividers) fall through to else and need no binding. Type 4 calls bindEmpty,
     * which sets nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1 -> {
                bindCommentParent(helper, item as FirstLevelBean?)
            }
            6 ->{
                helper.setText(R.id.tv_title, "其他旅行指南")
            }
            7 ->{
                setRecommendItem(helper, item as StrategyItem)
            }
            2 -> {
                bindCommentChild(helper, item as SecondLevelBean?)
            }
            3 -> {
                bindCommonMore(helper, item as CommentMoreBean?)
            }
            5 -> {
                // The see-all row carries only its item type in the tag.
                helper.getView<LinearLayout>(R.id.ll_look_all).tag = item.itemType
                helper.addOnClickListener(R.id.ll_look_all)
            }
            4 -> {
                bindEmpty(helper, item)
            }
            else -> {
            }
        }
    }

    /**
     * Binds one guide card: category icon, at most two tags, favourite and like buttons, title,
     * author and cover. The cover's height follows a width:height ratio, taken from the item when
     * known or from the downloaded bitmap otherwise.
     */
    private fun setRecommendItem(holder: BaseViewHolder, item: StrategyItem){
        holder.getView<ConstraintLayout>(R.id.card_container).tag = item.itemType
        // Hides the tag list first; the tag branch below shows it again when tags exist.
        holder.setGone(R.id.flowLayout_cate, false)
        if (item.cate.isNullOrEmpty()){
            // setVisible(false) leaves the icon invisible but still taking space, unlike setGone.
            holder.setVisible(R.id.iv_cate, false)
        }else{
            holder.setVisible(R.id.iv_cate, true)
            Glide.with(holder.getView<ImageView>(R.id.iv_cate))
                .asBitmap()
                .load(item.cate!![0])
                .into(holder.getView<ImageView>(R.id.iv_cate))
        }
        if (item.tag.isNullOrEmpty()){
            holder.setGone(R.id.flowLayout_cate, false)
        }else{
            holder.setGone(R.id.flowLayout_cate, true)
            val tags = arrayListOf<String>()
            // Keeps only the first two tags, e.g. [a, b, c] gives [a, b]. A new inner adapter is
            // set on every bind.
            item.tag?.forEachIndexed{ index, name->
                if (index < 2 ){
                    tags.add(name)
                }
            }
            holder.getView<RecyclerView>(R.id.flowLayout_cate).adapter = object :BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_strategy_item_cate_tag, tags){
                override fun convert(helper: BaseViewHolder, item: String?) {
                    helper.setText(R.id.tv_tag, item)
                }

            }
        }

            // 设置旅行指南收藏
            holder.getView<ImageView>(R.id.iv_watch).apply {
                setImageResource(
                    if (isStrategyLike(mContext, item.id ?: -1)) {
                        R.mipmap.icon_dest_like_select
                    } else {
                        R.mipmap.icon_dest_like
                    }
                )
                // Clears the earlier listener before addOnClickListener attaches the adapter's
                // child-click handling; the tag carries the item type for that handler.
                setOnClickListener(null)
                tag = item.itemType
                holder.addOnClickListener(R.id.iv_watch)
            }

            //旅行指南点赞
            holder.getView<TextView>(R.id.tv_like).run {
                setOnClickListener(null)
                tag = item.itemType
                holder.addOnClickListener(R.id.tv_like)
            }
        holder.setText(R.id.tv_title, item.title)

        //author
        GlideWrapper.loadRoundAvatarImage(mContext,
            item.guider_avatar_url,
            holder.getView(R.id.img_head)
        )
        holder.setText(R.id.tv_guider_name, item.guider_name)

        holder.setText(R.id.tv_like, item.like_num_str)

        val img = holder.getView<ImageView>(R.id.iv_img)
        // The same LayoutParams object is changed here and later in the download callback, then
        // reassigned to the view so it lays out again.
        val layoutParams : ConstraintLayout.LayoutParams = img.layoutParams as ConstraintLayout.LayoutParams

        if (item.img_width > 0){//有具体width 和 height信息， 直接设置宽高比，并加载
            // E.g. an 800 by 600 image gives "800:600", so the shown height follows the width at
            // 4:3.
            layoutParams.dimensionRatio = "${item.img_width}:${item.img_height}"
            img.layoutParams  =layoutParams
            //加载图片
            Glide.with(mContext).load(item.img_url).into(img)
        }else if (item.img_url.isNullOrEmpty()){//没有图片，强制宽高比
            // Without a size or a URL the area stays square and nothing is loaded into it.
            layoutParams.dimensionRatio = "1:1"
            img.layoutParams  =layoutParams
        }else{//没有width，height信息，要从网上下载，设置宽高比，才可以绘制，否则没有内容显示
            //先下载，给到信息，才能加载

            Glide.with(img)
                .asBitmap()
                .load(item.img_url)
                .into(object : CustomTarget<Bitmap>() {
                    // A detached row has adapterPosition -1, so getOrNull finds nothing and the
                    // result is dropped. The !== check compares identity, not equals.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Skip if this row has since been bound to another item.
                        if (data.getOrNull(holder.adapterPosition - headerLayoutCount) !== item) return
                        //设置宽高比
                        layoutParams.dimensionRatio = "${resource.width}:${resource.height}"
                        img.layoutParams  =layoutParams

                        //更新图片宽高信息
                        item.img_width = resource.width
                        item.img_height = resource.height

                        // The downloaded bitmap is used only for its size; the image is then
                        // loaded again through a normal Glide request into the view.
                        Glide.with(mContext).load(item.img_url).into(img)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
        }
    }


    /**
     * 绑定父级评论
     */
    private fun bindCommentParent(holder: BaseViewHolder, bean: FirstLevelBean?) {

        // Binds a top-level comment. bean must be non-null, or the !! below throws. The like area
        // and the whole row both report child clicks tagged with the item type.
        val mLLLick = holder.getView<LinearLayout>(R.id.ll_like)
        val mRlGroup = holder.getView<ConstraintLayout>(R.id.rl_group)
        val ivHeader = holder.getView<ImageView>(R.id.iv_header)
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        val tvLikeCount = holder.getView<TextView>(R.id.tv_like_count)
        val mContent = holder.getView<TextView>(R.id.tv_content)
        holder.setVisible(R.id.is_author, bean!!.isAuthor == 1)//是否是作者

        mLLLick.setOnClickListener(null)
        mLLLick.tag = bean.itemType
        holder.addOnClickListener(R.id.ll_like)

        mRlGroup.tag = bean.itemType
        holder.addOnClickListener(R.id.rl_group)

        //设置点赞
        ivLike.setImageResource(if (bean.isLike == 0) R.mipmap.icon_dz3 else R.mipmap.icon_ydz)
        // The count shows only when above zero, so 0 or a negative value hides it.
        tvLikeCount.text = "" + bean.likeCount
        tvLikeCount.visibility = if (bean.likeCount <= 0) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_time, bean.createTime)
        // An empty or null name or content is shown as a single space.
        holder.setText(R.id.tv_user_name, if (TextUtils.isEmpty(bean.userName)) " " else bean.userName)
        mContent.text = if (!TextUtils.isEmpty(bean.content)) bean.content else " "

        GlideWrapper.loadRoundAvatarImage(mContext, bean.headImg, ivHeader)

    }

    /**
     * 绑定子级评论
     */
    private fun bindCommentChild(holder: BaseViewHolder, bean: SecondLevelBean?) {
        // Binds a reply row with the same click and like setup as the parent. Content that answers
        // another user is built by makeReplyCommentSpan and gets this row's movement method.
        val mLLLick = holder.getView<LinearLayout>(R.id.ll_like)
        val mRlGroup = holder.getView<ConstraintLayout>(R.id.rl_group)
        val ivHeader = holder.getView<ImageView>(R.id.iv_header)
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        val tvLikeCount = holder.getView<TextView>(R.id.tv_like_count)
        val mContent = holder.getView<TextView>(R.id.tv_content)
        holder.setVisible(R.id.is_author, bean!!.isAuthor == 1)//是否是作者

        mLLLick.setOnClickListener(null)
        mLLLick.tag = bean.itemType
        holder.addOnClickListener(R.id.ll_like)

        mRlGroup.tag = bean.itemType
        holder.addOnClickListener(R.id.rl_group)

        GlideWrapper.loadRoundAvatarImage(mContext, bean.headImg, ivHeader)
        ivLike.setImageResource(if (bean.isLike == 0) R.mipmap.icon_dz3 else R.mipmap.icon_ydz)
        tvLikeCount.text = "" + bean.likeCount
        tvLikeCount.visibility = if (bean.likeCount <= 0) View.GONE else View.VISIBLE

        // Created on each bind and captured by the content click listener below, so that listener
        // reads the span-click state of this row's own movement method.
        val methods = TextMovementMethods()
        //设置评论
        if (bean.isReply == 0) {
            mContent.text = bean.content
            mContent.movementMethod = null
        } else {
            val replyUserName = bean.replyUserName
            mContent.text = makeReplyCommentSpan(replyUserName, bean.replyUserId, bean.content)
            mContent.movementMethod = methods
        }
        // A tap the movement method reports as a span click stops here; any other tap is passed on
        // to the row view.
        mContent.setOnClickListener {
            if (methods.isSpanClick) {
                return@setOnClickListener
            }
            //在回复文本上点击要触发父布局的点击
            holder.itemView.performClick()
        }
        holder.setText(R.id.tv_time, bean.createTime)
        holder.setText(R.id.tv_user_name, if (TextUtils.isEmpty(bean.userName)) " " else bean.userName)

    }


    /**
     * 绑定以上更多
     */
    private fun bindCommonMore(holder: BaseViewHolder, bean: CommentMoreBean?) {
        // The label counts one less than totalCount, e.g. totalCount 5 reads "展开4条回复". bean must
        // be non-null.
        val mllGroup = holder.getView<LinearLayout>(R.id.ll_group)
        val mTvMore = holder.getView<TextView>(R.id.tv_more)
        mTvMore.text = "展开" + (bean!!.totalCount - 1) + "条回复"
        mllGroup.tag = bean.itemType
        holder.addOnClickListener(R.id.ll_group)
    }

    private fun bindEmpty(holder: BaseViewHolder, entity: MultiItemEntity) {
    }


    /**
     * 给回复评论添加spannable
     *
     * @param atSomeone   at某人
     * @param replyUserId 评论用户id
     * @param content     评论内容
     * @return SpannableString
     */
    fun makeReplyCommentSpan(atSomeone: String, replyUserId: String?, content: String?): SpannableString {
        // Builds "回复 name : content"; a null content is formatted as the text "null".
        val spanStr = String.format("回复 %s : %s", atSomeone, content)
        val commCmtStyle = SpannableString(spanStr)
        if (!TextUtils.isEmpty(atSomeone)) {
            // "回复" takes indices 0 and 1 and the space takes index 2, so the name starts at 3. For
            // "Tom" the span runs from 2 to 6, covering the space and the name but not the space
            // after it.
            val nextCharIndex = atSomeone.length + 2 + 1
            commCmtStyle.setSpan(object : TextClickSpans() {
                override fun onClick(widget: View) {
                    // 点击被回复人暂无操作
                }
            }, 2, nextCharIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return commCmtStyle
    }


}
