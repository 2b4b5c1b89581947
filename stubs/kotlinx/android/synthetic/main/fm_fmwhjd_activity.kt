/*
 * Stand-in for the Kotlin Android Extensions accessors of layout fm_fmwhjd_activity,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.fm_fmwhjd_activity

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratetra.fmmodule.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Activity.recyclerView: SwipeRecyclerView get() = findViewById(R.id.recyclerView)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.swipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)
