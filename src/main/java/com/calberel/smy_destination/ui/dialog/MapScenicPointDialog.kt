/*
 * Lets the user pick at most one of three point types on a bottom sheet, with select_type holding
 * 0, 1, 2, or -1 for none. select_type is the only state. Each of the three row clicks toggles its
 * own value on or off, and updateView then repaints all three icons from it. The join button
 * passes the current value to onPointType and closes the sheet. The close icon and the cancel
 * button only dismiss, without calling the callback.
 */
package com.calberel.smy_destination.ui.dialog

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calberel.smy_basemodule.ui.dialog.SmyBaseDialog
import com.calberel.smy_destination.R
import com.bratetra.basecomponet.common.utils.ScreenUtil

/**
 * select_type is the starting choice and changes as the user taps. Its default of -1 shows every
 * icon off.
 */
class MapScenicPointDialog(mC: Context, var select_type: Int = -1) :
    SmyBaseDialog(mC) {

    /**
     * This is set by the caller. If it is still null when join is tapped, the dialog just closes.
     * It may receive -1 when nothing is selected.
     */
    var onPointType: ((Int) -> Unit)? = null

    override fun getViewId() = R.layout.dialog_map_scenic_point


    override fun initView() {

        window?.setGravity(Gravity.BOTTOM)
        val attr = window?.attributes
        val displayMetrics = ScreenUtil.getDisplayMetrics(mC as Activity?)
        attr?.width = displayMetrics.widthPixels
        window?.attributes = attr
        window?.attributes?.dimAmount = 0.0f
        window?.setBackgroundDrawableResource(android.R.color.transparent)



        setCancelable(true)
        setCanceledOnTouchOutside(true)


        // The icons are painted once before any click, so a preset select_type such as 2 appears
        // highlighted on opening.
        updateView()

        findViewById<TextView>(R.id.tv_join).setOnClickListener {
            onPointType?.invoke(select_type)
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // Tapping the selected row clears the choice to -1. Tapping it from any other state
        // selects 0. For example, going from 1 to 0 turns the museum icon off and the scenic icon
        // on.
        findViewById<LinearLayout>(R.id.ll_scenic).setOnClickListener {
            if (select_type == 0) {
                select_type = -1
            } else {
                select_type = 0
            }
            updateView()
        }

        // This toggles the same way for value 1: if 1 is selected it becomes -1, otherwise it
        // becomes 1.
        findViewById<LinearLayout>(R.id.ll_museum).setOnClickListener {
            if (select_type == 1) {
                select_type = -1
            } else {
                select_type = 1
            }
            updateView()
        }


        findViewById<LinearLayout>(R.id.ll_show).setOnClickListener {
            // Logs the value before the toggle is applied.
            Log.i("MapScenicPointDialog","select_type="+select_type)
            if (select_type == 2) {
                select_type = -1
            } else {
                select_type = 2
            }
            updateView()
        }
    }

    private fun updateView() {
        // Every branch sets both the background and the image of all three icons, so no trace of
        // the previous selection remains. A value outside -1..2 matches no branch and leaves the
        // icons unchanged.
        when (select_type) {
            //Step 0. 景区
            0 -> {
                findViewById<ImageView>(R.id.iv_scenic).setBackgroundResource(R.drawable.bg_circle_1bc76f)
                findViewById<ImageView>(R.id.iv_museum).setBackgroundResource(R.drawable.bg_circle_5f5f5f)
                findViewById<ImageView>(R.id.iv_show).setBackgroundResource(R.drawable.bg_circle_5f5f5f)
                findViewById<ImageView>(R.id.iv_scenic).setImageResource(R.mipmap.smy_map_point_scenic_on)
                findViewById<ImageView>(R.id.iv_museum).setImageResource(R.mipmap.smy_map_point_museum_off)
                findViewById<ImageView>(R.id.iv_show).setImageResource(R.mipmap.smy_map_point_show_off)
            }
            //Step 1. 博物馆
            1 -> {
                findViewById<ImageView>(R.id.iv_scenic).setBackgroundResource(R.drawable.bg_circle_5f5f5f)
                findViewById<ImageView>(R.id.iv_museum).setBackgroundResource(R.drawable.bg_circle_1bc76f)
                findViewById<ImageView>(R.id.iv_show).setBackgroundResource(R.drawable.bg_circle_5f5f5f)
                findViewById<ImageView>(R.id.iv_scenic).setImageResource(R.mipmap.smy_map_point_scenic_off)
                findViewById<ImageView>(R.id.iv_museum).setImageResource(R.mipmap.smy_map_point_museum_on)
                findViewById<ImageView>(R.id.iv_show).setImageResource(R.mipmap.smy_map_point_show_off)
            }
            //Step 2. 演出
            2 -> {
                findViewById<ImageView>(R.id.iv_scenic).setBackgroundResource(R.drawable.bg_circle_5f5f5f)
                findViewById<ImageView>(R.id.iv_museum).setBackgroundResource(R.drawable.bg_circle_5f5f5f)
                findViewById<ImageView>(R.id.iv_show).setBackgroundResource(R.drawable.bg_circle_1bc76f)
                findViewById<ImageView>(R.id.iv_scenic).setImageResource(R.mipmap.smy_map_point_scenic_off)
                findViewById<ImageView>(R.id.iv_museum).setImageResource(R.mipmap.smy_map_point_museum_off)
                findViewById<ImageView>(R.id.iv_show).setImageResource(R.mipmap.smy_map_point_show_on)
            }
            -1 -> {
                findViewById<ImageView>(R.id.iv_scenic).setBackgroundResource(R.drawable.bg_circle_5f5f5f)
                findViewById<ImageView>(R.id.iv_museum).setBackgroundResource(R.drawable.bg_circle_5f5f5f)
                findViewById<ImageView>(R.id.iv_show).setBackgroundResource(R.drawable.bg_circle_5f5f5f)
                findViewById<ImageView>(R.id.iv_scenic).setImageResource(R.mipmap.smy_map_point_scenic_off)
                findViewById<ImageView>(R.id.iv_museum).setImageResource(R.mipmap.smy_map_point_museum_off)
                findViewById<ImageView>(R.id.iv_show).setImageResource(R.mipmap.smy_map_point_show_off)
            }
        }
    }

}
