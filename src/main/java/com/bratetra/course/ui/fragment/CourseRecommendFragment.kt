/*
 * Shows recommended courses in a RecyclerView. Tapping a course replaces the current activity with
 * a new CoursePlayActivity for that course's id. passArgument looks up the RecyclerView with !!,
 * so it needs the view to be created, and each call installs a new adapter.
 */
package com.bratetra.course.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.course.R
import com.bratetra.course.adapter.NewCourseAdapter
import com.bratetra.course.databinding.CourseFragmentRecomCourseBinding
import com.bratetra.course.ui.activity.CoursePlayActivity
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

//推荐课程

class CourseRecommendFragment : BaseFragmentEx<CourseFragmentRecomCourseBinding, CourseVIewModel>() {


    override fun initView() {

    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentRecomCourseBinding {
        return CourseFragmentRecomCourseBinding.inflate(layoutInflater)
    }

    override fun getViewModel() = ViewModelProvider(this, CourseFactory.get(mContext)).get(
        CourseVIewModel::class.java
    )

    fun passArgument(newCourseBeans: List<HotCourseBean>) {
        var adapter = NewCourseAdapter(lifecycleActivity, 0);
        view?.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter = adapter
        adapter.setNewData(newCourseBeans)
        // The position indexes the same list handed to the adapter, so the tapped row and the
        // model match.
        adapter.setOnItemClickListener { adapter, view, position ->
            var model = newCourseBeans[position];
            var intent = Intent(lifecycleActivity, CoursePlayActivity::class.java)
            intent.putExtra("id", model!!.id);
            // Finishing before starting means the previous course screen is not kept on the back
            // stack; the finishing activity still serves as the context for the start.
            lifecycleActivity?.finish()
            lifecycleActivity?.startActivity(intent)
        }

    }
}
