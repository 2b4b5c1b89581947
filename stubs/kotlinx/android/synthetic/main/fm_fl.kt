/*
 * Stand-in for the Kotlin Android Extensions accessors of layout fm_fl,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.fm_fl

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.bratetra.fmmodule.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
