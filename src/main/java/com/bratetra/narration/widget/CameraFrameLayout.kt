/*
 * Wraps the layout's own background in a CameraFrameDrawable. After each layout pass it hands that
 * drawable a rounded-rectangle path traced around the child with id iv_scan. The constructors
 * build the wrapper once, and onLayout keeps the path in step with wherever layout has placed that
 * child.
 */
package com.bratetra.narration.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.bratetra.narration.R

class CameraFrameLayout : ConstraintLayout {
    private var frameDrawable: CameraFrameDrawable? = null
    private lateinit var mContext: Context


    constructor(context: Context) : super(context) {
        this.mContext = context
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    @SuppressLint("NewApi")
    private fun initView(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // Requires a background from XML or a style: a null background fails this non-null
        // assignment while the view is being constructed.
        val original: Drawable = background
        frameDrawable = CameraFrameDrawable(original)
        background = frameDrawable
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super so the children already have their final bounds for this pass.
        resetBackgroundHoleArea()
    }

    /**
     * 重新设置镂空区域
     */
    @SuppressLint("NewApi")
    private fun resetBackgroundHoleArea() {
        // A child with id iv_scan must exist. Its left/top/right/bottom are in this layout's
        // coordinates, the same space the background draws in. The corner radius is 10dp in
        // pixels, e.g. 30px at density 3.
        val view: View = findViewById(R.id.iv_scan)
        val path = Path()
        path.addRoundRect(
            view.left.toFloat(),
            view.top.toFloat(),
            view.right.toFloat(),
            view.bottom.toFloat(),
            ConvertUtils.dp2px(10f).toFloat(),
            ConvertUtils.dp2px(10f).toFloat(),
            Path.Direction.CW
        )
        frameDrawable?.setSrcPath(path)
    }


}
