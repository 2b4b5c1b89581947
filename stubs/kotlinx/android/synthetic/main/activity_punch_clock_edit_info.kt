/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_punch_clock_edit_info,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_punch_clock_edit_info

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bratetra.narration.R

val Activity.backIv: ImageView get() = findViewById(R.id.backIv)
val Activity.dateTv: TextView get() = findViewById(R.id.dateTv)
