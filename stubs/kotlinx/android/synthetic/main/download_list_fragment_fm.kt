/*
 * Stand-in for the Kotlin Android Extensions accessors of layout download_list_fragment_fm,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the fragment, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.download_list_fragment_fm

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calberel.smy_user.R

val Fragment.tvDownload: TextView get() = requireView().findViewById(R.id.tvDownload)
