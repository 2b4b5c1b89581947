/*
 * Hosts a guider's FM course list, inflating CourseFragmentGuiderFmBinding and obtaining
 * CourseVIewModel through CourseFactory. The course list arrives through the constructor, and
 * initView hands it to passArgument with bought set to true.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_guide.databinding.CourseFragmentGuiderFmBinding
import com.bratetra.basecomponet.common.bean.CourseBean
import com.bratetra.course.adapter.CourseListAdapter
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel

/**
 * fms defaults to null, and the null is passed on unchanged.
 */
class GuiderFmFragment(val fms:ArrayList<CourseBean>? = null) : BaseFragmentEx<CourseFragmentGuiderFmBinding, CourseVIewModel>() {

    /**
     * Created with bought set to false when the fragment is constructed, before any view exists.
     */
    var adapter: CourseListAdapter = CourseListAdapter(lifecycleActivity, false)

    override fun initView() {
        // Forwards the constructor list rather than a list from arguments; the true is the bought
        // flag.
        passArgument(fms,true)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentGuiderFmBinding {
        return CourseFragmentGuiderFmBinding.inflate(layoutInflater)
    }

    override fun getViewModel() = ViewModelProvider(this, CourseFactory.get(mContext)).get(
        CourseVIewModel::class.java
    )


    fun passArgument(fms: ArrayList<CourseBean>?, bought: Boolean){
    }


}
