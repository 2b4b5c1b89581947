/*
 * Keeps only recent scenic records that have a positive scenic_id and a non-blank name.
 */
package com.bratetra.narration.ui.activity

private object RecentScenicRecordFilter : (AiNorriTecActivity.AiRecentScenicRecord) -> Boolean {
    override fun invoke(it: AiNorriTecActivity.AiRecentScenicRecord): Boolean {
        return it.scenic_id > 0 && it.name.isNotBlank()
    }
}
