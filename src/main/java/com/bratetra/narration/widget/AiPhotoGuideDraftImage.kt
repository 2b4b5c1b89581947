/*
 * Image path with upload state; new instances start UPLOADING at zero progress.
 */
package com.bratetra.narration.widget

data class AiPhotoGuideDraftImage(
    val path: String,
    val uploadedUrl: String? = null,
    val uploadState: AiPhotoGuideUploadState = AiPhotoGuideUploadState.UPLOADING,
    val progress: Float = 0f,
)
