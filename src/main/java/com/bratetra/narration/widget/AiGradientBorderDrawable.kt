/*
 * Drawable that fills a rounded rectangle white and strokes its border with a left-to-right
 * multi-stop gradient. onBoundsChange insets the bounds by half the stroke and rebuilds the
 * gradient to span exactly that width. draw reuses the cached rectangle for both passes. Alpha and
 * colour filter are applied to both paints alike.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class AiGradientBorderDrawable(context: Context, cornerRadiusDp: Float) : Drawable() {

    private val density = context.resources.displayMetrics.density
    /**
     * At density 2, this is 3 px, and the inset becomes 1.5 px.
     */
    private val strokeWidth = 1.5f * density
    private val cornerRadius = cornerRadiusDp * density

    private val drawBounds = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@AiGradientBorderDrawable.strokeWidth
    }

    private val gradientColors = intArrayOf(
        Color.parseColor("#98ECD4"),
        Color.parseColor("#8ADAEF"),
        Color.parseColor("#86D4F7"),
        Color.parseColor("#8CC7FB"),
        Color.parseColor("#A2AEF9"),
        Color.parseColor("#ABA4F7")
    )
    private val gradientPositions = floatArrayOf(0f, 0.5f, 0.65f, 0.79f, 0.94f, 1f)

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // A stroke is centred on its path, so the half-stroke inset keeps the whole border inside
        // the bounds.
        val inset = strokeWidth / 2f
        drawBounds.set(
            bounds.left + inset,
            bounds.top + inset,
            bounds.right - inset,
            bounds.bottom - inset
        )
        // The gradient uses absolute coordinates, so it must be rebuilt whenever the bounds
        // change; until then the border has no shader.
        borderPaint.shader = LinearGradient(
            drawBounds.left,
            drawBounds.centerY(),
            drawBounds.right,
            drawBounds.centerY(),
            gradientColors,
            gradientPositions,
            Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        // With 8 dp at density 2, the radius is 16 - 1.5 = 14.5 px; the clamp stops a small corner
        // from going negative.
        val radius = (cornerRadius - strokeWidth / 2f).coerceAtLeast(0f)
        // Fill first, then stroke, so the border sits on top of the white fill.
        canvas.drawRoundRect(drawBounds, radius, radius, fillPaint)
        canvas.drawRoundRect(drawBounds, radius, radius, borderPaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        borderPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
