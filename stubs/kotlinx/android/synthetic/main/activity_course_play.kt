/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_course_play,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_course_play

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.bratetra.course.R
import com.google.android.material.tabs.TabLayout

/**
 * Each getter here calls findViewById on every access, unlike the kotlin-android-extensions
 * accessors, which cache found views per activity; a layout without the id throws here when the
 * null result meets the non-null type.
 */
val Activity.commonTabLayout: TabLayout get() = findViewById(R.id.commonTabLayout)
val Activity.flParent: FrameLayout get() = findViewById(R.id.flParent)
val Activity.imgSc: ImageView get() = findViewById(R.id.imgSc)
val Activity.iv_bg_rank: ImageView get() = findViewById(R.id.iv_bg_rank)
val Activity.iv_share: ImageView get() = findViewById(R.id.iv_share)
val Activity.layout_group_pay: ConstraintLayout get() = findViewById(R.id.layout_group_pay)
val Activity.layout_rank: ConstraintLayout get() = findViewById(R.id.layout_rank)
val Activity.layout_single_pay: ConstraintLayout get() = findViewById(R.id.layout_single_pay)
val Activity.llCollect: LinearLayout get() = findViewById(R.id.llCollect)
val Activity.llKf: LinearLayout get() = findViewById(R.id.llKf)
val Activity.llWx: LinearLayout get() = findViewById(R.id.llWx)
val Activity.ll_tag: LinearLayout get() = findViewById(R.id.ll_tag)
val Activity.tv_comment: TextView get() = findViewById(R.id.tv_comment)
val Activity.tv_desc: TextView get() = findViewById(R.id.tv_desc)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_rank_num: TextView get() = findViewById(R.id.tv_rank_num)
val Activity.tv_rank_title: TextView get() = findViewById(R.id.tv_rank_title)
val Activity.tv_share: TextView get() = findViewById(R.id.tv_share)
val Activity.tv_single_pay: TextView get() = findViewById(R.id.tv_single_pay)
val Activity.tv_status: TextView get() = findViewById(R.id.tv_status)
val Activity.tv_tuan_num: TextView get() = findViewById(R.id.tv_tuan_num)
val Activity.tv_tuan_pay: TextView get() = findViewById(R.id.tv_tuan_pay)
val Activity.tv_video_title: TextView get() = findViewById(R.id.tv_video_title)
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
