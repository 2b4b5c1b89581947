/*
 * Bottom sheet for choosing whether a note is public. A check icon marks the current state from
 * selectOpen. Tapping either row dismisses the sheet and passes true for the open row or false for
 * the closed row to onOpenAction.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R

class SelectOpenPopup(
    context: Context,
    /**
     * true 游记公开
     */
    var selectOpen:Boolean = true
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_note_is_open
    }
    var onOpenAction: ((Boolean) -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ll_open).setOnClickListener {
            dismiss()
            onOpenAction?.let { it(true) }
        }
        findViewById<View>(R.id.ll_close).setOnClickListener {
            dismiss()
            onOpenAction?.let { it(false) }
        }

        // Only one icon is made visible here, and the other keeps the visibility the layout gives
        // it.
        if (selectOpen){
            findViewById<View>(R.id.iv_select_open).visibility = View.VISIBLE
        }else{
            findViewById<View>(R.id.iv_select_close).visibility = View.VISIBLE
        }
    }
}
