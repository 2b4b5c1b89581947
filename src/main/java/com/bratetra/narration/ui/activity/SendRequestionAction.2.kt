package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.entity.IntendSearchBody

class SendRequestionAction(private val activity: ScenicDetailActivity):(String,Int)->Unit {
    override fun invoke(send_text:String,is_scenic:Int) {
        // If no scenic bean is loaded, the id sent is "0".
        activity.viewModel.intendSearch(IntendSearchBody(send_text, (activity.mScenicDetailBean?.id ?: 0).toString(), is_scenic))
    }
}
