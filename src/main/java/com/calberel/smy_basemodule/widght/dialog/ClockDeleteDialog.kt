package com.calberel.smy_basemodule.widght.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.calberel.smy_basemodule.base.BaseViewModel

/**
 * Confirms deleting a punch-clock record (shown for today's record while the day's reminder
 * applies): "删除" deletes [clockId] through [viewModel], whose result the caller already observes.
 * [type] is kept for callers that show it from another list.
 */
class ClockDeleteDialog(
    context: Context,
    val type: Int,
    private val clockId: String?,
    private val viewModel: BaseViewModel
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTipContent(
            title = "删除打卡",
            message = "删除后今天的打卡记录将不再保留，确定删除吗？",
            positive = "删除",
            onPositive = { viewModel.deleteClock(clockId) },
            negative = "取消"
        )
    }
}
