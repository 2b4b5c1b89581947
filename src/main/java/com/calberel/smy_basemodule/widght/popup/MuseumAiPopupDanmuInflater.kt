/*
 * Inflates one question item view for the lane view, using the lane view's context.
 */
package com.calberel.smy_basemodule.widght.popup

import android.view.LayoutInflater
import android.view.View
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.widght.LaneView

internal class MuseumAiPopupDanmuInflater(
    private val laneView: LaneView,
    private val popup: MuseumAiPopup
) : () -> View {
    override fun invoke(): View {
        // layout_danmu is given as parent so layout params are resolved, but attachToRoot is
        // false, so the caller must add the view itself.
        return LayoutInflater.from(laneView.context).inflate(R.layout.tag_item_question, popup.layout_danmu, false)
    }
}
