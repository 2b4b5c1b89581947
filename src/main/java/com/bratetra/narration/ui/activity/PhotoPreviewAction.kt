/*
 * Opens an external full-screen preview of a list of media in the picture selector, starting at a
 * given position.
 */
package com.bratetra.narration.ui.activity

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.widght.SmyGlideEngine

internal class PhotoPreviewAction(private val activity: ScenicHomeActivity2) :
    (Int, MutableList<out LocalMedia>?) -> Unit {
    /**
     * i is passed as the preview position.
     */
    override fun invoke(i: Int, news: MutableList<out LocalMedia>?) {
        PictureSelector.create(activity)
            .setPictureStyle(null)
            .isNotPreviewDownload(false)
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .openExternalPreview(i, news?.toMutableList() ?: mutableListOf())
    }
}
