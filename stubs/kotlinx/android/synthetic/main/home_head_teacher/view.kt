/*
 * Stand-in for the Kotlin Android Extensions accessors of layout home_head_teacher,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the view, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.home_head_teacher.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_homepage.R

val View.cl: ConstraintLayout get() = findViewById(R.id.cl)
val View.rec_super_guider: RecyclerView get() = findViewById(R.id.rec_super_guider)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.subTitleTv: TextView get() = findViewById(R.id.subTitleTv)
val View.tv_teacher_desc: TextView get() = findViewById(R.id.tv_teacher_desc)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.view: View get() = findViewById(R.id.view)
