/*
 * Handles the popup's show callback for a RecommendFragment. If the fragment has no image to show,
 * it dismisses xPopup. Otherwise it clears xPopup's background when xPopup is a FrameLayout, then
 * animates the shown view with that image.
 */
package com.calberel.smy_homepage.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.calberel.smy_basemodule.widght.popup.DidiPopupView

internal class RecommendFragmentInitObserve10Lambda(private val fragment: RecommendFragment) : Function2<View, DidiPopupView, Unit> {
    override fun invoke(showView: View, popupView: DidiPopupView) {
        fragment.let {
            if (it.getShowImage() == null) {
                it.xPopup?.dismiss()
            } else {
                (it.xPopup as? FrameLayout)?.setBackgroundColor(Color.TRANSPARENT)
                it.startAnimation(showView, it.getShowImage()!!, popupView)
            }
        }
    }
}
