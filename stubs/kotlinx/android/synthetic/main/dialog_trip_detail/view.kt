/*
 * Stand-in for the Kotlin Android Extensions accessors of layout dialog_trip_detail,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the view, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.dialog_trip_detail.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.calberel.smy_homepage.R

val View.imgUrl: ImageView get() = findViewById(R.id.imgUrl)
val View.iv: ImageView get() = findViewById(R.id.iv)
val View.webView: WebView get() = findViewById(R.id.webView)
