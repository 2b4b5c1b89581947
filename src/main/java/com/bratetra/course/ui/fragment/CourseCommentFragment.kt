/*
 * Loads and shows the comment list for one id. passArgument stores the id and requests the
 * comments, and the observer set up in initView passes each successful result to loadComment.
 * While mId is empty no request is sent, so nothing appears until passArgument is called.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.course.adapter.CommentAdapter
import com.bratetra.course.databinding.CourseFragmentRecomCourseBinding
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import kotlinx.android.synthetic.main.course_fragment_recom_course.*

class CourseCommentFragment : BaseFragmentEx<CourseFragmentRecomCourseBinding, CourseVIewModel>() {

    var mId: String = ""
    override fun initData() {
        // The guard blocks requests until an id has been passed in. The result comes back later
        // through the getCommentList observer, not as a return value.
        if (mId != "") {
            viewModel.getCommentList(mId, "7")
        }
    }

    fun refreshData() {
        initData()
    }

    override fun initView() {
        viewModel.getCommentList.observe(this, Observer {
            // Only SUCCESS with non-null data reaches the screen. Loading and error states leave
            // the current list and empty layout as they are.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val dto = it.data
                    if (dto != null) {
                        loadComment(dto)
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentRecomCourseBinding {
        return CourseFragmentRecomCourseBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        // The view model is scoped to this fragment, so repeated calls return the same instance.
        // The !! throws if the factory returns null.
        return ViewModelProvider(this, CourseFactory.get(mContext)!!)
            .get(CourseVIewModel::class.java)
    }


    fun passArgument(id: String) {
        mId = id
        initData()
    }


    private fun loadComment(dto: CommentDto) {
        XLog.e("loadComment",dto.comment.size.toString())
        // Zero comments show empty_comment_layout, and any comments hide it. A new adapter
        // replaces the old one on each call, so a refresh redraws the whole list rather than
        // appending.
        if (dto.comment.size == 0)
            empty_comment_layout.visibility = View.VISIBLE
        else empty_comment_layout.visibility = View.GONE
        val mAdapter: BaseQuickAdapter<CommentBean, BaseViewHolder> = CommentAdapter(
            7,
            lifecycleActivity,
            recyclerview
        )
        recyclerview.adapter = mAdapter
        mAdapter.setNewData(dto.comment )
    }


}
