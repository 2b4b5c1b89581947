/*
 * Builds a header view listing recommended teachers for a RecyclerView and opens a teacher's
 * homepage when one is tapped. getView must run first because it creates headerView. Every other
 * method reaches its views through a null-safe call on headerView, so calls made before getView
 * silently do nothing. setData uses the same list both to decide whether the section is shown and
 * to feed the list adapter.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.common.adapter.TeacherAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.TeacherBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import kotlinx.android.synthetic.main.home_head_teacher.view.*

class TeacherHeader(context: Context, recyclerView: RecyclerView) {
    var context = context
    // The cast throws ClassCastException if the given context is not an Activity, so construction
    // requires one.
    var activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var recyclerView: RecyclerView = recyclerView
    var headerView: View? = null


    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The recyclerView is passed only as the parent for layout params, with attachToRoot
        // false, so the caller must add the returned view itself.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_teacher, recyclerView, false)
        return headerView!!
    }

    fun setData(list: List<TeacherBean>?) {
        XLog.i("TeacherHeader", "banner_info=$list")
        headerView?.run {
            // A null list and an empty list both count as no data, so one flag drives all four
            // views.
            val isGone = list == null || list.isEmpty()

            subTitleTv?.gone(isGone)
            rec_super_guider?.gone(isGone)
            tv_teacher_desc?.gone(isGone)
            cl?.gone(isGone)
        }

        if (!list.isNullOrEmpty()) {

            // Each call creates a fresh adapter, which replaces any earlier adapter and its click
            // listener.
            val adapter = TeacherAdapter()
            headerView?.rec_super_guider?.adapter = adapter

            adapter.setNewData(list)

            adapter.setOnItemClickListener { adapter, view, position ->
                val it = list?.get(position)
                AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                        .withString("id", it?.teacher_id?.toString())
                        .navigation(activity)

            }
        }
    }

    fun setTitle(s: String?) {
        headerView?.tv_title?.text = s
    }

    fun setSubTitle(s: String?) {
        headerView?.subTitleTv?.text = s
    }

    fun setTeacherDesc(s: String?) {
        headerView?.tv_teacher_desc?.text = s
    }

    // Intentionally does nothing.
    fun setTitleVideo(title: String) {
    }

}
