/*
 * Stand-in for the Kotlin Android Extensions accessors of layout fragment_punch_clock_time_axis,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the fragment, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.fragment_punch_clock_time_axis

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.narration.R

val Fragment.endTimeTv: TextView get() = requireView().findViewById(R.id.endTimeTv)
val Fragment.rv: RecyclerView get() = requireView().findViewById(R.id.rv)
val Fragment.startTimeTv: TextView get() = requireView().findViewById(R.id.startTimeTv)
