/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_all_course,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_all_course

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_guide.R

val Activity.allClassifyRv: RecyclerView get() = findViewById(R.id.allClassifyRv)
val Activity.allClassifyTv: TextView get() = findViewById(R.id.allClassifyTv)
val Activity.drawer: DrawerLayout get() = findViewById(R.id.drawer)
val Activity.img_back: ImageView get() = findViewById(R.id.img_back)
val Activity.iv_search: ImageView get() = findViewById(R.id.iv_search)
val Activity.navAllClassifyRv: RecyclerView get() = findViewById(R.id.navAllClassifyRv)
val Activity.navResetTv: TextView get() = findViewById(R.id.navResetTv)
val Activity.navSortRv: RecyclerView get() = findViewById(R.id.navSortRv)
val Activity.navSureTv: TextView get() = findViewById(R.id.navSureTv)
val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
val Activity.sortRv: RecyclerView get() = findViewById(R.id.sortRv)
val Activity.sortTv: TextView get() = findViewById(R.id.sortTv)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tv_sx: TextView get() = findViewById(R.id.tv_sx)
