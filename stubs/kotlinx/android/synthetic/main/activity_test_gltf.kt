/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_test_gltf,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_test_gltf

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratetra.narration.R

val Activity.iv_check_pass: ImageView get() = findViewById(R.id.iv_check_pass)
val Activity.iv_close_stamp_layout: ImageView get() = findViewById(R.id.iv_close_stamp_layout)
val Activity.iv_stamp: ImageView get() = findViewById(R.id.iv_stamp)
val Activity.iv_stamp_bg: ImageView get() = findViewById(R.id.iv_stamp_bg)
val Activity.layout_passport: ConstraintLayout get() = findViewById(R.id.layout_passport)
val Activity.layout_stamp_success: ConstraintLayout get() = findViewById(R.id.layout_stamp_success)
val Activity.tv_check_other: TextView get() = findViewById(R.id.tv_check_other)
val Activity.tv_num: TextView get() = findViewById(R.id.tv_num)
val Activity.tv_scenic_name: TextView get() = findViewById(R.id.tv_scenic_name)
val Activity.tv_stamp_name: TextView get() = findViewById(R.id.tv_stamp_name)
val Activity.tv_stamp_state: TextView get() = findViewById(R.id.tv_stamp_state)
