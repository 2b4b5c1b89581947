/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_gold_say_guider_personal_page,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_gold_say_guider_personal_page

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bratetra.course.R
import com.google.android.material.tabs.TabLayout
import com.zhy.view.flowlayout.FlowLayout

val Activity.backIv: ImageView get() = findViewById(R.id.backIv)
val Activity.flowLayout: FlowLayout get() = findViewById(R.id.flowLayout)
val Activity.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
val Activity.layout_badge: LinearLayout get() = findViewById(R.id.layout_badge)
val Activity.layout_share: LinearLayout get() = findViewById(R.id.layout_share)
val Activity.nameTv: TextView get() = findViewById(R.id.nameTv)
val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
val Activity.table_layout: TabLayout get() = findViewById(R.id.table_layout)
val Activity.tvDes: TextView get() = findViewById(R.id.tvDes)
val Activity.tvText3: TextView get() = findViewById(R.id.tvText3)
val Activity.tv_course_num: TextView get() = findViewById(R.id.tv_course_num)
val Activity.tv_fen: TextView get() = findViewById(R.id.tv_fen)
val Activity.tv_guide_score_detail: TextView get() = findViewById(R.id.tv_guide_score_detail)
val Activity.tv_score: TextView get() = findViewById(R.id.tv_score)
val Activity.vp: ViewPager get() = findViewById(R.id.vp)
