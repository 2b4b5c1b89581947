/*
 * Stand-in for the Kotlin Android Extensions accessors of layout fragment_tour_scope_course_words,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the fragment, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.fragment_tour_scope_course_words

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_guide.R

val Fragment.emptyStatusView: LinearLayout get() = requireView().findViewById(R.id.emptyStatusView)
val Fragment.iv_top: ImageView get() = requireView().findViewById(R.id.iv_top)
val Fragment.rv_tour: RecyclerView get() = requireView().findViewById(R.id.rv_tour)
val Fragment.tvContext: TextView get() = requireView().findViewById(R.id.tvContext)
val Fragment.tvShowAll: TextView get() = requireView().findViewById(R.id.tvShowAll)
