/*
 * Picks a colour from a generated Palette and writes it into the shared ref. It then paints the
 * activity's title and top bars with it and uses it as the end of the word background gradient.
 */
package com.bratetra.narration.ui.activity

import android.graphics.Color

import androidx.palette.graphics.Palette

import kotlin.jvm.internal.Ref

class PaletteColorListener(
    private val color: Ref.ObjectRef<Int?>,
    private val activity: SpotPlayActivity
) : Palette.PaletteAsyncListener {

    override fun onGenerated(palette: Palette?) {
        if (palette == null) return
        // Here 0 means the swatch is missing, so dark muted, then dark vibrant, then muted is
        // tried, and the result may still be 0.
        color.element = when {
            palette.getDarkMutedColor(0) != 0 -> palette.getDarkMutedColor(0)
            palette.getDarkVibrantColor(0) != 0 -> palette.getDarkVibrantColor(0)
            else -> palette.getMutedColor(0)
        }
        activity.binding.cltTitle.setBackgroundColor(color.element!!)
        activity.binding.cltTop.setBackgroundColor(color.element!!)
        activity.updateWordBg(intArrayOf(Color.parseColor("#00525249"), color.element!!))
    }
}
