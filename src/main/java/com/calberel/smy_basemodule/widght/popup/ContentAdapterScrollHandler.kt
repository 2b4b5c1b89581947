/*
 * Adapts a (first, last) visible-row callback to scrollToHighLine, which takes the two values in
 * reverse order.
 */
package com.calberel.smy_basemodule.widght.popup

/** 对话框内容区：滚动到高亮行 */
internal class ContentAdapterScrollHandler(
    private val popup: ScenicAiPopup
) : Function2<Int, Int, Unit> {

    override fun invoke(firstVisible: Int, lastVisible: Int) {
        popup.scrollToHighLine(lastVisible, firstVisible)
    }
}
