/*
 * The three upload outcomes; a draft image defaults to UPLOADING.
 */
package com.bratetra.narration.widget

enum class AiPhotoGuideUploadState {
    UPLOADING,
    UPLOADED,
    FAILED,
}
