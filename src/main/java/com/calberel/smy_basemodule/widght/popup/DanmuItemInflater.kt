/*
 * Inflates one danmu item from tag_item_question with the lane view's context. layout_danmu only
 * supplies layout params, so the caller must add the returned view itself.
 */
package com.calberel.smy_basemodule.widght.popup

import android.view.LayoutInflater
import android.view.View

import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.LaneView

/** 弹幕：构造单条弹幕的 LayoutInflater 闭包 */
internal class DanmuItemInflater(
    private val laneView: LaneView,
    private val popup: ScenicAiPopup
) : Function0<View> {

    override fun invoke(): View = LayoutInflater.from(laneView.context)
        .inflate(R.layout.tag_item_question, popup.layout_danmu, false)
}
