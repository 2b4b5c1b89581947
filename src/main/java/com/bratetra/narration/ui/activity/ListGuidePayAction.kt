/*
 * Callback that starts payment by calling gotoPay on the guide activity.
 */
package com.bratetra.narration.ui.activity

internal class ListGuidePayAction(
    private val activity: ListGuideActivity
) : () -> Unit {
    /*
     * 发起支付。
     */
    override fun invoke() {
        activity.gotoPay()
    }
}
