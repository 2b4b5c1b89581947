/*
 * Stand-in for the Kotlin Android Extensions accessors of layout course_activity_course_cate,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.course_activity_course_cate

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.course.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.iv_search: ImageView get() = findViewById(R.id.iv_search)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.tv_cz: TextView get() = findViewById(R.id.tv_cz)
val Activity.tv_qr: TextView get() = findViewById(R.id.tv_qr)
val Activity.tv_sx: TextView get() = findViewById(R.id.tv_sx)
