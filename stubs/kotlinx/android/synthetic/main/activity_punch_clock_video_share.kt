/*
 * Stand-in for the Kotlin Android Extensions accessors of layout activity_punch_clock_video_share,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.activity_punch_clock_video_share

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.narration.R

val Activity.backIv: ImageView get() = findViewById(R.id.backIv)
val Activity.content: View get() = findViewById(R.id.content)
val Activity.dyLl: LinearLayout get() = findViewById(R.id.dyLl)
val Activity.friendCicleLl: LinearLayout get() = findViewById(R.id.friendCicleLl)
val Activity.fullScreenIv: ImageView get() = findViewById(R.id.fullScreenIv)
val Activity.makeTv: TextView get() = findViewById(R.id.makeTv)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Activity.soundIv: ImageView get() = findViewById(R.id.soundIv)
val Activity.topView1: View get() = findViewById(R.id.topView1)
val Activity.topView2: View get() = findViewById(R.id.topView2)
val Activity.topview3: View get() = findViewById(R.id.topview3)
val Activity.videoPlayer: MyJzvdStd get() = findViewById(R.id.videoPlayer)
val Activity.view: View get() = findViewById(R.id.view)
val Activity.view1: View get() = findViewById(R.id.view1)
val Activity.wechatLl: LinearLayout get() = findViewById(R.id.wechatLl)
