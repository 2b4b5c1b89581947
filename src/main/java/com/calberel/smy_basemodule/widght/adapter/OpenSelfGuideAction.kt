/*
 * Chooses how a session item's card opens: a card with a blank deeplink and type guide_snapshot
 * goes to the adapter's onSelfGuideAction callback, and any other card goes to openCardDeeplink.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.calberel.smy_basemodule.entity.ai.AiSessionItem

internal class OpenSelfGuideAction(
    private val item: AiSessionItem,
    private val adapter: NorritecAiResultAdapter
) : () -> Unit? {
    override fun invoke(): Unit? {
        val card = item.cards
        return if (card?.deeplink.isNullOrBlank() && card?.type == "guide_snapshot") {
            adapter.onSelfGuideAction?.invoke(card!!)
        } else {
            adapter.openCardDeeplink(card?.deeplink)
        }
    }
}
