/*
 * Lists a guider's courses and falls back to an empty-state layout. The role given at construction
 * decides whether tapping a course opens it. The adapter is created lazily on first access and
 * attached in initView. passArgument switches between the empty layout and the list container,
 * then hands the data to the adapter.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.HotCourseBean
import com.bratetra.course.adapter.GuiderCourseAdapter
import com.bratetra.course.databinding.CourseFragmentGuiderNormalBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

/**
 * role defaults to 1, the only value for which taps navigate.
 */
class GuiderCourseFragment(val role:Int = 1) : BaseFragmentEx<CourseFragmentGuiderNormalBinding, CourseVIewModel>() {

    val adapter by lazy {
        GuiderCourseAdapter().apply {
            // Taps on positions with no item do nothing, because of the let below.
            setOnItemClickListener { _, _, position ->

                getItem(position)?.let {
                    // With any role other than 1, a tap has no effect; role 1 opens
                    // CoursePlayActivity with the course id.
                    if(role==1){
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id", it.id)
                            .navigation()
                    }
                }

            }
        }
    }

    override fun initView() {
        binding.rec.adapter = adapter
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentGuiderNormalBinding {
        return CourseFragmentGuiderNormalBinding.inflate(layoutInflater)
    }

    override fun getViewModel() = ViewModelProvider(this, CourseFactory.get(mContext)).get(
        CourseVIewModel::class.java
    )

    fun passArgument(list: List<HotCourseBean>?){
        // Null and an empty list are treated alike: both show emptyLayout and hide sl.
        if (list.isNullOrEmpty()){
            binding.emptyLayout.visiable()
            binding.sl.gone()
        }else{
            binding.emptyLayout.gone()
            binding.sl.visiable()
        }

        // The adapter receives the list even when it is empty, so old rows do not stay behind the
        // empty-state layout.
        adapter.setNewData(list)

    }

}
