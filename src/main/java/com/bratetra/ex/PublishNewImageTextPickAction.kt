/*
 * Opens the image picker only when read-storage permission is already held, and sends the picked
 * images with the chosen destination to the image-text publish screen. The picker allows up to
 * nine images, uses the given style and loads images through the Glide engine. The city id and
 * name are read from the Ref holders when the picker returns a result, so whatever they hold at
 * that moment is what gets sent. Cancelling the picker, or lacking the permission, opens nothing.
 */
package com.bratetra.ex

import android.Manifest
import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import kotlin.jvm.internal.Ref

internal class PublishNewImageTextPickAction(
    private val activity: Activity,
    private val style: PictureParameterStyle,
    private val newId: Ref.ObjectRef<String>,
    private val newName: Ref.ObjectRef<String>,
    private val isAncientBuildings: Boolean?,
    private val popup: SelectDestinationPopup
) : () -> Unit {
    override fun invoke() {
        // Without the permission this call returns silently, because nothing here asks for the
        // permission.
        if (XPermission.checkPermission(
                this@PublishNewImageTextPickAction.activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            PictureSelector.create(this@PublishNewImageTextPickAction.activity)
                .setPictureStyle(this@PublishNewImageTextPickAction.style)
                .isNotPreviewDownload(false)
                .maxSelectNum(9)
                .loadImageEngine(SmyGlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        if (result != null) {
                            // A null isAncientBuildings counts as false. The result is copied into
                            // an ArrayList because withParcelableArrayList takes that type, and
                            // the popup's context starts the navigation.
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

                    // Cancelling the picker leaves the user on the current screen.
                    override fun onCancel() {

                    }

                })

        }
    }
}
