/*
 * Bottom sheet that lists six fixed playback speeds in a RecyclerView and reports the tapped one
 * through onSpeedAction. onCreate scales density, sets the layout and sizes the window. initView
 * then gives the adapter the index mSpeed and fills the list.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.ClockChapterBean
import com.calberel.smy_basemodule.widght.adapter.PlaySpeedAdapter
import me.jessyan.autosize.AutoSize

//播放倍速选择
class SmySpeedDialog(val mC: Context, val mSpeed: Int) : Dialog(mC, R.style.CustomDialogStyle) {

    /**
     * Receives the tapped row's index and its label; tapping the fourth row gives (3, "1.25").
     */
    var onSpeedAction: ((Int, String) -> Unit)? = null

    /**
     * Built on first use in initView. The click handler dismisses before calling back, so the
     * callback runs after the dialog has started closing.
     */
    private val mPlaySpeedAdapter: PlaySpeedAdapter by lazy {
        val adapter = PlaySpeedAdapter()
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                dismiss()
                var clockChapterBean = adapter.data[position] as ClockChapterBean
                onSpeedAction?.invoke(position, clockChapterBean.name)
            }
        return@lazy adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout inflates with density scaled to a 375-wide
        // design; the context must be an Activity for this cast.
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)

        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        this.setContentView(R.layout.dialog_speed)
        this.window?.let {
            it.setGravity(Gravity.BOTTOM)
            val metrics = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(metrics)
            val lp = it.attributes
            // Full screen width, while the height keeps whatever the window attributes already
            // hold.
            it.setLayout(metrics.widthPixels, lp.height)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
    }

    private fun initView() {
        // mSpeed is used as an index into the list built below, not as a rate: a value of 2 refers
        // to the "1" row.
        mPlaySpeedAdapter?.mPos = mSpeed
        Log.i("SmySpeedDialog", "mSpeed=$mSpeed")
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.adapter = mPlaySpeedAdapter
        // The order fixes the indices the callback reports: 0 is "0.5", and so on up to 5, which
        // is "2".
        val list: MutableList<ClockChapterBean> = ArrayList()
        var bean = ClockChapterBean()
        bean.name = "0.5"
        list.add(bean)
        var bean1 = ClockChapterBean()
        bean1.name = "0.75"
        list.add(bean1)
        var bean2 = ClockChapterBean()
        bean2.name = "1"
        list.add(bean2)
        var bean3 = ClockChapterBean()
        bean3.name = "1.25"
        list.add(bean3)
        var bean4 = ClockChapterBean()
        bean4.name = "1.5"
        list.add(bean4)
        var bean5 = ClockChapterBean()
        bean5.name = "2"
        list.add(bean5)
        mPlaySpeedAdapter?.setNewData(list)
    }
}
