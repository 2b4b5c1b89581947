/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_work_order_detail,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_work_order_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.CountDownView
import com.calberel.smy_homepage.R

val Activity.assistantNameTv: TextView get() = findViewById(R.id.assistantNameTv)
val Activity.coursewareNameTv: TextView get() = findViewById(R.id.coursewareNameTv)
val Activity.cv_time: CountDownView get() = findViewById(R.id.cv_time)
val Activity.explainTimeTv: TextView get() = findViewById(R.id.explainTimeTv)
val Activity.focusTimeTv: TextView get() = findViewById(R.id.focusTimeTv)
val Activity.goTv: FrameLayout get() = findViewById(R.id.goTv)
val Activity.locationTv: TextView get() = findViewById(R.id.locationTv)
val Activity.orderTimeTv: TextView get() = findViewById(R.id.orderTimeTv)
val Activity.peopleSizeTv: TextView get() = findViewById(R.id.peopleSizeTv)
val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
val Activity.tv_go: TextView get() = findViewById(R.id.tv_go)
