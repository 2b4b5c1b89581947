/*
 * Shows a centred popup as wide as the app with two groups of live previews: the personal list and
 * the list of other entries, each in its own RecyclerView inside a NestedScrollView. onCreate
 * binds both lists. It hides the personal subtitle and header when that list is empty, and hides
 * the other-entries title when that list is empty. A view_content_bg view stays visible while the
 * scroll view is short of its bottom and is hidden once the bottom is reached. This is checked on
 * every scroll change and once after the first layout.
 */
package com.calberel.smy_homepage.ui.widget

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.calberel.smy_basemodule.entity.home.LivePreviewSelfLive
import com.calberel.smy_basemodule.entity.home.LivePreviewTableData
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.LivePreviewSchedulingAdapter
import com.calberel.smy_homepage.adapter.LivePreviewSchedulingSelfAdapter

open class LivePreviewPopup(context: Context,
                            var selfLivePreview: List<LivePreviewSelfLive>, //个人直播预告数据
                            var livePreviewTableDataList: List<LivePreviewTableData> // 其他直播预告数据
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_live_preview

    var onYes: ((String) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val rcSelf = findViewById<RecyclerView>(R.id.self_recyclerView)
        var TvSubTitle = findViewById<TextView>(R.id.tv_sub_title)
        var LlTitleSelf = findViewById<LinearLayout>(R.id.ll_title_self)
        // 如果个人预告没数据，隐藏个人预告数据
        if (selfLivePreview.isEmpty()) {
            TvSubTitle.visibility = View.GONE
            LlTitleSelf.visibility = View.GONE
        } else {
            rcSelf.adapter = LivePreviewSchedulingSelfAdapter(selfLivePreview)
        }
        // Turning off nested scrolling on the inner list leaves the scrolling to the outer
        // NestedScrollView.
        rcSelf.setNestedScrollingEnabled(false)
        val rc = findViewById<RecyclerView>(R.id.recyclerView)
        // toMutableList hands the adapter a copy, so later changes to the property do not reach
        // the rows.
        rc.adapter = LivePreviewSchedulingAdapter(livePreviewTableDataList.toMutableList())

        var ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        val llTitle = findViewById<LinearLayout>(R.id.ll_title)
        if (livePreviewTableDataList.isNotEmpty()) {
            llTitle.visibility = View.VISIBLE
        } else {
            llTitle.visibility = View.GONE
        }

        rc.setNestedScrollingEnabled(false)
        var scrollView = findViewById<NestedScrollView>(R.id.scroll_view)
        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 当 scrollY 等于内容高度减去视图高度时表示内容已经滚动到了底部
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getHeight())) {
                // NestedScrollView 已经滑动到底部
                Log.d("TAG", "已经滑动到底部")
                val viewBg = findViewById<View>(R.id.view_content_bg)
                viewBg.visibility = View.GONE
            } else {
                // NestedScrollView 还未滑动到底部
                Log.d("TAG", "未滑动到底部")
                val viewBg = findViewById<View>(R.id.view_content_bg)
                viewBg.visibility = View.VISIBLE
            }
        })

        // Posting runs the check after layout, when child bottoms are known. It can only hide the
        // background view, so content that already fits never shows it.
        scrollView.post(Runnable {
            // 可见区域的参考高度 360dp
            val screenHeight = ConvertUtils.dp2px(360f)
            val scrollViewHeight: Int = scrollView.scrollY
            // 获取 NestedScrollView 最后一个子视图的底部位置
            val totalHeight: Int = scrollView.getChildAt(scrollView.childCount - 1).bottom
            // 判断是否滑动到底部
            if (scrollViewHeight + screenHeight >= totalHeight) {

                Log.d("TAG", "到达底部")
                val viewBg = findViewById<View>(R.id.view_content_bg)
                viewBg.visibility = View.GONE
            }
        })
    }

    /**
     * Returning the app width lets the popup span the full screen width.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

}
