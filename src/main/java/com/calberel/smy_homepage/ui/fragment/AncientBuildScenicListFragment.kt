/*
 * Shows a row of selectable tags built from the given HomeAncientData list and posts the picked
 * tag over EventBus. The constructor index decides which message id a click sends. It also decides
 * whether the fragment listens: only the fragment built with index 1 rebuilds its tags, and only
 * when a 50005 message arrives, which is the message a click in the index 0 fragment posts. Every
 * list starts with its first tag checked, and a click moves the single check to the clicked row.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.calberel.smy_basemodule.widght.adapter.ScenicMuseumTabAdapter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.databinding.FragmentAncientBuildScenicListBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.bratetra.basecomponet.common.bean.Menu_list
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AncientBuildScenicListFragment(val index: Int, val tabs: List<HomeAncientData>) :
    BaseFragmentEx<FragmentAncientBuildScenicListBinding, BaseViewModel>() {


    /**
     * Created on first access, which is initView handing it to the RecyclerView, so the click
     * listener is attached once.
     */
    val mTagAdapter: ScenicMuseumTabAdapter by lazy {
        ScenicMuseumTabAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                data.forEach {
                    it.check = false
                }
                (data[position] as Menu_list).check = true
                notifyDataSetChanged()
                val menu_list = data[position] as Menu_list
                // Index 0 sends the tag's type under 50005, and indexes 1 and 2 send its id under
                // 50006 and 50007; any other index posts nothing.
                when (index) {
                    0 -> {
                        EventBus.getDefault()
                            .post(MessageEvent(index.toString(),
                                50005,
                                menu_list.type,
                                menu_list.title))
                    }
                    1 -> {
                        EventBus.getDefault()
                            .post(MessageEvent(index.toString(),
                                50006,
                                menu_list.id,
                                menu_list.title))
                    }
                    2 -> {
                        EventBus.getDefault()
                            .post(MessageEvent(index.toString(),
                                50007,
                                menu_list.id,
                                menu_list.title))
                    }
                }
            }


        }
    }

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this, HomeFactory.get(mContext))
            .get(BaseViewModel::class.java)

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): FragmentAncientBuildScenicListBinding {
        return FragmentAncientBuildScenicListBinding.inflate(layoutInflater)
    }


    override fun initView() {
        binding.rv.adapter = mTagAdapter
        // Copies id, type and name (as title) into a fresh Menu_list per tab, keeping the order of
        // tabs.
        val data =  mutableListOf<Menu_list>()
        tabs.forEach {
            val itemData = Menu_list()
            itemData.setId(it.id)
            itemData.setType(it.type)
            itemData.setTitle(it.name)
            data.add(itemData)
        }
        // The guard keeps an empty tab list from indexing past the end; the adapter then shows an
        // empty list.
        if (data.size > 0) {
            data[0].check = true
        }
        mTagAdapter.setNewData(data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isEventBusOn(): Boolean = true

    /**
     * 接收event 通知更新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Only the fragment built with index 1 reacts, and only to 50005; every other event is
        // ignored.
        if (index == 1 && event.getEventId() == 50005) {
            // An event type of 0 keeps all tabs; any other value keeps tabs of that type. For
            // example, tab types [1, 2, 1] filtered by 1 leave the first and third.
            val items = if (event.getEvent_type() == 0) {
                tabs
            } else {
                tabs.filter { tab ->
                    return@filter tab.type == event.getEvent_type()
                }
            }
            val data =  mutableListOf<Menu_list>()
            items.forEach {
                val itemData = Menu_list()
                itemData.setId(it.id)
                itemData.setType(it.type)
                itemData.setTitle(it.name)
                data.add(itemData)
            }

            // The rebuilt list again starts with its first tag checked, even if another tag was
            // checked before the event.
            if (data.size > 0) {
                data[0].check = true
            }
            mTagAdapter.setNewData(data)

        }
    }
}
