/*
 * Lists recorded clips, each with a duration label, a delete button reported through the
 * item-child click listener, and a background bar that widens with clip length. play_pos names the
 * adapter position of the clip being played. Binding starts the frame animation on that row and
 * resets every other row to a static image, so the caller must set play_pos and refresh the
 * affected rows for the animation to switch.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.dto.AudioRecordBean
import com.bratetra.ex.dp

class AudioRecordAdapter :
    BaseQuickAdapter<AudioRecordBean, BaseViewHolder>(R.layout.common_item_audio_record_rv) {
    /**
     * -1 means no clip is playing; it is compared against helper.adapterPosition during binding.
     */
    var play_pos = -1
    override fun convert(helper: BaseViewHolder, item: AudioRecordBean) {
        helper.setText(R.id.tv_endofrecording, item.second)
        helper.addOnClickListener(R.id.tv_deletesound)
        val viewBg = helper.getView<View>(R.id.view_bg)

        //长度动态设置
        (viewBg.getLayoutParams() as ConstraintLayout.LayoutParams).apply {
            // The width is 80dp plus 3dp per second; a clip of 10 seconds gives dp(80) + dp(30),
            // about 110dp.
            width = dp(80f) + dp(item.second.toInt() * 3)
            viewBg.layoutParams = this
        }


        //录音动画
        val iv = helper.getView<ImageView>(R.id.iv)
        if (play_pos == helper.adapterPosition) {
            startAnimation(iv)
        } else {
            stopAnimation(iv)
        }
    }

    //开始录音动画
    fun startAnimation(imageView: ImageView) {
        // The animation drawable is set on every start, so the cast below depends on
        // audio_anim_drawable being an animation list.
        imageView.setImageResource(R.drawable.audio_anim_drawable)
        val animationDrawable = imageView.getDrawable() as AnimationDrawable
        animationDrawable.start()
    }

    //停止录音动画
    fun stopAnimation(imageView: ImageView) {
        // The drawable is stopped only if it is an animation, since a row that never played still
        // holds the static image; audio_gif3 then becomes the resting frame.
        val drawable = imageView.getDrawable()
        if (drawable is AnimationDrawable) {
            drawable.stop()
        }
        imageView.setImageResource(R.mipmap.audio_gif3)
        imageView.postInvalidate()
    }
}
