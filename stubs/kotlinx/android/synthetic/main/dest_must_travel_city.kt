/*
 * Stand-in for the Kotlin Android Extensions accessors of layout dest_must_travel_city,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the fragment, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.dest_must_travel_city

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_destination.R

val Fragment.iv_top: ImageView get() = requireView().findViewById(R.id.iv_top)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.tvContext: TextView get() = requireView().findViewById(R.id.tvContext)
val Fragment.tvShowAll: TextView get() = requireView().findViewById(R.id.tvShowAll)
