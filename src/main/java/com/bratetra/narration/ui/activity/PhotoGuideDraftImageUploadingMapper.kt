/*
 * Maps a draft image to a copy marked UPLOADING with progress 0, keeping its path and setting the
 * second copy argument to null.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.narration.widget.AiPhotoGuideDraftImage
import com.bratetra.narration.widget.AiPhotoGuideUploadState

private object PhotoGuideDraftImageUploadingMapper : (AiPhotoGuideDraftImage) -> AiPhotoGuideDraftImage {
    override fun invoke(image: AiPhotoGuideDraftImage): AiPhotoGuideDraftImage {
        return image.copy(
            image.path,
            null,
            AiPhotoGuideUploadState.UPLOADING,
            0f
        )
    }
}
