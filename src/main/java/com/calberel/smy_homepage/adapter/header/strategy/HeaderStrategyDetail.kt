/*
 * Fills a strategy detail header: title, HTML brief, date, comment count and an image banner.
 * getView inflates the binding and must run before the other methods. setData always sets the text
 * fields, then hides the banner, its indicator and counter when there are no images. Otherwise it
 * sizes the banner from the first image, fills it, keeps a "current/total" counter in step with
 * page changes, and opens a full-screen photo viewer on tap.
 */
package com.calberel.smy_homepage.adapter.header.strategy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.entity.StrategyDetailInfo
import com.calberel.smy_basemodule.widght.adapter.BannerImageCommonAdapter
import com.calberel.smy_homepage.databinding.HeaderStrategyDetailBinding
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.ex.dp
import com.youth.banner.listener.OnPageChangeListener

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class HeaderStrategyDetail constructor(var context: Context) {
    var activity: Activity = context as Activity
    lateinit var headerView: HeaderStrategyDetailBinding
    fun getView(): LinearLayout {
        headerView = HeaderStrategyDetailBinding.inflate(activity.layoutInflater)
        return headerView.root
    }

    fun setCommentCnt(count: String) {
        headerView.tvCommentCnt.text = count
    }

    fun setData(data: StrategyDetailInfo?) {
        headerView.tvTitle.text = data?.title
        // A null data or brief renders as an empty string instead of failing.
        headerView.tvContent.setHtml(
            data?.brief ?: "",
            HtmlHttpImageGetter(headerView.tvContent, null, true)
        )
        headerView.tvTime.text = data?.cdate
        // When this guard returns early, the title, brief and date above have already been set.
        if (data == null || data.img_arr == null || data.img_arr!!.size <= 0) {
            headerView.imgBanner.visibility = View.GONE
            headerView.tvPicCount.visibility = View.GONE
            headerView.circleRoundIndicator.visibility = View.GONE
            return
        }

        headerView.imgBanner.visibility = View.VISIBLE
        headerView.circleRoundIndicator.visibility = View.VISIBLE
        // The first image is loaded as a Bitmap only to read its width and height, which set the
        // banner height once the load finishes.
        Glide.with(context).asBitmap().load(data?.img_arr!!.get(0)).into(object : CustomTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The banner must sit inside a ConstraintLayout; otherwise the cast here fails.
                var layoutParams =
                    headerView.imgBanner.layoutParams as ConstraintLayout.LayoutParams?
                        ?: throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")

                // Banner height follows the first image's aspect ratio, kept between 210dp and 500dp
                var realH = ScreenUtils.getAppScreenWidth() * resource.height * 1.0f / resource.width

                // Example: screen width 1080 and a first image of 800 by 600 give realH = 1080 *
                // 600 / 800 = 810.0, which is kept unless it falls outside the range of 210.dp()
                // to 500.dp().
                if(realH <= 210.dp()){
                    realH = 210.dp().toFloat()
                }else if(realH > 500.dp()){
                    realH = 500.dp().toFloat()
                }
                layoutParams.height = realH.toInt()
                headerView.imgBanner.layoutParams = layoutParams
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        // The counter starts at the first image, for example "1/4" for four images.
        headerView.tvPicCount.text = "1/${data?.img_arr?.size}"
        // The counter is hidden for a single image, where it would always read "1/1".
        headerView.tvPicCount.visibility =
            if (data != null && data.img_arr != null && data.img_arr!!.size > 1) View.VISIBLE else View.GONE
        headerView.imgBanner.setIndicator(headerView.circleRoundIndicator,false)
        headerView.imgBanner.setAdapter(BannerImageCommonAdapter(data.img_arr?.toMutableList()))
        // stop() halts the banner's automatic paging, so pages change only when the user swipes.
        headerView.imgBanner.stop()
        // A tap passes every image as a PicBean list plus the tapped position, so the viewer opens
        // on the same image.
        headerView.imgBanner.setOnBannerListener { item, position ->
            context.startActivity(Intent(
                this@HeaderStrategyDetail.context,
                PhotoDetailActivity::class.java
            ).apply {
                putExtra(
                    "photos",
                    data?.img_arr?.map { PicBean().apply { pic_url = it } }?.toCollection(ArrayList<PicBean>())
                )
                putExtra("position", position)
            })
        }

        headerView.imgBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Positions start at 0, so the third page shows "3/4" for four images.
            override fun onPageSelected(position: Int) {
                headerView.tvPicCount.text = "${position + 1}/${data?.img_arr?.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

}
