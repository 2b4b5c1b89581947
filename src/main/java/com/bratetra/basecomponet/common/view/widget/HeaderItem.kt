/*
 * Builds a 24dp circular avatar: a white oval background shows through 1dp of padding around a
 * centre-cropped image that Glide loads and clips to a circle.
 */
package com.bratetra.basecomponet.common.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * One round avatar with a white ring, as stacked in a [PileLayout] (rank headers).
 */
class HeaderItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val density = context.resources.displayMetrics.density
    private val imageView = ImageView(context)

    init {
        val size = (24 * density).toInt()
        val ring = (1 * density).toInt()
        // These params give the item its 24dp size when it is added to a parent without params of
        // its own.
        layoutParams = LayoutParams(size, size)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
        // The padding equals the ring width, so only the padding shows the white oval. At density
        // 3 the item is 72 px with a 3 px ring.
        setPadding(ring, ring, ring, ring)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Loads the avatar at [imgUrl], cropped to a circle. */
    fun setData(imgUrl: String?) {
        // circleCrop clips the loaded bitmap itself, so the square ImageView corners stay
        // transparent over the white background.
        Glide.with(context).load(imgUrl).circleCrop().into(imageView)
    }
}
