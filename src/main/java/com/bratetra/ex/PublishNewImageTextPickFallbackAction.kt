/*
 * Follows the same picker-to-publish flow as the checked variant but opens the selector without
 * testing storage permission first. Up to nine images can be picked, styled by the given
 * PictureParameterStyle and loaded through the Glide engine. The city id and name come from the
 * Ref holders when the result arrives, not when this object is built.
 */
package com.bratetra.ex

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import kotlin.jvm.internal.Ref

internal class PublishNewImageTextPickFallbackAction(
    private val activity: Activity,
    private val style: PictureParameterStyle,
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : () -> Unit {
    override fun invoke() {
        PictureSelector.create(this@PublishNewImageTextPickFallbackAction.activity)
            .setPictureStyle(this@PublishNewImageTextPickFallbackAction.style)
            .isNotPreviewDownload(false)
            .maxSelectNum(9)
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null result skips navigation. Otherwise the images are sent as an
                    // ArrayList under "photos", a null isAncientBuildings is sent as false, and
                    // the popup's context starts the route.
                    if (result != null) {
                        AppRouter.getInstance()
                            .build("/dest/path/PublishImageTextNotesActivity")
                            .withString("cityId", newId.element)
                            .withString("cityName", newName.element)
                            .withBoolean("smy_old_build", isAncientBuildings == true)
                            .withParcelableArrayList(
                                "photos",
                                ArrayList(result)
                            ).navigation(popup.context)
                    }
                }

                // Cancelling the picker opens no screen, and the user stays where they are.
                override fun onCancel() {

                }

            })
    }
}
