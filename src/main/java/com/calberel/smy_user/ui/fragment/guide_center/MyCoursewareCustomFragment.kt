/*
 * Shows the user's custom courseware, opens a tapped entry's coursewareLibraryUrl through an
 * EventBus WebActivity event, and drops a row when the view model reports a successful deletion.
 * The data setter, initData and the deletion observer all refresh the list through
 * updateCoursewareData, which swaps the list and toggles an empty-state header. The deletion path
 * depends on deletePosition holding the removed item's index before del_course emits. The observer
 * reads only that field to choose the row.
 */
package com.calberel.smy_user.ui.fragment.guide_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.MyCoursewareCustomAdapter
import com.calberel.smy_user.databinding.FragmentMyCoursewareCustomBinding
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.ex.gone

import org.greenrobot.eventbus.EventBus

class MyCoursewareCustomFragment :
    BaseFragmentEx<FragmentMyCoursewareCustomBinding, UserViewModel>() {

    var mAdapter: MyCoursewareCustomAdapter? = null
    var addCourseUrl: String? = null
    /**
     * Index removed when del_course reports code 1; nothing in this class assigns it, so a caller
     * has to set it before the delete request.
     */
    var deletePosition: Int = 0
    var data: MutableList<GuideCenterTabRvItemBean>? = null
        set(value) {
            field = value
            updateCoursewareData(value)

        }

    lateinit var emptyView: View

    override fun initView() {
        initRecyclerView()
        initOnClickListener()
        initObserver()
    }

    private fun initObserver() {
        // Observed with the fragment as lifecycle owner; any code other than 1 is ignored and the
        // list stays as it is.
        viewModel.del_course.observe(this, Observer {
            // 删除成功后移除对应条目
            if (it.code == 1) {
                // Example: with three rows and deletePosition 2, the third row is removed; when
                // the last row goes, updateCoursewareData(null) brings back the empty header.
                ThreadUtils.runOnUiThread {
                    mAdapter?.remove(deletePosition)
                    if (mAdapter?.data.isNullOrEmpty()) {
                        updateCoursewareData(null)
                    }
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        super.initData()
        updateCoursewareData(data)
    }

    private fun initOnClickListener() {
        emptyView.findViewById<View>(R.id.statusAddTv).setOnClickListener {
            // 添加课程
            val event =
                ActivityEvent(
                    "open",
                    "WebActivity"
                )
            // Opens addCourseUrl, which stays null unless a caller assigns it.
            event.param2 = addCourseUrl
            event.param3 = "1"
            EventBus.getDefault().post(event)
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            // 课程库

            val event =
                ActivityEvent(
                    "open",
                    "WebActivity"
                )
            event.param2 = mAdapter?.getItem(position)?.coursewareLibraryUrl
            event.param3 = "1"
            EventBus.getDefault().post(event)
        }
    }


    /**
     * New data is set before headers are cleared; either way the result has at most one header,
     * the empty view, shown only for a null or empty list.
     */
    fun updateCoursewareData(data: MutableList<GuideCenterTabRvItemBean>?) {
        mAdapter?.apply {
            setNewData(data)
            removeAllHeaderView()
            // 空白页
            if (data.isNullOrEmpty()) {
                addHeaderView(emptyView)
            }
        }
    }

    private fun initRecyclerView() {
        emptyView = LayoutInflater.from(getLifecycleActivity())
            .inflate(R.layout.status_empty_guide_center, null)
        val emptyAddTv = emptyView.findViewById<TextView>(R.id.statusAddTv)
        // The add button inside the empty view starts hidden through the gone extension, so the
        // empty state first shows without it.
        emptyAddTv.gone()

        mAdapter = MyCoursewareCustomAdapter()
        binding.rv.adapter = mAdapter
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyCoursewareCustomBinding {
        return FragmentMyCoursewareCustomBinding.inflate(layoutInflater)

    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    }
}
