/*
 * Shows a destination card at the top of a RecyclerView. setData fills the card's image, title and
 * subtitle from a Destination_info, or hides it when none is given. Tapping the card broadcasts a
 * TabClickEvent on the default EventBus after a delay. When no DestinationFragment is passed, the
 * hosting activity is finished first.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.ScenicSpotDto
import com.calberel.smy_destination.R
import com.calberel.smy_destination.ui.fragment.DestinationFragment
import com.bratetra.basecomponet.common.eventbean.TabClickEvent
import com.bratetra.basecomponet.imageload.GlideWrapper

import org.greenrobot.eventbus.EventBus

class ScenicSpotDestHeader(var context: Context, var recyclerView: RecyclerView) {

    /**
     * Evaluated at construction, so a non-Activity context fails immediately.
     */
    var activity: Activity = context as Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    //目的地头布局
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.dest_scenic_spot_dest, recyclerView, false)
        return headerView!!
    }

    fun setData(destination_info: ScenicSpotDto.Destination_info? , city_name: String, fragment: DestinationFragment?) {
        // The early return after hiding leaves the image, texts and click listener from any
        // earlier call in place.
        if (destination_info == null){
            headerView?.findViewById<ConstraintLayout>(R.id.cltparent)?.visibility = View.GONE
            return
        }else{
            headerView?.findViewById<ConstraintLayout>(R.id.cltparent)?.visibility = View.VISIBLE
        }
        // The last argument, 5, goes straight to GlideWrapper as its corner value. The image view
        // is null if getView has not run.
        GlideWrapper.loadRounddedCornersImage(destination_info.pic_url, headerView?.findViewById<ImageView>(
            R.id.iv_bg), 5)
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = destination_info.title
        headerView?.findViewById<TextView>(R.id.tv_sub_title)?.text = destination_info.sub_title
        headerView?.findViewById<ConstraintLayout>(R.id.cltparent)?.setOnClickListener {
            // Finishing the activity does not stop the delayed event below, which is still
            // scheduled.
            if (fragment==null) {
                activity.finish()
            }
            // Posting through the view queues the event on the main thread to fire 200 ms after
            // the tap.
            headerView?.findViewById<ConstraintLayout>(R.id.cltparent)?.postDelayed({
                val clickEvent = TabClickEvent()
                clickEvent.type = 4
                clickEvent.level = destination_info.level
                clickEvent.is_destination = destination_info.is_destination
                // The numeric destination id is sent as a string.
                clickEvent.destination_city_id = destination_info.id.toString()
                EventBus.getDefault().post(clickEvent)
            },200)
        }
    }
}
