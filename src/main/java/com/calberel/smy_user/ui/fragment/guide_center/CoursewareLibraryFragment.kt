/*
 * Shows a list of courseware-library entries and opens a tapped entry's coursewareLibraryUrl by
 * posting an open-WebActivity event on the default EventBus. The list arrives through the data
 * property, which pushes each new value to the adapter. initData pushes the stored value again, so
 * a list assigned while mAdapter is still null still reaches the screen.
 */
package com.calberel.smy_user.ui.fragment.guide_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CoursewareLibraryAdapter
import com.calberel.smy_user.databinding.FragmentCoursewareLibraryBinding
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent

import org.greenrobot.eventbus.EventBus

class CoursewareLibraryFragment : BaseFragmentEx<FragmentCoursewareLibraryBinding, UserViewModel>() {

    var mAdapter: CoursewareLibraryAdapter?=null
    /**
     * The setter only reaches the adapter once mAdapter exists; before initRecyclerView the safe
     * call skips it and the value is just kept for initData.
     */
    var data:MutableList<GuideCenterTabRvItemBean>?=null
        set(value) {
            field = value
            mAdapter?.setNewData(value)
        }


    override fun initView() {
        initRecyclerView()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            // 课程库

            val event =
                ActivityEvent(
                    "open",
                    "WebActivity"
                )
            // A missing item or URL still posts the event, with param2 set to null.
            event.param2 = mAdapter?.getItem(position)?.coursewareLibraryUrl
            event.param3 = "1"
            EventBus.getDefault().post(event)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCoursewareLibraryBinding {
        return FragmentCoursewareLibraryBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        mAdapter?.setNewData(data)
    }

    private fun initRecyclerView() {
        mAdapter=CoursewareLibraryAdapter()
        // The list is looked up in the inflated view by R.id.rv, and requireView() throws if the
        // fragment has no view yet.
        val rv=requireView().findViewById<RecyclerView>(R.id.rv)
        rv.adapter=mAdapter
    }
}
