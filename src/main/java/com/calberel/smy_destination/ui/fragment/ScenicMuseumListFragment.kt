/*
 * Shows a paged, refreshable list of scenic spots and museums for one city, filtered by type,
 * classification, level, sort order and search text. The factory sets the starting filters,
 * initData lays out the list and makes the first request, and the base class fetches through
 * getRequestApi with the current page and size, handing each response to resultLoadData. Filter
 * changes arrive as EventBus messages, which overwrite the matching field and reload with a
 * loading dialog.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.ScenicHomeEntity
import com.calberel.smy_basemodule.widght.adapter.DestinationScenicNewAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.ex.dp
import io.reactivex.Flowable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScenicMuseumListFragment : BaseListRefreshFragment<ScenicHomeEntity, ScenicBean>() {

    companion object {
        /**
         * The values given here are only the starting filters; the event handler can replace any
         * of them later.
         */
        fun newInstance(
            scenic_type: Int,
            classifyType: Int,
            levelType: Int,
            sortType: Int,
            city_id: Int
        ): ScenicMuseumListFragment {
            val scenicMuseumListFragment = ScenicMuseumListFragment()
            scenicMuseumListFragment.mScenicType = scenic_type
            scenicMuseumListFragment.mClassifyType = classifyType
            scenicMuseumListFragment.mLevelType = levelType
            scenicMuseumListFragment.mSortType = sortType
            scenicMuseumListFragment.mCityId = city_id
            return scenicMuseumListFragment
        }
    }

    /**
     * Zero is the default for every numeric filter and is also the value a type change resets the
     * other three to.
     */
    var mCityId = 0
    var mScenicType = 0
    var mClassifyType = 0
    var mLevelType = 0
    var mSortType = 0
    /**
     * Sent with every request; stays empty until a 50009 event supplies text.
     */
    var mSearchContent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // Padding is given in dp and converted to pixels, 10 at the sides and 5 at top and bottom.
        binding.mRecyclerView.setPadding(dp(10f), dp(5f), dp(10f), dp(5f))
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        requestListData(true)
    }

    override fun getViewModel(): BaseRefreshViewModel<ScenicHomeEntity> {
        return BaseRefreshViewModel<ScenicHomeEntity>(
            requireActivity()
        )
    }

    /**
     * Shows the loading dialog, then always passes false to the base refresh, whatever auto holds.
     */
    override fun
            refreshData(auto: Boolean) {
        LoadingDialog.DShow(requireActivity())
        super.refreshData(false)
    }


    /**
     * No cached list is offered.
     */
    override fun isHasCache(): List<ScenicBean>? {
        return null
    }


    override fun initAdapter(): DestinationScenicNewAdapter {
        return DestinationScenicNewAdapter(requireActivity())
    }

    override fun onClickItemView(position: Int, which: Int) {

    }

    /**
     * Load-more is reported as always on.
     */
    override fun isLoadMore(): Boolean {
        return true
    }

    override fun getRequestApi(): Flowable<Resource<ScenicHomeEntity>>? {
        // Arguments go in the order page, size, city, classification, search text, level, type,
        // sort; the result is null when the view model or its repository is missing.
        return viewModel?.mComRepository?.getScenicMuseumNews(
            mPage, mSize, mCityId, mClassifyType, mSearchContent,
            mLevelType, mScenicType, mSortType
        )
    }

    override fun resultLoadData(response: ScenicHomeEntity) {
        // Only the items of each response reach the list.
        setList(response.items)
    }

    /**
     * Events 50005 to 50008 match the ids ScenicMuseumListTabFragment posts for tab rows 0 to 3;
     * 50009 carries search text in content. Any other id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: MessageEvent) {
        Log.i("onEventMainThread", "event.eventId=${messageEvent.eventId}")
        when (messageEvent.eventId) {
            // A type change clears the other filters: an event_type of 3 sets mScenicType to 3 and
            // classification, level and sort to 0 before reloading.
            50005 -> {
                mScenicType = messageEvent.event_type
                mClassifyType = 0
                mLevelType = 0
                mSortType = 0
                refreshData(false)
            }
            // The remaining events change only their own field and keep every other filter.
            50006 -> {
                mClassifyType = messageEvent.event_type
                refreshData(false)
            }
            50007 -> {
                mLevelType = messageEvent.event_type
                refreshData(false)
            }
            50008 -> {
                mSortType = messageEvent.event_type
                refreshData(false)
            }
            50009 -> {
                mSearchContent = messageEvent.content
                refreshData(false)
            }
        }
    }

    /**
     * Turns on EventBus for this fragment, which the handler above relies on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

}
