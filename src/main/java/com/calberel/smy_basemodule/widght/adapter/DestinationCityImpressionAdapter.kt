/*
 * Binds each CommentBean note into a card whose layout is chosen from the item's itemType. convert
 * first fills the header parts that every layout shares: author, review badge, privacy icon,
 * destination and like counter. It then fills the body for that type. Picture rows size their
 * image from the first file_list entry's width and height. When those are missing, a second bitmap
 * load supplies the ratio, and a view tag keeps a late result away from a recycled row. A like tap
 * changes the item in place, redraws the counter, and reports the change through viewModel or,
 * when there is none, through onLikeAction.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.text.Html
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.StringUtils
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.Img_list
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import java.util.regex.Pattern

/**
 * showStatus turns on the review badge and the privacy icon, hideLike is passed to the like
 * counter's gone call, and hide_shadow makes the card shadow transparent. A null viewModel sends
 * like taps to onLikeAction instead.
 */
class DestinationCityImpressionAdapter(
    val viewModel: BaseViewModel?,
    val showStatus: Boolean = false,
    val hideLike: Boolean = false,
    val hide_shadow: Boolean = false
) :
    BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder>(null) {

    companion object {
        /**
         * 默认，图文
         */
        const val DESTINATION_NOTE_TYPE_DEFAULT = 0

        /**
         * 图文
         */
        const val DESTINATION_NOTE_TYPE_IMAGE_TEXT = 1

        /**
         * 长文
         */
        const val DESTINATION_NOTE_TYPE_LONG_RICH = 2

        /**
         * 视频
         */
        const val DESTINATION_NOTE_TYPE_VIDEO = 3
    }

    /**
     * Default and image-text rows share one layout. convert looks up the shadow, status, head,
     * nickname, like and city views before it branches, so every registered layout needs those
     * ids.
     */
    init {
        addItemType(DESTINATION_NOTE_TYPE_DEFAULT, R.layout.adapter_item_destination_note_image_text)
        addItemType(DESTINATION_NOTE_TYPE_IMAGE_TEXT, R.layout.adapter_item_destination_note_image_text)
        addItemType(DESTINATION_NOTE_TYPE_LONG_RICH, R.layout.adapter_item_destination_note_long_rich)
        addItemType(DESTINATION_NOTE_TYPE_VIDEO, R.layout.adapter_item_destination_note_video)
    }

    /**
     * 本地视频预览获取第一帧
     */
    fun loadFirst(s: String?, cover: ImageView) {
        // The frame is decoded off the main thread. An IllegalArgumentException leaves bitmap
        // null, so the cover is left untouched, and the retriever is released in every case.
        Thread {
            var bitmap: Bitmap? = null
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(s, HashMap())
                bitmap = retriever.frameAtTime
            } catch (e: IllegalArgumentException) {
            } finally {
                retriever.release()
            }
            // View changes run on the main thread. A 1080x1920 frame gives the ratio "1080:1920",
            // so ConstraintLayout derives the cover's height from its width.
            ThreadUtils.runOnUiThread {
                bitmap?.let {
                    Log.i("CityImpressionAdapter","bitmap.width${it.width}--bitmap.height${it.height}")
                    if(it.width>0&&it.height>0){
                        val lp = cover.layoutParams as ConstraintLayout.LayoutParams
                        lp.dimensionRatio = "${it.width}:${it.height}"
                        cover.layoutParams = lp
                    }
                    cover.setImageBitmap(it)
                }
            }
        }.start()
    }

    /**
     * The non-greedy pattern removes each tag on its own, and plain spaces are deleted as well, so
     * "<p>a b</p>" becomes "ab" before Html.fromHtml reads it.
     */
    private fun getRichText(str: String): String {
        val regEx_html = "(<.+?>)|(</.+?>)"
        val p = Pattern.compile(regEx_html)
        val m = p.matcher(str)
        var s = ""
        while (m.find()) {
            s = m.replaceAll("")
            s = s.replace(" ", "")
        }
        return s
    }

    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        val showShadow = helper.getView<ShadowLayout>(R.id.slShadowLayout)
        if (hide_shadow){
            showShadow.setShadowColor(Color.TRANSPARENT)
        }
        val is_public = helper.getView<ImageView>(R.id.iv_publish)
        // The privacy icon appears only when showStatus is on and the note has is_public equal to
        // 0.
        if (showStatus) {
            is_public.visiable(item.is_public == 0)
        } else {
            is_public.gone()
        }

        val tv_status = helper.getView<TextView>(R.id.tv_status)
        tv_status.visiable(showStatus)
        // Status 0 shows a green pending badge and 2 shows a red rejected badge. Status 1 hides
        // the badge even when showStatus is set.
        when (item.status) {
            0 -> {
                tv_status.text = "未审核"
                tv_status.setBackgroundResource(R.drawable.shape_gradient_67d752_1db476_22)
            }
            1 -> {
                tv_status.gone()
            }
            2 -> {
                tv_status.text = "不通过"
                tv_status.setBackgroundResource(R.drawable.shape_gradient_f1975f_ec5556_22)
            }
        }

        val img_head = helper.getView<ImageView>(R.id.img_head)
        GlideWrapper.loadRoundImage(item.head_img, img_head)

        helper.setText(R.id.tv_nick_name, item.nickname)
        val tv_like = helper.getView<TextView>(R.id.tv_upvote)
        tv_like.gone(hideLike)

        if (!StringUtils.isEmpty(item.show_destination_title)) {
            helper.setVisible(R.id.tv_city, true)
            helper.setText(R.id.tv_city, item.show_destination_title)
        } else {
            helper.setVisible(R.id.tv_city, false)
        }

        // A size probe still running for this row's previous item must not resize it.
        helper.getView<ImageView?>(R.id.img)?.setTag(R.id.img, null)
        when (item.itemType) {
            // The default type always hides the status views, whatever showStatus says, and it
            // shows the note's content where other types show the title.
            DESTINATION_NOTE_TYPE_DEFAULT -> {

                is_public.gone()
                tv_status.gone()

                helper.setText(R.id.tv_title, "${item.content ?: ""}")

                val img = helper.getView<ImageView>(R.id.img)
                if (!item.file_list.isNullOrEmpty()) {
                    val next = item.file_list[0]
                    showImg(img, next)
                } else {
                    // With no file the image falls back to a square 1:1 ratio, so the card still
                    // gets a height.
                    val lp = img.layoutParams as ConstraintLayout.LayoutParams
                    lp.dimensionRatio = "1:1"
                    img.layoutParams = lp
                }
            }
            DESTINATION_NOTE_TYPE_IMAGE_TEXT -> {

                helper.setText(R.id.tv_title, "${item.title ?: ""}")

                val img = helper.getView<ImageView>(R.id.img)
                if (!item.file_list.isNullOrEmpty()) {
                    val next = item.file_list[0]
                    showImg(img, next)
                } else {
                    val lp = img.layoutParams as ConstraintLayout.LayoutParams
                    lp.dimensionRatio = "1:1"
                    img.layoutParams = lp
                }
            }
            DESTINATION_NOTE_TYPE_LONG_RICH -> {

                // The long text layout shows the title in two places, and both views are filled
                // with it.
                helper.setText(R.id.tv_title_top, "${item.title ?: ""}")
                helper.setText(R.id.tv_title, "${item.title ?: ""}")

                val tv_rich = helper.getView<TextView>(R.id.tv_rich)
                // Content holds HTML. Tags are stripped before fromHtml, so the preview is plain
                // text.
                item.content?.let {
                    tv_rich.text = Html.fromHtml(getRichText(it))
                }

            }
            DESTINATION_NOTE_TYPE_VIDEO -> {

                helper.setText(R.id.tv_title, "${item.title ?: ""}")

                val img = helper.getView<ImageView>(R.id.img)
                if (!item.file_list.isNullOrEmpty()) {
                    val next = item.file_list[0]
                    showImg(img, next)
                } else {
                    val lp = img.layoutParams as ConstraintLayout.LayoutParams
                    lp.dimensionRatio = "1:1"
                    img.layoutParams = lp
                }
            }
        }
        // The counter is drawn from this item before the listener is set, so a recycled row never
        // keeps the previous item's count or icon.
        upvote(tv_like, item)
        tv_like.setOnClickListener {
            if(SmuserManager.isLogin()){
                // The change is applied before any request is sent. For example, is_like 0 with a
                // count of 5 becomes is_like 1 with a count of 6.
                item.is_like = if (item.is_like == 1) 0 else 1
                item.like_count = if (item.is_like == 1) item.like_count + 1 else item.like_count - 1
                // onLikeAction is used only when no viewModel was given. Otherwise the item's id
                // is sent to setCommentLike.
                if(viewModel == null){
                    onLikeAction?.invoke(item)
                }else{
                    viewModel.setCommentLike("${item.id}")
                }
                upvote(tv_like, item)
            }else{
                // A tap while logged out opens the login screen and shows a toast, and the item is
                // left unchanged.
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation()
                ToastUtil.showLongToast("未登录，请先登录...")
            }

        }

    }

    /**
     * The callback receives the item after its like fields have already been flipped.
     */
    var onLikeAction:((CommentBean)->Unit)? = null

    /**
     * Both icons are loaded once, on first use, and every row shares them.
     */
    private val likeNormal by lazy {
        ContextCompat.getDrawable(mContext,R.mipmap.icon_dest_like)
    }
    private val likeSelect by lazy {
        ContextCompat.getDrawable(mContext,R.mipmap.icon_dest_like_select)
    }

    private fun upvote(view: TextView, bean: CommentBean) {
        // Counts under 1000 are shown as digits. A count of 1500 shows like_count_str, or "999+"
        // when that string is empty.
        if (bean.like_count < 1000) {
            view.text = "${bean.like_count}"
        } else {
            if (bean.like_count_str.isNullOrEmpty())
                view.text = "999+"
            else
                view.text = bean.like_count_str
        }

        // Only is_like equal to 1 gets the selected icon. Any other value gets the normal one.
        if (bean.is_like == 1) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                likeSelect,
                null,
                null,
                null
            )
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(
                likeNormal,
                null,
                null,
                null
            )
        }
    }

    private fun showImg(img: ImageView, it: Img_list) {
        val lp = img.layoutParams as ConstraintLayout.LayoutParams
        // The tag holds this exact Img_list, so the bitmap callback below can tell whether the row
        // still shows it.
        img.setTag(R.id.img, it)
        // When both sizes are known, the ratio is set before loading and no extra decode is
        // needed.
        if(it.width>0 && it.height>0){
            Log.i("CityImpressionAdapter","url.width${it.width}--url.height${it.height}")
            lp.dimensionRatio = "${it.width}:${it.height}"
            img.layoutParams = lp
            Glide.with(mContext)
                .load(it.file_url)
                .into(img)
        }else{
            if(!it.file_url.isNullOrEmpty()){
                // Two requests run here: the first shows the picture in the view, and the second
                // decodes a bitmap only to read its size.
                Glide.with(mContext)
                    .load(it.file_url)
                    .into(img)

                // Size unknown up front: take the aspect ratio from the decoded bitmap
                Glide.with(mContext).asBitmap().load(it.file_url).into(object : CustomTarget<Bitmap>() {
                    // Nothing is released here because the probe keeps no reference to the bitmap.
                    override fun onLoadCleared(p0: Drawable?) {
                    }

                    override fun onResourceReady(resource: Bitmap,  p1: Transition<in Bitmap>?) {
                        // This is a reference comparison. If convert has cleared the tag or
                        // showImg has stored another entry, the row now belongs to another item
                        // and the result is dropped.
                        if (img.getTag(R.id.img) !== it) return
                        Log.i("CityImpressionAdapter","resource.width${resource.width}--resource.height${resource.height}")
                        // lp is the params object captured when showImg ran, and it is reassigned
                        // so the new ratio triggers a layout pass.
                        lp.dimensionRatio = "${resource.width}:${resource.height}"
                        img.layoutParams = lp
                    }
                })
            }else{
                // With neither a size nor a URL, the row gets the same square fallback used for
                // empty file lists.
                lp.dimensionRatio = "1:1"
                img.layoutParams = lp
            }

        }
    }

}
