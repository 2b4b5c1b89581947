/*
 * Full-screen guide overlay that shows either a museum or a scenic background image. It records in
 * SharedPreferences that this guide has been shown.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.calberel.smy_basemodule.R

class MuseumFullScreenPopup : FullScreenPopupView {

    val museum: Boolean
    var showOne = false

    /**
     * museum defaults to true; that value selects both the preference key and the background
     * image.
     */
    constructor(context: Context,museum: Boolean = true) : super(context) {
        this.museum = museum
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mask_guide_museum_ai
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val iv_museum_guide_bg = findViewById<ImageView>(R.id.iv_museum_guide_bg)
        if (museum) {
            // The flag is written when the content is set up, not when the user dismisses the
            // overlay.
            SPUtils.getInstance().put("smy_mask_museum", true)
            iv_museum_guide_bg.setImageResource(R.mipmap.sm_ic_ai_museum_guide_bg)
        } else { 
            SPUtils.getInstance().put("smy_mask_scenic", true)
            iv_museum_guide_bg.setImageResource(R.mipmap.sm_ic_ai_scenic_guide_bg)
        }
        // Tapping anywhere on the root layout closes the overlay.
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
