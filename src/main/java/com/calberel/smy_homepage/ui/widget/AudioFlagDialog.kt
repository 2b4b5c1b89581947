/*
 * Shows a part-shadow popup built from the dialog_audio_flag layout, adding nothing beyond the
 * base content setup.
 */
package com.calberel.smy_homepage.ui.widget

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calberel.smy_homepage.R

class AudioFlagDialog (context: Context): PartShadowPopupView(context){

    override fun getImplLayoutId(): Int = R.layout.dialog_audio_flag

    override fun initPopupContent() {
        super.initPopupContent()

    }

}
