/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_auth_user_web,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_auth_user_web

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_guide.R

val Activity.backIv: ImageView get() = findViewById(R.id.backIv)
val Activity.title: TextView get() = findViewById(R.id.title)
val Activity.titleTv: TextView get() = findViewById(R.id.titleTv)
val Activity.view: WebView get() = findViewById(R.id.view)
val Activity.webView: WebView get() = findViewById(R.id.webView)
