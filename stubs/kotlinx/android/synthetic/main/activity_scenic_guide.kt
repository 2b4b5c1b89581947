/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_scenic_guide,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_scenic_guide

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bratetra.narration.R
import com.calberel.smy_basemodule.utils.map.WheelView

val Activity.iv_record_state: ImageView get() = findViewById(R.id.iv_record_state)
val Activity.layout_locate: View get() = findViewById(R.id.layout_locate)
val Activity.layout_record: View get() = findViewById(R.id.layout_record)
val Activity.layout_recording: View get() = findViewById(R.id.layout_recording)
val Activity.tv_status_guide: TextView get() = findViewById(R.id.tv_status_guide)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.wheelView: WheelView get() = findViewById(R.id.wheelView)
val Activity.wv_wrapper: View get() = findViewById(R.id.wv_wrapper)
