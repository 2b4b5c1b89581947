/*
 * Stand-in for the Kotlin Android Extensions accessors of layout fragment_un_coupon,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the fragment, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.fragment_un_coupon

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_user.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
