/*
 * Smooth scroller for the scenic home list that sets a fixed scroll speed.
 */
package com.bratetra.narration.ui.activity

import android.util.DisplayMetrics
import com.calberel.smy_basemodule.widght.LinearTopSmoothScroller

/**
 * 平滑滚动
 */
class SmoothTopScroller(private val activity: ScenicHomeActivity2) : LinearTopSmoothScroller(activity, true) {
  /**
   * density cancels out: with density 2.0 the result is 0.01 * 2 / 2 = 0.01, so every screen gets
   * the same speed per pixel.
   */
  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
    return 0.01f * displayMetrics.density / displayMetrics.density
  }
}
