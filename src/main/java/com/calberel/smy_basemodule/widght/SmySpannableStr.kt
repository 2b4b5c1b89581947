/*
 * Builds styled text by appending segments, one after another, to a single SpannableStringBuilder,
 * with each typed append marking only the newly added range with a span. Most methods return the
 * Builder for chaining. build wraps the builder itself rather than a copy, so later appends also
 * change earlier results.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class SmySpannableStr(val messageInfo: CharSequence) {
    class Builder {
        private val builder = SpannableStringBuilder()
        fun append(
            context: Context?,
            @DrawableRes drawableRes: Int,
            width: Int,
            height: Int
        ): Builder {
            // A null context or a missing drawable throws NullPointerException here.
            val drawable = ContextCompat.getDrawable(context!!, drawableRes)!!
            return append(drawable, width, height)
        }

        fun append(drawable: Drawable?, width: Int, height: Int): Builder {
            // ImageSpan draws the drawable at its bounds, so the size must be set first; the image
            // takes the place of one space character.
            drawable!!.setBounds(0, 0, width, height)
            val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
            append(" ", span)
            return this
        }

        fun append(sequence: CharSequence?, which: Any?) {
            val start = builder.length
            builder.append(sequence)
            // The span covers the range from start to the new end; INCLUSIVE_EXCLUSIVE extends it
            // to text inserted at its start but not at its end.
            builder.setSpan(which, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        fun append(sequence: CharSequence?, @ColorInt color: Int): Builder {
            append(sequence, ForegroundColorSpan(color))
            return this
        }

        fun appendClick(sequence: CharSequence?, click: ClickableSpan?): Builder {
            val start = builder.length
            builder.append(sequence)
            builder.setSpan(click, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return this
        }

        fun appendClick(
            sequence: CharSequence?,
            @ColorInt color: Int,
            click: ClickableSpan?
        ): Builder {
            // Start is taken before appending, so the click span covers exactly the same range as
            // the color span.
            val start = builder.length
            append(sequence, ForegroundColorSpan(color))
            builder.setSpan(click, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return this
        }

        fun appendWithSize(sequence: CharSequence?, size: Int): Builder {
            append(sequence, AbsoluteSizeSpan(size))
            return this
        }

        fun append(sequence: CharSequence?): Builder {
            builder.append(sequence)
            return this
        }

        fun build(): SmySpannableStr {
            return SmySpannableStr(builder)
        }
    }
}
