/*
 * Stand-in for the Kotlin Android Extensions accessors of layout head_show_detail,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the view, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.head_show_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratetra.narration.R

val View.iv_header_pic2: ImageView get() = findViewById(R.id.iv_header_pic2)
val View.iv_vr: TextView get() = findViewById(R.id.iv_vr)
val View.layoutVideos: LinearLayout get() = findViewById(R.id.layoutVideos)
val View.layout_address: ConstraintLayout get() = findViewById(R.id.layout_address)
val View.ll_pic: LinearLayout get() = findViewById(R.id.ll_pic)
val View.ll_tag: LinearLayout get() = findViewById(R.id.ll_tag)
val View.ticket_price: TextView get() = findViewById(R.id.ticket_price)
val View.tv_address: TextView get() = findViewById(R.id.tv_address)
val View.tv_hall_name: TextView get() = findViewById(R.id.tv_hall_name)
val View.tv_km: TextView get() = findViewById(R.id.tv_km)
val View.tv_name: TextView get() = findViewById(R.id.tv_name)
val View.tv_pic_count: TextView get() = findViewById(R.id.tv_pic_count)
val View.tv_time: TextView get() = findViewById(R.id.tv_time)
val View.tv_video_count: TextView get() = findViewById(R.id.tv_video_count)
