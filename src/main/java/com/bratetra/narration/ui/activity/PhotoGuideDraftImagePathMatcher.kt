/*
 * Predicate that is true for a draft image whose path equals the stored path, compared with ==.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.narration.widget.AiPhotoGuideDraftImage

private class PhotoGuideDraftImagePathMatcher(
    private val path: String
) : (AiPhotoGuideDraftImage) -> Boolean {
    override fun invoke(it: AiPhotoGuideDraftImage): Boolean {
        return it.path == path
    }
}
