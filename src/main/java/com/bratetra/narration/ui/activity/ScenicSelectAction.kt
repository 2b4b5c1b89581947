/*
 * Runs when a scenic spot is to be picked. With no list, or fewer than three entries in
 * dataScenicList, it shows a tip popup that cannot be dismissed by touching outside. Otherwise it
 * shows the selection dialog, if one exists.
 */
package com.bratetra.narration.ui.activity

import com.lxj.xpopup.XPopup
import com.bratetra.narration.widget.TipPopupDialog

class ScenicSelectAction(private val activity: PunchClockVideoShareActivity): () -> Unit {
    override fun invoke() {
        activity.run {
            if (dataScenicList == null || dataScenicList!!.isEmpty() || dataScenicList!!.size < 3) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(TipPopupDialog(this).fromWeb(isWeb))
                    .show()
            } else {
                selectScenicDialog?.show() ?: return
            }
        }
    }
}
