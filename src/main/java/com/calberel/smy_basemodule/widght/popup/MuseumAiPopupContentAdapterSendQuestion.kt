/*
 * Turns a question callback into one of two popup calls, depending on whether a source string is
 * present.
 */
package com.calberel.smy_basemodule.widght.popup

internal class MuseumAiPopupContentAdapterSendQuestion(
    private val popup: MuseumAiPopup
) : (String?, String?) -> Unit {
    override fun invoke(question: String?, source: String?) {
        // A null or empty source sends the question text with a false flag.
        if (source.isNullOrEmpty()) {
            popup.onSendQuestion(question, false)
            return
        }
        // A non-empty source is wrapped in a one-element list and sent over the socket path with
        // an empty first argument; the question is not used here.
        popup.onSendSocketMsg("", mutableListOf<String>().apply { add(source) })
    }
}
