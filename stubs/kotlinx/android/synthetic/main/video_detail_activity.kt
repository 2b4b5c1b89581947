/*
 * Stand-in for the Kotlin Android Extensions accessors of layout video_detail_activity,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the activity, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.video_detail_activity

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.basecomponet.jzvd.MySpeedJzvdStd
import com.bratetra.video.R

val Activity.clt: LinearLayout get() = findViewById(R.id.clt)
val Activity.imgDz: ImageView get() = findViewById(R.id.imgDz)
val Activity.imgSc: ImageView get() = findViewById(R.id.imgSc)
val Activity.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
val Activity.jzvdStd: MySpeedJzvdStd get() = findViewById(R.id.jzvdStd)
val Activity.llCollection: LinearLayout get() = findViewById(R.id.llCollection)
val Activity.llComment: LinearLayout get() = findViewById(R.id.llComment)
val Activity.llLike: LinearLayout get() = findViewById(R.id.llLike)
val Activity.llShare: LinearLayout get() = findViewById(R.id.llShare)
val Activity.ll_intro: LinearLayout get() = findViewById(R.id.ll_intro)
val Activity.ll_tag: LinearLayout get() = findViewById(R.id.ll_tag)
val Activity.rec_recomm: RecyclerView get() = findViewById(R.id.rec_recomm)
val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
val Activity.scrollView: NestedScrollView get() = findViewById(R.id.scrollView)
val Activity.tvAllcom: TextView get() = findViewById(R.id.tvAllcom)
val Activity.tvDzcount: TextView get() = findViewById(R.id.tvDzcount)
val Activity.tvPl2: TextView get() = findViewById(R.id.tvPl2)
val Activity.tvSccount: TextView get() = findViewById(R.id.tvSccount)
val Activity.tvZk: TextView get() = findViewById(R.id.tvZk)
val Activity.tv_address: TextView get() = findViewById(R.id.tv_address)
val Activity.tv_all: TextView get() = findViewById(R.id.tv_all)
val Activity.tv_author: TextView get() = findViewById(R.id.tv_author)
val Activity.tv_clicks: TextView get() = findViewById(R.id.tv_clicks)
val Activity.tv_comment_cnt: TextView get() = findViewById(R.id.tv_comment_cnt)
val Activity.tv_share_num: TextView get() = findViewById(R.id.tv_share_num)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.vNrjs: View get() = findViewById(R.id.vNrjs)
val Activity.vPl: View get() = findViewById(R.id.vPl)
val Activity.webView: WebView get() = findViewById(R.id.webView)
