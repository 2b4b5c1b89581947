/*
 * Shows a list of GoldSay items in a RecyclerView, with an empty layout when the list is null or
 * empty, and routes a tapped item by its fields. initView sets the layout manager and then calls
 * passArgument with the list read back from the arguments. passArgument may be called again later
 * to swap in another list, reusing the adapter it made on the first call.
 */
package com.bratetra.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.databinding.CourseFragmentOfflineBinding
import com.bratetra.basecomponet.common.bean.GoldSay
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.course.adapter.GoldSayOffineAdapter
import com.bratetra.course.viewmodel.CourseFactory
import com.bratetra.course.viewmodel.CourseVIewModel
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * The list and gid arrive through the constructor and are kept in the arguments, which the system
 * gives back to a fragment it recreates. initView hands the list to passArgument, and gid is sent
 * as from_user_id when an appointment is opened.
 */
class GuiderOfflineFragment(
    appointments: ArrayList<GoldSay>? = null,
    gid: Int = 0
) : BaseFragmentEx<CourseFragmentOfflineBinding, CourseVIewModel>() {
    init { arguments = Bundle().apply { putSerializable("smy_data", appointments); putInt("smy_id", gid) } }
    /**
     * Read from the arguments on each access, so it returns what the constructor stored; a null
     * list comes back as null.
     */
    val appointments: ArrayList<GoldSay>? get() = requireArguments().getSerializable("smy_data") as ArrayList<GoldSay>?
    val gid: Int get() = requireArguments().getInt("smy_id")


    /**
     * Null until passArgument first runs; later calls reuse it, so the click listener is set up
     * only once.
     */
    var adapter: GoldSayOffineAdapter? = null

    override fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        passArgument(appointments)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CourseFragmentOfflineBinding {
        return CourseFragmentOfflineBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CourseVIewModel {
        return ViewModelProvider(
            this,
            CourseFactory.get(mContext)
        ).get(CourseVIewModel::class.java)
    }

    fun passArgument(list: ArrayList<GoldSay>?) {
        // The empty layout's visibility follows whether the list is null or empty, and the list
        // still goes to the adapter either way.
        binding.emptyLayout.visiable(list.isNullOrEmpty())
        if (adapter == null) {
            adapter = GoldSayOffineAdapter(getLifecycleActivity()).also {
                binding.rv.adapter = it
                // The lambda's adapter parameter shadows the field, so the item is read through
                // the field by its qualified name.
                it.setOnItemClickListener { adapter, view, position ->
                    this@GuiderOfflineFragment.adapter?.getItem(position)?.let {
                        if(it is GoldSay){

                            // An item with is_guider_special 1 opens AppointmentSpeakerActivity
                            // with gid as text and the item id, whatever its jump_type. Otherwise
                            // jump_type 2 calls jumpMiniProgram, 1 posts an open event for
                            // WebActivity, and any other value does nothing.
                            if (it.is_guider_special == 1) {
                                AppRouter.getInstance()
                                    .build("/home/path/AppointmentSpeakerActivity")
                                    .withString("from_user_id", gid.toString())
                                    .withInt("smy_id", it.id)
                                    .navigation()
                            }else{
                                if(it.jump_type==2){
                                    requireActivity().jumpMiniProgram(
                                            it.appId,
                                            it.userName,
                                            it.url
                                    )
                                } else if(it.jump_type==1){
                                    // Posted on the default EventBus for a subscriber to act on;
                                    // param2 carries jump_url and param1 is blank.
                                    val event = ActivityEvent("open", "WebActivity")
                                    event.param1=""
                                    event.param2=it.jump_url
                                    EventBus.getDefault().post(event)
                                }
                            }
                        }
                    }
                }
            }
        }
        adapter?.setNewData(list)
    }


}
