/*
 * Stand-in for the Kotlin Android Extensions accessors of layout home_list_waterfallflow_item,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the view, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.home_list_waterfallflow_item.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_homepage.R

val View.rec_title: RecyclerView get() = findViewById(R.id.rec_title)
val View.shtv: SmyHomeTitleView get() = findViewById(R.id.shtv)
