/*
 * Binds each CourseCateBean to a home menu cell. convert can size the cell for a row of five,
 * picks a local icon resource from the item's key and passes it to GlideWrapper with the remote
 * icon. It then shows an animated "new" or "hot" badge, a live GIF, or neither, according to
 * is_subscript. showTagAnimation stores its current animator pair on the badge view under the
 * R.id.iv_tag key, so rebinding a recycled cell can stop the old loop.
 */
package com.calberel.smy_homepage.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.audioPlayer.GifView
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone

/**
 * 首页menu type
 */
class HomeMenuAdapter(
    dataList: List<CourseCateBean>,
    val slide: Boolean,
    var onShopAction: ((ImageView) -> Unit)? = null//商城
) :
    BaseQuickAdapter<CourseCateBean, BaseViewHolder>(R.layout.home_item_course_type, dataList) {

    override fun convert(helper: BaseViewHolder, bean: CourseCateBean?) {
        if (slide) {
            val ll_course_type =
                helper.getView<ConstraintLayout>(R.id.linearFastLogin)
            val layoutParams = ll_course_type.layoutParams
            // Each cell takes a fifth of the screen width minus 6dp, in integer pixels. For
            // example, a 1080px screen at density 3 gives (1080 - 18) / 5 = 212px.
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(6f)) / 5
            ll_course_type.setLayoutParams(layoutParams)
        }

        //icon
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon);
        bean?.let {
            // Stays 0 for any key not listed below, including "113".
            var res = 0
            // Keys are matched by their toString() form, whatever the key's type.
            when (bean.key.toString()) {
                "1" -> res = R.mipmap.smy_icon_home_ai
                "2" -> res = R.mipmap.smy_icon_home_vr
                "3" -> res = R.mipmap.smy_icon_home_today_say
                "4" -> res = R.mipmap.smy_icon_home_everyday
                "5" -> res = R.mipmap.smy_icon_home_flower
                "48" -> res = R.mipmap.smy_icon_home_shopping_mall
                "49" -> res = R.mipmap.smy_icon_home_shopping
                "35" -> res = R.mipmap.smy_icon_home_hot_activity
                "37" -> res = R.mipmap.smy_icon_home_recommend
                "36" -> res = R.mipmap.smy_icon_home_ai
                "40" -> res = R.mipmap.smy_icon_home_all_news
                "43" -> res = R.mipmap.smy_icon_home_ride
                "45" -> res = R.mipmap.smy_icon_home_everyday
                "47" -> res = R.mipmap.smy_icon_home_tick
                "113" -> {
                    // Runs during binding, so the callback receives the icon view again on every
                    // rebind of this cell.
                    onShopAction?.invoke(ivIcon)//商城
                }
            }
            GlideWrapper.loadImageGIF2(bean.icon, ivIcon, res)
            helper.setText(R.id.tvName, bean.title)

            val tag = helper.getView<ImageView>(R.id.iv_tag)
            val gif = helper.getView<GifView>(R.id.iv_live)
            // Hides the badge first so a recycled cell does not keep the previous item's badge;
            // branch 0 relies on this alone.
            tag.gone()
            // Each branch sets both the badge and the live GIF, so nothing is carried over from a
            // recycled cell.
            when (bean.is_subscript) {
                0 -> {
                    helper.setGone(R.id.iv_live, false)
                }
                3 -> {
                    helper.setGone(R.id.iv_live, false)
                    helper.setGone(R.id.iv_tag, true)
                    GlideWrapper.loadImage(
                        R.mipmap.ic_home_menu_new,
                        helper.getView(R.id.iv_tag)
                    )
                    showTagAnimation(tag)
                }
                2 -> {
                    helper.setGone(R.id.iv_live, false)
                    helper.setGone(R.id.iv_tag, true)
                    GlideWrapper.loadImage(
                        R.mipmap.ic_home_menu_hot,
                        helper.getView(R.id.iv_tag)
                    )
                    showTagAnimation(tag)
                }
                1 -> {
                    helper.setGone(R.id.iv_live, true)
                    helper.setGone(R.id.iv_tag, false)
                    gif.setMovieResourceNew(R.mipmap.ic_home_menu_live)
                }
                else -> {
                    helper.setGone(R.id.iv_live, false)
                    helper.setGone(R.id.iv_tag, false)
                }
            }

        }
    }


    private fun showTagAnimation(tag: ImageView) {
        // Animator pair stored on this view by an earlier call, for example before the cell was
        // recycled; null on the first call.
        val previous = tag.getTag(R.id.iv_tag) as? List<*>
        val enterAnim1 = ObjectAnimator.ofFloat(tag, "scaleX", 0.0f, 1.0f)
        val enterAnim2 = ObjectAnimator.ofFloat(tag, "scaleY", 0.0f, 1.0f)
        val enterAnimSet = AnimatorSet()
        enterAnimSet.playTogether(enterAnim1, enterAnim2)
        enterAnimSet.setDuration(500)

        // The 9 keyframes give 8 swings of 250ms each over the 2000ms, ending level at 0 degrees.
        val exitAnim = ObjectAnimator.ofFloat(
            tag,
            "rotation",
            0f,
            -15f,
            15f,
            -15f,
            15f,
            -15f,
            15f,
            0f
        )
        exitAnim.setDuration(2000)
        // Together with the 2000ms pause below, one full cycle lasts 500 + 500 + 2000 + 2000 =
        // 5000ms.
        exitAnim.setStartDelay(500)
        val loop = listOf(enterAnimSet, exitAnim)
        // The new pair is stored before the old one is cancelled. Cancelling fires the old onEnd
        // listeners, and their identity checks then fail, so the old loop stops instead of
        // restarting.
        tag.setTag(R.id.iv_tag, loop)
        previous?.forEach { (it as? Animator)?.cancel() }
        exitAnim.addListener(onEnd = {
            tag.postDelayed({
                if (tag.getTag(R.id.iv_tag) === loop) enterAnimSet.start()
            }, 2000L)
        })


        // Listening on one scale animator is enough because both share the set's 500ms duration.
        enterAnim2.addListener(onEnd = {
            if (tag.getTag(R.id.iv_tag) === loop) exitAnim.start()
        })
        enterAnimSet.start()
    }

    /**
     * 摇晃动画
     */
    fun shakeAnimation(view: ImageView?, maxShake: Int): Animation {
        val shakeAnimation = RotateAnimation(
            0f, 20f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        // The 0-to-20 rotation swings between -20 and +20 degrees, maxShake times per 1000ms run;
        // repeatCount 1 plays it twice.
        shakeAnimation.interpolator =
            CycleInterpolator(maxShake.toFloat()) // 可调整maxShake来改变晃动的次数
        shakeAnimation.repeatCount = 1
        shakeAnimation.duration = 1000
        shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // 在动画开始时执行的操作（可选）
            }

            override fun onAnimationEnd(animation: Animation?) {
                // 在动画结束时执行的操作
                // 可以在这里添加延迟后再次开始动画
                if (view != null) {
                    view.postDelayed({
                        // Each later round uses 2 swings, whatever maxShake was first passed, and
                        // the chain repeats every time a round ends.
                        view.startAnimation(shakeAnimation(view, 2))
                    }, 3000) // 延迟3秒后再次开始动画
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // 动画重复时执行的操作（可选）
            }
        })
        return shakeAnimation
    }
}
