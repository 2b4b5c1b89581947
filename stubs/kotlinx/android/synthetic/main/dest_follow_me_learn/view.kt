/*
 * Stand-in for the Kotlin Android Extensions accessors of layout dest_follow_me_learn,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the view, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.dest_follow_me_learn.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_destination.R
import com.youth.banner.Banner

val View.adBanner: Banner<*, *> get() = findViewById(R.id.adBanner)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.tvAddTop: TextView get() = findViewById(R.id.tvAddTop)
val View.tvAll: TextView get() = findViewById(R.id.tvAll)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
