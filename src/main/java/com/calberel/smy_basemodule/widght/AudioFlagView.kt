/*
 * Partial-shadow popup whose content is inflated from home_popview_audio; the second constructor
 * stores an optional title in mTitle, and initPopupContent does only the base setup.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calberel.smy_basemodule.R

class AudioFlagView : PartShadowPopupView {
    var mTitle:String? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, mTitle: String?):super(context){
        this.mTitle = mTitle
    }
    var audioTv: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.home_popview_audio
    }

    override fun initPopupContent() {
        super.initPopupContent()
    }
}
