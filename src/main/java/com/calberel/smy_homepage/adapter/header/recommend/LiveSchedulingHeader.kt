/*
 * Keeps the activity, RecyclerView, a view model and an identity value, and non-null-asserts the
 * view model, so passing null throws. getView always returns null, so callers get no header view
 * from it.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_homepage.viewmodel.HomeVIewModel

/**
 * @Description: 视频日程headView
 */
class LiveSchedulingHeader constructor(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?,
    var mIdentity: Int
) {

    var activity: Activity = context as Activity

    var viewModel: HomeVIewModel = viewModel!!

    fun getView(): View? {
        return null
    }
}
