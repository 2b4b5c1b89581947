/*
 * Shows a non-cancelable profile card for one community guide, filled from a TourCommunityBean
 * item in initView. Only the close icon dismisses it.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.MaskImage

class SmyTourIntroductionDialog(mC: Context, val item: TourCommunityBean.TourCommunityData?) : SmyBaseDialog(mC) {


    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tour_introduction
    }


    override fun initView() {
        // With both turned off, Back and outside taps are ignored, which leaves iv_close as the
        // only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // A null item leaves the layout's default avatar and texts. Null fields become empty
        // strings.
        item?.let {
            findViewById<MaskImage>(R.id.iv_guider_avatar).setImageUrl(it.headimg)
            findViewById<TextView>(R.id.tv_name).text = it.name?:""
            findViewById<TextView>(R.id.tv_level).text = it.position?:""
            findViewById<TextView>(R.id.tv_intro).text = it.desc?:""
            // Only a position equal to this exact title gets the level badge on the left. Any
            // other value clears all compound drawables, so no badge from the layout remains.
            if (it.position == "会长") {
                findViewById<TextView>(R.id.tv_level).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mC, R.mipmap.smy_tour_member_level),null,null,null)
            } else {
                findViewById<TextView>(R.id.tv_level).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
