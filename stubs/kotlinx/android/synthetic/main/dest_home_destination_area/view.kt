/*
 * Stand-in for the Kotlin Android Extensions accessors of layout dest_home_destination_area,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the view, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.dest_home_destination_area.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_destination.R

val View.clt_parent: LinearLayout get() = findViewById(R.id.clt_parent)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.shtv: SmyHomeTitleView get() = findViewById(R.id.shtv)
val View.tv_explan_all: TextView get() = findViewById(R.id.tv_explan_all)
