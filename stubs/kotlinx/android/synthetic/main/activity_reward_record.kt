/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_reward_record,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_reward_record

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_user.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Activity.recyclerView: SwipeRecyclerView get() = findViewById(R.id.recyclerView)
val Activity.swipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)
