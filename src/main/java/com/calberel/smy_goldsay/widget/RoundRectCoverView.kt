/*
 * Draws a partly transparent black cover over the whole view with a rounded-rectangle hole cleared
 * to full transparency, so only the area outside the hole is shaded. onSizeChanged rebuilds the
 * hole path from the current size, mPadding and mRoundCorner. onDraw uses that path, so the hole
 * matches the view only after a size change has been handled.
 */
package com.calberel.smy_goldsay.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ConvertUtils

class RoundRectCoverView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPadding = 0f
    /**
     * Corner radius of the hole: 10dp converted to pixels. With mPadding at 0 the hole spans the
     * whole view, so on a 200×100 view only the four corner slivers outside the 10dp arcs stay
     * shaded.
     */
    private var mRoundCorner: Float = ConvertUtils.dp2px(10f).toFloat()
    /**
     * Cover color in ARGB form: partly transparent black.
     */
    private var mCoverColor = Color.parseColor("#50000000")
    private val bounds = RectF()
    private val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    private val clipPath = Path()

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // Reset is needed because addRoundRect appends to the path; without it, each resize would
        // add one more rounded rectangle.
        clipPath.reset()
        clipPath.addRoundRect(
            mPadding, mPadding, (width - mPadding), (height - mPadding),
            mRoundCorner, mRoundCorner, Path.Direction.CW
        )
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onDraw(canvas: Canvas) {
        // Offscreen layer, so the SRC clear below replaces only this view's cover pixels and the
        // result is then blended over what is already drawn.
        val saveLayerCount = canvas.saveLayer(bounds, paint)
        // Separate save so that restoring it removes the clip before the layer is restored.
        val saveCount = canvas.save()
        canvas.drawColor(mCoverColor)
        //裁剪圆角区域 透明区域不显示
        canvas.clipPath(clipPath)
        // SRC mode writes the transparent color instead of blending it, which cuts the hole in the
        // cover; normal blending with a transparent color would leave the cover unchanged.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC)
        canvas.restoreToCount(saveCount)
        canvas.restoreToCount(saveLayerCount)
    }
}
