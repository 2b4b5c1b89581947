/*
 * Stand-in for the Kotlin Android Extensions accessors of layout dest_follow_me_learn,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the view, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.dest_follow_me_learn.view

import android.view.View
import com.calberel.smy_destination.R

val View.text: View get() = findViewById(R.id.text)
