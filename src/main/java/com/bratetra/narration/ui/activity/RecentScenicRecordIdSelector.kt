/*
 * Selector that maps a recent scenic record to its scenic_id.
 */
package com.bratetra.narration.ui.activity

private object RecentScenicRecordIdSelector : (AiNorriTecActivity.AiRecentScenicRecord) -> Int {
    override fun invoke(it: AiNorriTecActivity.AiRecentScenicRecord): Int {
        return it.scenic_id
    }
}
