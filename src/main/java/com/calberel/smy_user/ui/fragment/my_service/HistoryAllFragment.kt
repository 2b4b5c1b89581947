/*
 * Shows the user's history across several content kinds in one swipeable list. Taps open the
 * matching screen, and a right swipe deletes a row. initView wires the swipe menu, menu listener
 * and adapter, then starts observing viewModel.allHistoryList. Every reload goes through initData,
 * which passes the five showAll flags to getAllTypeHistory. The observer then replaces the adapter
 * data, stops the refresh spinner and toggles emptyView. Tapping a more or limit row flips one
 * flag and reloads, so those flags decide how much of each section is shown.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.FabulousDto
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.HistoryAllAdapter
import com.calberel.smy_user.databinding.ListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.broccoli.util.LogUtil
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.android.synthetic.main.list_fragment.*

class HistoryAllFragment : BaseFragmentEx<ListFragmentBinding, UserViewModel>() {

    // The click handler casts every row to FabulousDto.Items and branches on layoutType, not on
    // the type field used by the swipe code below.
    val mAdapter: HistoryAllAdapter by lazy {
        HistoryAllAdapter().apply {
            this.setOnItemClickListener { _, _, position ->
                val info = this.data[position] as FabulousDto.Items
                when (info.layoutType) {
                    HistoryAllAdapter.TYPE_HISTORY_SCENIC, HistoryAllAdapter.TYPE_HISTORY_MUSEUM -> {
                        // Scenic and museum rows open the same screen, passing id as a string.
                        AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                            .withString("id", info.id.toString())
                            .navigation(lifecycleActivity)
                    }
                    HistoryAllAdapter.TYPE_HISTORY_FM -> {
                        // Both FM ids are converted with toInt before routing, and this navigation
                        // call is given no activity.
                        AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                            .withInt("audio_id", info.audio_id.toInt())
                            .withInt("album_id", info.album_id.toInt())
                            .navigation()
                    }
                    HistoryAllAdapter.TYPE_HISTORY_COURSE -> {
                        AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id", info.id.toString())
                            .navigation(lifecycleActivity)
                    }
                    // associatedItemType picks the flag, matching the field comments: 2 scenic, 3
                    // museum, 4 FM, 5 course, 8 ancient build. Any other code changes nothing and
                    // triggers no reload.
                    HistoryAllAdapter.TYPE_HISTORY_MORE -> {//全部
                        when (info.associatedItemType) {
                            2 -> {
                                showAllScenic = true
                                initData()
                            }
                            3 -> {
                                showAllMuseum = true
                                initData()
                            }
                            4 -> {
                                showAllFm = true
                                initData()
                            }
                            5 -> {
                                showAllCourse = true
                                initData()
                            }
                            8 -> {
                                showAllAncientBuild = true
                                initData()
                            }
                        }
                    }
                    // Mirrors the branch above but clears the flag, shrinking that section again
                    // on the reload.
                    HistoryAllAdapter.TYPE_HISTORY_MORE_LIMIT -> {//隐藏
                        when (info.associatedItemType) {
                            2 -> {
                                showAllScenic = false
                                initData()
                            }
                            3 -> {
                                showAllMuseum = false
                                initData()
                            }
                            4 -> {
                                showAllFm = false
                                initData()
                            }
                            5 -> {
                                showAllCourse = false
                                initData()
                            }
                            8 -> {
                                showAllAncientBuild = false
                                initData()
                            }
                        }
                    }
                    // Unlike scenic rows, the id goes out as an Int under the smy_id key.
                    HistoryAllAdapter.TYPE_HISTORY_OLD_BUILD -> {//古建
                        AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity")
                            .withInt("smy_id", info.id)
                            .navigation(requireActivity())

                    }
                }
            }
        }
    }

    // The flags survive pull-to-refresh, because the refresh listener calls initData with their
    // current values.
    var showAllScenic = false//景区
    var showAllMuseum = false//博物馆
    var showAllFm = false//FM
    var showAllCourse = false//课听书
    var showAllAncientBuild = false//古建

    // The swipe menu creator is set before the adapter, because SwipeRecyclerView rejects a
    // creator once an adapter is attached.
    override fun initView() {
        binding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        binding.recyclerView.adapter = mAdapter

        initObserve()
        // initRef turns the spinner on, and it stays on until the observer receives a result.
        initRef()
    }

    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        swipeRefreshLayout.setOnRefreshListener { initData() }
        swipeRefreshLayout.isRefreshing = true
    }

    // Runs for each row position and only ever fills the right-side menu.
    private val mSwipeMenuCreator = SwipeMenuCreator { _: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int ->
        val width = resources.getDimensionPixelSize(R.dimen.dp_80)
        val deleteItem = SwipeMenuItem(context).apply {
            setBackground(R.drawable.selector_red)
            setText("删除")
            setTextColor(Color.WHITE)
            setWidth(width)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // If looking up the row throws, the trace is printed and that row gets no delete item.
        try {
            // items of type 1 get no delete menu
            when (mAdapter.data[position].type) {
                1 -> { }
                else -> { swipeRightMenu.addMenuItem(deleteItem) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The menu is closed before the row is removed, so the bridge does not act on a row that is
    // gone.
    private val mItemMenuClickListener = OnItemMenuClickListener { bridge: SwipeMenuBridge, position: Int ->
        bridge.closeMenu()
        val direction: Int = bridge.getDirection()
        when (direction) {
            // -1: right-side swipe menu
            -1 -> {
                val info = mAdapter.data[position] as FabulousDto.Items
                // The row is removed from the adapter first, so it disappears at once. The stored
                // history is then updated and the list reloaded.
                mAdapter.remove(position)
                // The storage key depends on type. For a type 2 row with audio_id "57",
                // removeHistory(2, 57) is called. Every other type uses id.
                HistoryMMKV.get().removeHistory(info.type, if (info.type == 2) info.audio_id.toInt() else info.id)
                // The reload rebuilds the list with the current flags, so section sizes and more
                // rows match the shortened history.
                initData()

            }
        }
    }

    private fun initObserve() {
        // Observes with the fragment itself as lifecycle owner.
        viewModel.allHistoryList.observe(this) {
            swipeRefreshLayout.isRefreshing = false
            // A null result or null data is passed through, giving the adapter null.
            mAdapter.setNewData(it?.data)
            LogUtil.logI("历史数据:  " + Gson().toJson(it?.data))
            // The condition is true only for non-null, non-empty data. The size check repeats that
            // test.
            if (it?.data?.isNullOrEmpty() == false && it.data.size > 0) {
                emptyView.visibility = View.GONE
            } else {
                emptyView.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        viewModel.getAllTypeHistory(showAllScenic, showAllMuseum, showAllFm, showAllCourse, showAllAncientBuild)
    }

    private fun openPage(finalData: FabulousDto.Items) {

    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ListFragmentBinding {
        // Inflates with the fragment's own inflater and does not attach the view to container.
        return ListFragmentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // The factory is built from mContext.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

}
