/*
 * Stand-in for the Kotlin Android Extensions accessors of layout fragment_city_download,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the fragment, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.fragment_city_download

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_user.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Fragment.cb_qx: ImageView get() = requireView().findViewById(R.id.cb_qx)
val Fragment.clt_bott: ConstraintLayout get() = requireView().findViewById(R.id.clt_bott)
val Fragment.isDownload: TextView get() = requireView().findViewById(R.id.isDownload)
val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val Fragment.tvDel: TextView get() = requireView().findViewById(R.id.tvDel)
val Fragment.tvDownload: TextView get() = requireView().findViewById(R.id.tvDownload)
val Fragment.tv_down_size: TextView get() = requireView().findViewById(R.id.tv_down_size)
val Fragment.tv_ljxz: TextView get() = requireView().findViewById(R.id.tv_ljxz)
val Fragment.tvqx: TextView get() = requireView().findViewById(R.id.tvqx)
