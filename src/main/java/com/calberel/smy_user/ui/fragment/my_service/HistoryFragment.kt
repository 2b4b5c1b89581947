package com.calberel.smy_user.ui.fragment.my_service

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.common.dto.FabulousDto
import com.calberel.smy_basemodule.mmkv.HistoryMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.HistoryAdapter
import com.calberel.smy_user.databinding.ListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.broccoli.util.LogUtil
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Lists the saved history entries of one category, with a right-swipe delete action,
 * pull-to-refresh reloading and per-category navigation when an entry is tapped.
 */
class HistoryFragment : BaseFragmentEx<ListFragmentBinding, UserViewModel>() {

    companion object {
        /**
         * Stores the category under "type"; initView reads it back with a non-null assertion, so
         * the fragment needs arguments and should be built through this factory.
         */
        fun newInstance(type: Int) = HistoryFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }//传入参数
        }
    }

    /**
     * Category number; it selects both the history query in initData and the destination in
     * openPage.
     */
    var type: Int = 0

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ListFragmentBinding {
        return ListFragmentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    /**
     * Created in initView; both listeners read it, so they only work once initView has run.
     */
    var mFabulousAdapter: HistoryAdapter? = null
    /**
     * 菜单点击监听。
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()

        val direction = menuBridge.direction // 左侧还是右侧菜单。
        val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。

        // Only the right-side menu acts, and its single item is the delete button built by
        // mSwipeMenuCreator; the row is removed from the adapter, then from storage, then the list
        // is reloaded.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            // The entry is read before remove so it can still be looked up; the cast requires
            // every adapter entry to be a FabulousDto.Items.
            val item = mFabulousAdapter!!.data[adapterPosition] as FabulousDto.Items
            mFabulousAdapter?.remove(adapterPosition)
            // The storage key depends on the entry's own type: for type 2 the audio_id converted
            // to Int is used (audio_id 15 removes key 15), otherwise id.
            HistoryMMKV.get().removeHistory(item.type, if (item.type == 2) item.audio_id.toInt() else item.id)
            initData()
        }
    }

    private val mSwipeMenuCreator =
        SwipeMenuCreator { leftMenu: SwipeMenu?, rightMenu: SwipeMenu, viewType: Int ->
            val width = resources.getDimensionPixelSize(R.dimen.dp_80)
            // The delete item is 80dp wide and matches the full row height.
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            val closeItem = SwipeMenuItem(context)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            // A failure while adding the item is only printed, and the row is then left without a
            // swipe menu.
            try {
                rightMenu.addMenuItem(closeItem) // 在Item右侧添加一个菜单。
            }catch (e:Exception){

                e.printStackTrace()
            }

        }

    override fun initView() {
        // Read first because the listeners, openPage and initData all depend on it.
        type = arguments?.getInt("type")!!
        binding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        binding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)

        //创建适配器
        mFabulousAdapter = HistoryAdapter()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter =
            mFabulousAdapter

        mFabulousAdapter?.setOnItemClickListener { adapter, view, position ->
            openPage(mFabulousAdapter?.data!![position] as FabulousDto.Items)
        }

        // The observer is registered before refresh is set up, so the results of any later reload
        // reach the adapter.
        initObserve()
        initRef()
    }

    private fun openPage(item: FabulousDto.Items) {
        // The fragment's category, not the entry's own type, picks the page: 1 and 2 share a
        // destination, 3 passes audio and album ids as Int, and any other value opens nothing.
        when (type) {
            1, 2 -> {
                AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", item.id.toString())
                    .navigation(lifecycleActivity)
            }
            3 -> {
                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id", item.audio_id.toInt())
                    .withInt("album_id", item.album_id.toInt())
                    .navigation()
            }
            4 -> {
                AppRouter.getInstance()
                    .build("/course/path/CoursePlayActivity")
                    .withString("id", item.id.toString())
                    .navigation(lifecycleActivity)
            }
            5 -> {
                AppRouter.getInstance()
                    .build("/narration/path/AncientBuildScenicHomeActivity")
                    .withInt("smy_id", item.id)
                    .navigation(requireActivity())
            }

        }
    }

    private fun initRef() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            initData()
        }

        // The spinner shows at once and is cleared only by the SUCCESS branch in initObserve.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true

    }

    private fun initObserve() {
        // Only SUCCESS results are handled; any other status leaves the list and spinner as they
        // are.
        viewModel.getHistory.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    false

                // Replaces the whole list, so after a delete the view matches what storage
                // returns.
                mFabulousAdapter?.setNewData(it.data)

                LogUtil.logI( "历史数据:  " + Gson().toJson(it.data))
                // Null or empty data shows the empty layout inside the refresh container.
                if (it.data == null || it.data!!.isEmpty())
                    mFabulousAdapter?.setEmptyView(
                        R.layout.widget_layout_empty,
                        binding.swipeRefreshLayout
                    )
            }
        }




    }

    /**
     * Only triggers the query; the result arrives through the getHistory observer in initObserve.
     */
    override fun initData() {
        viewModel.getHistory(type)
    }
}
