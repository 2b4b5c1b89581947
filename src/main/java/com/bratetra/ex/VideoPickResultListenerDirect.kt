/*
 * Behaves exactly like VideoPickResultListener. On a non-null result it routes to the video-note
 * publish screen with the Refs' current values and the first item's path and realPath. The
 * old-build flag is true only for an explicit true. PickVideoNote uses this listener with no
 * permission check.
 */
package com.bratetra.ex

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arouter.AppRouter

import kotlin.jvm.internal.Ref

class VideoPickResultListenerDirect(
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: MutableList<LocalMedia>?) {
        // A null list is skipped silently.
        if (result != null) {

            AppRouter.getInstance().build("/dest/path/PublishVideoNotesActivity")
                .withString("cityId", newId.element)
                .withString("cityName", newName.element)
                .withString("path", result[0].path)
                .withString("realPath", result[0].realPath)
                .withBoolean("smy_old_build", isAncientBuildings == true)
                .navigation(popup.context)
        }
    }

    /**
     * Cancel is ignored, and nothing is navigated.
     */
    override fun onCancel() {
    }
}
