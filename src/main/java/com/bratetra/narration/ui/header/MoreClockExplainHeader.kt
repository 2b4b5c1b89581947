package com.bratetra.narration.ui.header

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

/**
 * 更多打卡景区列表的头部：说明文字和找到的可打卡景区数
 */
class MoreClockExplainHeader(
    activity: Activity,
    recyclerView: RecyclerView,
    val viewModel: NarrationVIewModel
) {
    val view: View = activity.layoutInflater.inflate(R.layout.head_more_clock_explain, recyclerView, false)

    fun setAll(count: Int) {
        view.findViewById<TextView>(R.id.tv_all).text = "找到${count}个可打卡景区"
    }
}
