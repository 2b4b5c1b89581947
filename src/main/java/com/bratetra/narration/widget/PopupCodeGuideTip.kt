/*
 * Centered popup showing the code-guide image, dismissed only by touching the image's top-right 40
 * dp corner.
 */
package com.bratetra.narration.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.narration.R

/**
 * msg: 指引
 */
class PopupCodeGuideTip(mContext: Context) : CenterPopupView(mContext) {

    var mContext: Context = mContext;

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_code_guide_tip
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initPopupContent() {
        super.initPopupContent()

        // 点击图片右上角 40dp 区域时关闭
        findViewById<ImageView>(R.id.iv_image).setOnTouchListener { view, event ->
            val x = event.x
            val y = event.y

            // Coordinates are relative to the image, so view.width - x is the distance from its
            // right edge. At 3x density the limit is 120 px, so on a 300 px wide image a touch at
            // (250, 60) closes the popup. Returning true consumes every touch event.
            if (view.width - x < ConvertUtils.dp2px(40F) && y < ConvertUtils.dp2px(
                    40F
                )
            ) {
                Log.d("TAG", "Image clicked at ($x, $y)")
                dismiss()
            }
            true
        }
    }
}
