/*
 * Chooses how a content-area send is dispatched to the popup.
 */
package com.calberel.smy_basemodule.widght.popup

/** 对话框内容区：发送问题/消息 */
internal class ContentAdapterSendHandler(
    private val popup: ScenicAiPopup
) : Function2<String?, String?, Unit> {

    override fun invoke(question: String?, answer: String?) {
        // A null or empty answer sends the question; otherwise only the answer goes over the
        // socket.
        if (answer.isNullOrEmpty()) {
            popup.onSendQuestion(question, false)
        } else {
            popup.onSendSocketMsg("", mutableListOf(answer))
        }
    }
}
