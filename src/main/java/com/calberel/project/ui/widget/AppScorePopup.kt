/*
 * A centered popup that asks for a star rating. The close icon only dismisses it. Choosing a
 * rating dismisses it first and then passes the score to onStarCallBack, which does nothing while
 * it is unset.
 */
package com.calberel.project.ui.widget

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.calberel.project.R
import com.bratetra.basecomponet.common.view.dialog.RatingBarView

class AppScorePopup(context: Context) : CenterPopupView(context) {
    var onStarCallBack: ((score: Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_app_score
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val rbv = findViewById<RatingBarView>(R.id.rbv)
        val ivClose = findViewById<ImageView>(R.id.iv_close)

        ivClose.setOnClickListener { dismiss() }

        // Clears the rating to zero stars when the content is set up.
        rbv.setStar(0, false)
        rbv.setOnRatingListener { ratingBar, score ->
            dismiss()
            onStarCallBack?.invoke(score)
        }
    }
}
