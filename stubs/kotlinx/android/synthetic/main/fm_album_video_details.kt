/*
 * Stand-in for the Kotlin Android Extensions accessors of layout fm_album_video_details,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.fm_album_video_details

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.fmmodule.R

val Activity.bottomLayout: LinearLayout get() = findViewById(R.id.bottomLayout)
val Activity.cdlayout: CoordinatorLayout get() = findViewById(R.id.cdlayout)
val Activity.img: ImageView get() = findViewById(R.id.img)
val Activity.img_head: ImageView get() = findViewById(R.id.img_head)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.tv_brief: TextView get() = findViewById(R.id.tv_brief)
val Activity.tv_count: TextView get() = findViewById(R.id.tv_count)
val Activity.tv_gj: TextView get() = findViewById(R.id.tv_gj)
val Activity.tv_nick_name: TextView get() = findViewById(R.id.tv_nick_name)
val Activity.tv_sy: TextView get() = findViewById(R.id.tv_sy)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
