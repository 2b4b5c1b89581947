/*
 * Binds community note rows, choosing one of three layouts per note kind, and keeps each row's
 * like button in step with its like count. convert fills the author header, then branches on the
 * note's type to fill the title and either a cover image or stripped rich text, and finally wires
 * the like button. Cover images go through showImg, which sets the view's aspect ratio from known
 * dimensions or from the decoded bitmap. clearImg cancels earlier loads on a recycled view, using
 * a target kept in the view's tag. A like tap updates the item in place and reports it to the view
 * model or, when none was given, to onLikeAction.
 */
package com.calberel.smy_guide.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.bean.Img_list
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.isNoviceShareLike
import com.bratetra.ex.visiable

import java.util.regex.Pattern

/**
 * 新人必看分享Adapter
 */
class NoviceNewPersonShareAdapter(val viewModel: TourGuideViewModel?) : BaseMultiItemQuickAdapter<TourCommunityData,
        BaseViewHolder>(null) {

    /**
     * Default and image-text notes share one layout, so the four type codes map to three distinct
     * layouts.
     */
    init {
        addItemType(DESTINATION_NOTE_TYPE_DEFAULT, R.layout.adapter_item_destination_note_image_text)
        addItemType(DESTINATION_NOTE_TYPE_IMAGE_TEXT, R.layout.adapter_item_destination_note_image_text)
        addItemType(DESTINATION_NOTE_TYPE_LONG_RICH, R.layout.adapter_item_destination_note_long_rich)
        addItemType(DESTINATION_NOTE_TYPE_VIDEO, R.layout.adapter_item_destination_note_video)
    }

    /**
     * Resolved on first use, which happens inside upvote during binding, after the adapter has set
     * mContext.
     */
    private val likeNormal by lazy {
        ContextCompat.getDrawable(mContext, R.mipmap.icon_dest_like)
    }
    private val likeSelect by lazy {
        ContextCompat.getDrawable(mContext, R.mipmap.icon_dest_like_select)
    }

    /**
     * Called only when the adapter was built without a view model, and it receives the item after
     * its like flag and count have already been flipped.
     */
    var onLikeAction: ((TourCommunityData)->Unit)?= null

    override fun convert(helper: BaseViewHolder, item: TourCommunityData) {
        val slShadowLayout = helper.getView<ShadowLayout>(R.id.slShadowLayout)
        slShadowLayout.setShadowColor(Color.TRANSPARENT)

        val imgHead = helper.getView<ImageView>(R.id.img_head)
        GlideWrapper.loadRoundImage(item.author_avatar, imgHead)
        helper.setText(R.id.tv_nick_name, item.author_name)
        val tvUpvote = helper.getView<TextView>(R.id.tv_upvote)
        tvUpvote.visiable()
        helper.setVisible(R.id.tv_city,false)
        helper.setVisible(R.id.iv_publish,false)
        // Branches on item.type, while the layout came from the registered item type; a value
        // outside 0 to 3 fills only the header and the like button.
        when(item.type){
            DESTINATION_NOTE_TYPE_DEFAULT,DESTINATION_NOTE_TYPE_IMAGE_TEXT -> {
                helper.setText(R.id.tv_title,item.title?:"")
                val img = helper.getView<ImageView>(R.id.img)
                if (!item.img_url.isNullOrEmpty()){
                    val url = Img_list()
                    url.file_url = item.img_url
                    url.width = item.width
                    url.height = item.height
                    showImg(img,url)
                }else{
                    // Without a cover URL the image box falls back to a square, and any load still
                    // pending from an earlier row on this recycled view is cancelled.
                    val params = img.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "1:1"
                    img.layoutParams = params
                    clearImg(img)
                }
            }
            DESTINATION_NOTE_TYPE_LONG_RICH -> {
                val tvTitleTop = helper.getView<TextView>(R.id.tv_title_top)
                Log.i("tv_title_top","tv_title_top=$tvTitleTop")
                tvTitleTop?.text = item.title?:""
                helper.setText(R.id.tv_title,item.title?:"")
                val tvRich = helper.getView<TextView>(R.id.tv_rich)
                // The content is reduced to plain text by getRichText before Html.fromHtml, so
                // only entities such as &amp; are still decoded.
                item.content?.let {
                    val txt = getRichText(it)
                    tvRich.text = Html.fromHtml(txt)
                }
            }
            DESTINATION_NOTE_TYPE_VIDEO -> {
                helper.setText(R.id.tv_title,item.title?:"")
                val img = helper.getView<ImageView>(R.id.img)
                if (!item.img_url.isNullOrEmpty()){
                    val url = Img_list()
                    url.file_url = item.img_url
                    url.width = item.width
                    url.height = item.height
                    showImg(img,url)
                }else{
                    val params = img.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "1:1"
                    img.layoutParams = params
                    clearImg(img)
                }
            }
        }

        // The like flag is recomputed from isNoviceShareLike on every bind, replacing whatever
        // value the item carried.
        item.is_like = if (mContext.isNoviceShareLike(item.id))1 else 0
        upvote(tvUpvote, item)

        //点赞
        tvUpvote.setOnClickListener {

            // A tap without a logged-in user opens the login route and shows a toast, and the item
            // is not changed.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                ToastUtil.showLongToast("未登录，请先登录...")
                return@setOnClickListener
            }

            // The like is toggled locally first, e.g. is_like 0 with like_count 41 becomes 1 and
            // 42, and then the new state is reported and the button is redrawn.
            item.is_like = if (item.is_like == 1) 0 else 1
            item.like_count = if (item.is_like == 1) item.like_count + 1 else item.like_count - 1
            if (viewModel == null) {
                onLikeAction?.invoke(item)
            } else {
                // With a view model present, addCommonLike receives the item id and the constant
                // 1, and onLikeAction is not called.
                viewModel.addCommonLike(item.id,1)
            }
            upvote(tvUpvote, item)
        }
    }

    /**
     * Returns the text with ASCII spaces removed and, when it contains anything between angle
     * brackets, with every such tag removed as well; e.g. "<p>a b</p>" becomes "ab". If no tag
     * matches, only the spaces are removed.
     */
    private fun getRichText(text:String):String{
        var str = text.replace(" ","")
        val p=Pattern.compile("(<.+?>)|(</.+?>)")
        val m=p.matcher(text)
        while(m.find()){
            str= m.replaceAll("")
            str = str.replace(" ","")
        }
        return str
    }

    /**
     * 点赞
     */
    private fun upvote(view: TextView,data:TourCommunityData) {
        // Counts under 1000 are shown as they are. From 1000 up, like_count_str is shown, or
        // "999+" when that string is null or empty, e.g. 1500 with no string shows 999+.
        if (data.like_count < 1000) {
            view.text = data.like_count.toString()
        } else {
            if (data.like_count_str.isNullOrEmpty()){
                view.text = "999+"
            }else{
                view.text = data.like_count_str
            }

        }

        if (data.is_like == 1) {
            //已赞
            view.setCompoundDrawablesWithIntrinsicBounds(likeSelect, null, null, null)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(likeNormal, null, null, null)
        }
    }

    private fun showImg(view: ImageView,url: Img_list){
        // Earlier loads are cleared first so that a late result for a previous row cannot fill or
        // resize this recycled view.
        clearImg(view)
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // Known dimensions set the ratio before the load starts, e.g. 750 by 1000 gives
        // "750:1000", so the box does not jump when the image arrives.
        if (url.width > 0 && url.height > 0){
            Log.i("CityImpressionAdapter","url.width${url.width}--url.height${url.height}")
            params.dimensionRatio = "${url.width}:${url.height}"
            view.layoutParams = params
            Glide.with(mContext).load(url.file_url).into(view)
        }else if (url.file_url.isNullOrEmpty()){
            params.dimensionRatio = "1:1"
            view.layoutParams = params
        }else{
            // With unknown dimensions, the image is shown through a normal view load while a
            // second, bitmap-only load reads the real size and applies it as the ratio once
            // decoded.
            Glide.with(mContext).load(url.file_url).into(view)
            val target = Glide.with(mContext)
                .asBitmap()
                .load(url.file_url)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        Log.i("CityImpressionAdapter","resource.width${resource.width}--resource.height${resource.height}")
                        params.dimensionRatio = "${resource.width}:${resource.height}"
                        view.layoutParams = params
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
            // The bitmap target is stored under the R.id.img tag key so that clearImg can cancel
            // it when this view is reused.
            view.setTag(R.id.img, target)
        }

    }

    /**
     * Cancels the view's own Glide request and, if present, the bitmap sizing target kept in its
     * tag.
     */
    private fun clearImg(view: ImageView) {
        Glide.with(mContext).clear(view)
        (view.getTag(R.id.img) as? CustomTarget<*>)?.let { Glide.with(mContext).clear(it) }
    }

    /**
     * Type codes matched against item.type; DEFAULT and IMAGE_TEXT share a layout and the same
     * binding.
     */
    companion object {
        const val DESTINATION_NOTE_TYPE_DEFAULT = 0           // 默认
        const val DESTINATION_NOTE_TYPE_IMAGE_TEXT = 1       // 图文笔记
        const val DESTINATION_NOTE_TYPE_VIDEO = 2             // 短视频
        const val DESTINATION_NOTE_TYPE_LONG_RICH = 3         // 长图文
    }
}
