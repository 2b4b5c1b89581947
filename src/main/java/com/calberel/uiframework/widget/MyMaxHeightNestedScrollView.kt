/*
 * Caps the height of a NestedScrollView. A maximum read from the maxHeight XML attribute, or set
 * in code, is passed to measuring as an AT_MOST limit; 0 keeps normal measuring.
 */
package com.calberel.uiframework.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.calberel.uiframework.R

class MyMaxHeightNestedScrollView : NestedScrollView {

    private var mHeight: Int = 0

    constructor(context: Context): super(context) {}
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initAttr(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initAttr(context, attrs)
    }

    fun setMaxHeight(height: Int) {
        mHeight = height
        invalidate()
    }

    private fun initAttr(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView)
        // Falls back to the current mHeight, 0, when the attribute is absent.
        mHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxHeight, mHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With mHeight 300, the parent's spec is replaced by AT_MOST 300, so shorter content wraps
        // and taller content stops at 300px.
        val heightSpec: Int = if (mHeight > 0) {
            MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

}
