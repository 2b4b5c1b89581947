/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_all_bao,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_all_bao

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.calberel.smy_homepage.R
import com.google.android.material.tabs.TabLayout

val Activity.tab_item_textview: TextView get() = findViewById(R.id.tab_item_textview)
val Activity.table_layout: TabLayout get() = findViewById(R.id.table_layout)
val Activity.title: TextView get() = findViewById(R.id.title)
val Activity.view: View get() = findViewById(R.id.view)
val Activity.vp: ViewPager get() = findViewById(R.id.vp)
