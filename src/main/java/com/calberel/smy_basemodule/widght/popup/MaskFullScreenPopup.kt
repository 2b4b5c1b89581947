/*
 * Shows a full-screen two-step guide. The first tap anywhere on the root, or on the apply button,
 * hides the first mask, shows the second and relabels the button. Tapping the button again while
 * the second mask is shown stores "smy_mask" as true in the default SharedPreferences and closes
 * the guide.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class MaskFullScreenPopup(context: Context) : FullScreenPopupView(context) {
    var showOne: Boolean = false;//是否显示了第一个
    override fun getImplLayoutId(): Int {
        return R.layout.popup_mask_guide
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val root = findViewById<ConstraintLayout>(R.id.root)
        val applyTv = findViewById<TextView>(R.id.tv_apply)
        val llMask1 = findViewById<LinearLayout>(R.id.ll_mask1)
        val llMask2 = findViewById<LinearLayout>(R.id.ll_mask2)

        root.setOnClickListener {
            showOne = true
            llMask1.gone()
            llMask2.visiable()

            applyTv.text = "开始使用"
        }
        applyTv.setOnClickListener {
            // Reuses the root's click handler, so both paths switch masks the same way.
            if (llMask1.visibility == View.VISIBLE) {
                root.performClick()
            } else {
                SPUtils.getInstance().put("smy_mask", true)
                dismiss()
            }
        }
    }

    override fun onDismiss() {

        super.onDismiss()
    }
}
