/*
 * Stand-in for the Kotlin Android Extensions accessors of layout video_cate_album_activity,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.video_cate_album_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bratetra.video.R
import com.flyco.tablayout.SlidingTabLayout

val Activity.allClassifyTv: TextView get() = findViewById(R.id.allClassifyTv)
val Activity.drawer: DrawerLayout get() = findViewById(R.id.drawer)
val Activity.insideTv: TextView get() = findViewById(R.id.insideTv)
val Activity.iv_search: ImageView get() = findViewById(R.id.iv_search)
val Activity.labelTv: TextView get() = findViewById(R.id.labelTv)
val Activity.mTabLayout: SlidingTabLayout get() = findViewById(R.id.mTabLayout)
val Activity.outsideTv: TextView get() = findViewById(R.id.outsideTv)
val Activity.rv_bq: RecyclerView get() = findViewById(R.id.rv_bq)
val Activity.rv_gnmdd: RecyclerView get() = findViewById(R.id.rv_gnmdd)
val Activity.rv_gwmdd: RecyclerView get() = findViewById(R.id.rv_gwmdd)
val Activity.rv_syfl: RecyclerView get() = findViewById(R.id.rv_syfl)
val Activity.rv_tjpx: RecyclerView get() = findViewById(R.id.rv_tjpx)
val Activity.rv_video_type: RecyclerView get() = findViewById(R.id.rv_video_type)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tv_cz: TextView get() = findViewById(R.id.tv_cz)
val Activity.tv_qr: TextView get() = findViewById(R.id.tv_qr)
val Activity.vp: ViewPager get() = findViewById(R.id.vp)
