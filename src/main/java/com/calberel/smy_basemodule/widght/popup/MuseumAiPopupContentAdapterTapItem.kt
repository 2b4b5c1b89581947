/*
 * Turns a tapped answer item into a question sent through the popup, and ignores null items.
 */
package com.calberel.smy_basemodule.widght.popup

import com.bratetra.basecomponet.common.bean.AiAnswerItem

internal class MuseumAiPopupContentAdapterTapItem(
    private val popup: MuseumAiPopup
) : (AiAnswerItem?) -> Unit {
    override fun invoke(item: AiAnswerItem?) {
        if (item != null) {
            // The item's name is sent with a true flag and the item's spot and broadcast-point
            // ids.
            popup.onSendQuestion(item.name, true, item.spots_id, item.broadcast_point_id)
        }
    }
}
