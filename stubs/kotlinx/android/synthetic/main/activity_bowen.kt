/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_bowen,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_bowen

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.narration.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.view: View get() = findViewById(R.id.view)
