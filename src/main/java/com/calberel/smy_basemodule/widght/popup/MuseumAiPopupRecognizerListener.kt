/*
 * Turns speech-recognizer callbacks into chat rows and a sent question, keyed by status.
 */
package com.calberel.smy_basemodule.widght.popup

import android.util.Log
import com.calberel.smy_basemodule.entity.ResearchHomeTitle
import com.bratetra.ex.gone

internal class MuseumAiPopupRecognizerListener(
    private val popup: MuseumAiPopup
) : (String, Int) -> Unit {
    override fun invoke(result: String, status: Int) {
        Log.i("RecognizerListener", "onResult1 result=$result,status=$status")
        when (status) {
            // Status 0 appends a placeholder row with layoutType 0; its index is read before
            // addData runs, so it is the old item count minus one.
            0 -> popup.contentAdapter.addData(ResearchHomeTitle().apply {
                this.layoutType = 0
                index = popup.contentAdapter.itemCount - 1
            })

            1 -> {
                // The posted block runs after pending list work, so it sees the placeholder added
                // under status 0. It writes the partial text only if the last row is still a
                // placeholder.
                if (result.isNotEmpty()) {
                    popup.ll_title?.gone()
                    popup.rv_content?.post {
                        val adapter = popup.contentAdapter
                        val item = adapter.getItem(adapter.itemCount - 1) as ResearchHomeTitle?
                        if (item != null) {
                            Log.i("RecognizerListener", "layoutType=${item.layoutType}")
                            if (item.layoutType == 0) {
                                item.title = result
                                popup.contentAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                // Stored even when empty, so status 2 sends the latest partial result. Any status
                // other than 0, 1 or 2 is ignored.
                popup.currentResult = result
            }

            2 -> {
                Log.i("RecognizerListener", "onEndOfSpeech currentResult=${popup.currentResult}")
                // Recognition is stopped before the stored result is sent.
                popup.stop()
                popup.onSend(popup.currentResult)
            }
        }
    }
}
