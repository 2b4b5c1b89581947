/*
 * Stand-in for the Kotlin Android Extensions accessors of layout course_fragment_recom_course,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the fragment, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.course_fragment_recom_course

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.course.R

val Fragment.empty_comment_layout: LinearLayout get() = requireView().findViewById(R.id.empty_comment_layout)
val Fragment.recyclerview: RecyclerView get() = requireView().findViewById(R.id.recyclerview)
