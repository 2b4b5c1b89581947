/*
 * Stand-in for the Kotlin Android Extensions accessors of layout course_activity_teacher_homepage,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.course_activity_teacher_homepage

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.course.R

val Activity.bookTv: TextView get() = findViewById(R.id.bookTv)
val Activity.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
val Activity.iv_icon_follow: ImageView get() = findViewById(R.id.iv_icon_follow)
val Activity.iv_share: ImageView get() = findViewById(R.id.iv_share)
val Activity.ll_follow: LinearLayout get() = findViewById(R.id.ll_follow)
val Activity.rec: RecyclerView get() = findViewById(R.id.rec)
val Activity.scrollView: NestedScrollView get() = findViewById(R.id.scrollView)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvText3: TextView get() = findViewById(R.id.tvText3)
val Activity.tv_course_num: TextView get() = findViewById(R.id.tv_course_num)
val Activity.tv_desc: TextView get() = findViewById(R.id.tv_desc)
val Activity.tv_fan_num: TextView get() = findViewById(R.id.tv_fan_num)
val Activity.tv_follow: TextView get() = findViewById(R.id.tv_follow)
val Activity.tv_listener_num: TextView get() = findViewById(R.id.tv_listener_num)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_slogan: TextView get() = findViewById(R.id.tv_slogan)
val Activity.tv_tag: TextView get() = findViewById(R.id.tv_tag)
