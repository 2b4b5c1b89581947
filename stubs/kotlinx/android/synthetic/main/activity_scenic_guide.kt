/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_scenic_guide,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_scenic_guide

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.bratetra.narration.R
import com.calberel.smy_basemodule.utils.map.WheelView

/**
 * Each getter calls findViewById on every read, unlike the kotlin-android-extensions accessors,
 * which cache looked-up views per activity, so repeated reads in hot paths walk the view tree each
 * time.
 */
val Activity.center: View get() = findViewById(R.id.center)
val Activity.imgUrl: ImageView get() = findViewById(R.id.imgUrl)
val Activity.iv_record_state: ImageView get() = findViewById(R.id.iv_record_state)
val Activity.layout_course_ware: View get() = findViewById(R.id.layout_course_ware)
val Activity.layout_locate: FrameLayout get() = findViewById(R.id.layout_locate)
val Activity.layout_record: FrameLayout get() = findViewById(R.id.layout_record)
val Activity.layout_recording: ConstraintLayout get() = findViewById(R.id.layout_recording)
val Activity.layout_signin: View get() = findViewById(R.id.layout_signin)
val Activity.live_broadcast_view: View get() = findViewById(R.id.live_broadcast_view)
val Activity.mainContentWrapper: RelativeLayout get() = findViewById(R.id.mainContentWrapper)
val Activity.mapView: MapView get() = findViewById(R.id.mapView)
val Activity.name: TextView get() = findViewById(R.id.name)
val Activity.rc_poi: RecyclerView get() = findViewById(R.id.rc_poi)
val Activity.text: View get() = findViewById(R.id.text)
val Activity.tv_speed: TextView get() = findViewById(R.id.tv_speed)
val Activity.tv_status_guide: TextView get() = findViewById(R.id.tv_status_guide)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.view: TextView get() = findViewById(R.id.view)
val Activity.wheelView: WheelView get() = findViewById(R.id.wheelView)
val Activity.wv_wrapper: View get() = findViewById(R.id.wv_wrapper)
