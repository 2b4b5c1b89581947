/*
 * Stand-in for the Kotlin Android Extensions accessors of layout list_fragment,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the fragment, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.list_fragment

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_user.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Fragment.emptyView: LinearLayout get() = requireView().findViewById(R.id.emptyView)
val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
