/*
 * Stand-in for the Kotlin Android Extensions accessors of layout dest_fm,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the view, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.dest_fm.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_destination.R

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.shtv: SmyHomeTitleView get() = findViewById(R.id.shtv)
