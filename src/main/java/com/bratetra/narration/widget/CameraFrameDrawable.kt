/*
 * Draws the wrapped drawable into an offscreen layer and then clears the area under a path, so
 * that area becomes fully transparent and whatever lies behind the view shows through. Bounds,
 * alpha and color filter are passed on to the wrapped drawable. The path from setSrcPath is only
 * read in draw.
 */
package com.bratetra.narration.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * 扫描框背景：照常画原背景，再把 setSrcPath 给出的区域挖空（透明），露出下面的相机画面
 */
class CameraFrameDrawable(private val original: Drawable) : Drawable() {

    private var srcPath: Path? = null
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun setSrcPath(path: Path) {
        srcPath = path
        // Requests a redraw so the new hole appears without waiting for a bounds change.
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        original.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        // The layer is what limits the CLEAR: it erases only pixels of this layer, and restoring
        // composites the layer with its hole onto the canvas, instead of wiping what was already
        // drawn beneath on the same canvas.
        val layer = canvas.saveLayer(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), null)
        original.draw(canvas)
        // Until a path is set, the original is drawn unchanged.
        srcPath?.let { canvas.drawPath(it, clearPaint) }
        canvas.restoreToCount(layer)
    }

    override fun setAlpha(alpha: Int) {
        original.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        original.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
