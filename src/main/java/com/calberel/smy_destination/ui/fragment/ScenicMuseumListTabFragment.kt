/*
 * Shows a horizontal row of selectable filter tabs and broadcasts the chosen one over EventBus.
 * index picks which filter the row controls and so the event id posted: 0 to 3 give 50005 to
 * 50008, which ScenicMuseumListFragment reads. type is the preselected tab for row 0. initView
 * loads the tabs passed in and showData can replace them later; both clear every check mark and
 * check the tab at pos.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.widght.adapter.ScenicMuseumTabAdapter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.databinding.FragmentScenicMuseumListTabBinding
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import org.greenrobot.eventbus.EventBus

class ScenicMuseumListTabFragment(var index: Int = 0, var type: Int = 0, val tabs: List<Menu_list>?) :
    BaseFragmentEx<FragmentScenicMuseumListTabBinding, DestViewModel>() {

    /**
     * Index of the checked tab; only row 0 takes it from type or t, other rows keep their current
     * value.
     */
    var pos = 0

    /**
     * Built lazily, so the adapter and its click listener are created once, on first use in
     * initView.
     */
    val mTagAdapter: ScenicMuseumTabAdapter by lazy {
        ScenicMuseumTabAdapter().apply {
            // A click unchecks all tabs, checks the tapped one and redraws the list, then posts
            // the title, event id and item id; tapping a tab in row 1 posts 50006 with that tab's
            // id. An index above 3 updates the checks but posts nothing.
            setOnItemClickListener { _, _, position ->
                data.onEach { it.setCheck(false) }
                val item = data[position].apply {
                    setCheck(true)
                }
                notifyDataSetChanged()
                when (index) {
                    0 -> EventBus.getDefault()
                        .post(MessageEvent(item.title, 50005, item.id))
                    1 -> EventBus.getDefault()
                        .post(MessageEvent(item.title, 50006, item.id))
                    2 -> EventBus.getDefault()
                        .post(MessageEvent(item.title, 50007, item.id))
                    3 -> EventBus.getDefault()
                        .post(MessageEvent(item.title, 50008, item.id))
                }

            }
        }
    }

    override fun initData() {

    }

    fun showData(list: List<Menu_list>?, t: Int = 0) {
        list?.let {
            // A pos past the end leaves no tab checked, e.g. t of 5 with three tabs.
            it.onEach { item -> item.setCheck(false) }
            if (index == 0) {
                pos = t
                if (pos < it.size) {
                    it[pos].setCheck(true)
                }
            } else {
                // Rows other than 0 keep the current pos, which starts at 0.
                if (pos < it.size) {
                    it[pos].setCheck(true)
                }
            }
            mTagAdapter.setNewData(it)
        }
    }

    override fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.rv.adapter = mTagAdapter
        tabs?.let { list ->
            list.onEach { it.setCheck(false) }
            // Only row 0 gets a checked tab here; other rows show none until showData runs.
            if (index == 0) {
                pos = type
                if (pos < list.size) {
                    list[pos].setCheck(true)
                }
            }
            mTagAdapter.setNewData(list)
            // Scrolls so the preselected tab is visible.
            binding.rv.scrollToPosition(pos)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentScenicMuseumListTabBinding.inflate(layoutInflater)

    /**
     * The view model is built from DestFactory with the fragment's context.
     */
    override fun getViewModel(): DestViewModel =
        ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
}
