/*
 * Stand-in for the Kotlin Android Extensions accessors of layout download_list_fragment_fm,
 * which the kotlin-android-extensions plugin makes and which does not run under kotlin-maven-plugin:
 * each property finds the view of that id in the fragment, typed as in the layout XML.
 */
package kotlinx.android.synthetic.main.download_list_fragment_fm

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_user.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Fragment.cb_qx: ImageView get() = requireView().findViewById(R.id.cb_qx)
val Fragment.cltDownload: ConstraintLayout get() = requireView().findViewById(R.id.cltDownload)
val Fragment.clt_bott: ConstraintLayout get() = requireView().findViewById(R.id.clt_bott)
val Fragment.flAll: FrameLayout get() = requireView().findViewById(R.id.flAll)
val Fragment.flDown: ConstraintLayout get() = requireView().findViewById(R.id.flDown)
val Fragment.isDownload: TextView get() = requireView().findViewById(R.id.isDownload)
val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val Fragment.tvAll: TextView get() = requireView().findViewById(R.id.tvAll)
val Fragment.tvDel: TextView get() = requireView().findViewById(R.id.tvDel)
val Fragment.tvDownload: TextView get() = requireView().findViewById(R.id.tvDownload)
val Fragment.tv_ljxz: TextView get() = requireView().findViewById(R.id.tv_ljxz)
val Fragment.tvqx: TextView get() = requireView().findViewById(R.id.tvqx)
val Fragment.view: View get() = requireView().findViewById(R.id.view)
val Fragment.view_all_point: View get() = requireView().findViewById(R.id.view_all_point)
val Fragment.view_down_point: View get() = requireView().findViewById(R.id.view_down_point)
