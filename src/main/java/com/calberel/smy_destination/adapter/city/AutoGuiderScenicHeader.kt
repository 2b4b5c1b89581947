/*
 * Builds the header view for the scenic auto-guide section. getView inflates the layout, keeps it
 * in headerView and sets the width of the expandable reply text. setData only records the header
 * in item.
 */
package com.calberel.smy_destination.adapter.city

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.calberel.smy_basemodule.widght.ReplyExpandTextView
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeCityDto
import com.calberel.smy_destination.ui.fragment.DestinationFragment
import com.bratetra.basecomponet.common.bean.AudioBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.ex.dp

import java.util.ArrayList

class AutoGuiderScenicHeader(
    var context: Context,
    val destinationFragment: DestinationFragment,
    var city_id: String
) {
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var item: DestHomeCityDto.Header? = null
    var activity: Activity
    init {
        // The cast throws ClassCastException when the given context is not an Activity, so
        // construction fails right away.
        activity = context as Activity
    }
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Inflates with no parent and attachToRoot false, so the caller must add the returned view
        // to a container itself.
        val view = activity.layoutInflater.inflate(
            R.layout.dest_auto_guider_scenic,
            null, false
        )
        headerView = view
        replyEtv = view.findViewById(R.id.etv_reply)
        replyEtv?.let {
            // Width is the screen width minus dp(24); if dp(24) gives 72 on a 1080px-wide screen,
            // initWidth receives 1008.
            it.initWidth(ScreenUtils.getScreenWidth() - dp(24))
        }
        return view
    }
    fun setData(data: DestHomeCityDto.Header) {
        item = data
    }

    /**
     * Stays null until getView runs, and also when the layout has no etv_reply view.
     */
    var replyEtv:ReplyExpandTextView?=null

    var audios:ArrayList<AudioBean>? = null

    var scenicIntroPopupWindow: ScenicIntroPopupWindow?= null



    var broadCastPointBean:BroadCastPointBean? = null

}
