/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_punch_clock_edit_info,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_punch_clock_edit_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bratetra.narration.R

val Activity.backIv: ImageView get() = findViewById(R.id.backIv)
val Activity.countryLl: LinearLayout get() = findViewById(R.id.countryLl)
val Activity.countryTv: TextView get() = findViewById(R.id.countryTv)
val Activity.dateLl: LinearLayout get() = findViewById(R.id.dateLl)
val Activity.dateTv: TextView get() = findViewById(R.id.dateTv)
val Activity.descEt: TextView get() = findViewById(R.id.descEt)
val Activity.nameEt: TextView get() = findViewById(R.id.nameEt)
val Activity.saveTv: TextView get() = findViewById(R.id.saveTv)
val Activity.sexLl: LinearLayout get() = findViewById(R.id.sexLl)
val Activity.sexTv: TextView get() = findViewById(R.id.sexTv)
val Activity.uploadHeadIconFl: View get() = findViewById(R.id.uploadHeadIconFl)
val Activity.userIconIv: ImageView get() = findViewById(R.id.userIconIv)
